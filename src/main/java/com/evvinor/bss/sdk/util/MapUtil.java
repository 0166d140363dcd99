/*
 * Helpers for handing a route to an installed map app. The isXxxInstalled checks look up each
 * app's package. Each openXxx method builds that app's URI scheme string and starts an ACTION_VIEW
 * intent pinned to its package. Only the Baidu launcher converts coordinates first, through the
 * private gaoDeToBaidu, while bdToGaoDe is the public transform in the opposite direction. A start
 * latitude of exactly 0 drops the origin from every link.
 */
package com.evvinor.bss.sdk.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.evvinor.bss.sdk.ext.ContextUtil;

public class MapUtil {
    private static final String PN_GAODE_MAP = "com.autonavi.minimap";
    private static final String PN_BAIDU_MAP = "com.baidu.BaiduMap";
    private static final String PN_TENCENT_MAP = "com.tencent.map";
    /**
     * Scale applied to the coordinates inside the small sine and cosine corrections of both
     * conversions.
     */
    private static final double X_PI = 52.35987755982988;

    public static boolean isGdMapInstalled() {
        return isInstallPackage(PN_GAODE_MAP);
    }

    public static boolean isBaiduMapInstalled() {
        return isInstallPackage(PN_BAIDU_MAP);
    }

    public static boolean isTencentMapInstalled() {
        return isInstallPackage(PN_TENCENT_MAP);
    }

    public static boolean isInstallPackage(String packageName) {
        // Asks the package manager; the map packages are declared under <queries> in the manifest.
        try {
            // getPackageInfo throws NameNotFoundException when the package is absent, so reaching
            // the next line means the package is installed.
            ContextUtil.getAppContext().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * baidu坐标系转换成高德地图，返回 [经度, 纬度]
     */
    public static double[] bdToGaoDe(double bd_lat, double bd_lon) {
        double[] gd_lat_lon = new double[2];
        double PI = X_PI;
        // Removes the fixed offsets first, then takes the point to polar form: radius z and angle
        // theta each lose a small correction before being turned back into x and y.
        double x = bd_lon - 0.0065, y = bd_lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * PI);
        // Index 0 comes from the x (longitude) side and index 1 from y, so the result is [lon,
        // lat] despite the array's name.
        gd_lat_lon[0] = z * Math.cos(theta);
        gd_lat_lon[1] = z * Math.sin(theta);
        return gd_lat_lon;
    }

    /**
     * 高德地图坐标系转换成baidu，返回 [经度, 纬度]
     */
    private static double[] gaoDeToBaidu(double gd_lat, double gd_lon) {
        double[] bd_lat_lon = new double[2];
        double PI = X_PI;
        double x = gd_lon, y = gd_lat;
        // Same polar steps, but the corrections are added and the offsets are added last. Example:
        // (0, 0) gives z = 0 and theta = 0.000003, so the result is [0.0065, 0.006].
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * PI);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * PI);
        bd_lat_lon[0] = z * Math.cos(theta) + 0.0065;
        bd_lat_lon[1] = z * Math.sin(theta) + 0.006;
        return bd_lat_lon;
    }

    /***
     * 打开高德地图
     * from 起点
     * to 终点
     * t  0 推荐路线 1 躲避拥堵 2 不走高速 3 高速优先 4 少走收费 5 避免拥堵 6 不走高速且避免拥堵 7 躲避收费和拥堵 8 不走高速且躲避收费 9躲避收费、拥堵且不走高速
     */
    public static void openGaoDeNavi(Context context, double startLat, double startLng, String startName, double endLat, double endLng, String endName, String t) {
        // t is placed in the query unchanged, so whatever string the caller passes reaches the
        // app.
        StringBuilder stringBuilder = new StringBuilder("amapuri://route/plan?sourceApplication=exampleapp&t=" + t);

        //起点纬度为0时不传起点
        if (startLat != 0) {
            stringBuilder.append("&sname=")
                    .append(startName)
                    .append("&slat=")
                    .append(startLat)
                    .append("&slon=")
                    .append(startLng);
        }

        stringBuilder.append("&dlat=")
                .append(endLat)
                .append("&dlon=")
                .append(endLng)
                .append("&dname=")
                .append(endName)
                .append("&dev=0");

        String url = stringBuilder.toString();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        //将功能Scheme,以URI的方式传入data
        intent.setPackage("com.autonavi.minimap");
        intent.setData(Uri.parse(url));
        // startActivity throws ActivityNotFoundException if nothing handles the intent, so callers
        // can check isGdMapInstalled first.
        context.startActivity(intent);
    }

    /***
     * 打开腾讯地图
     * from 起点
     * to 终点
     */
    public static void openTencentMap(Context context, double startLat, double startLng, String startName, double endLat, double endLng, String endName) {
        StringBuilder stringBuilder = new StringBuilder("qqmap://map/routeplan?type=walk&policy=0&referer=YOUR_TENCENT_MAP_KEY");

        // As in the GaoDe launcher, a start latitude of 0 leaves out the origin. Coordinates go in
        // unconverted as lat,lng pairs.
        if (startLat != 0) {

            stringBuilder.append("&from=")
                    .append(startName)
                    .append("&fromcoord=")
                    .append(startLat)
                    .append(",")
                    .append(startLng);
        }
        stringBuilder.append("&to=")
                .append(endName)
                .append("&tocoord=")
                .append(endLat)
                .append(",")
                .append(endLng);
        String baiduMapParam = stringBuilder.toString();

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setPackage("com.tencent.map");
        intent.setData(Uri.parse(baiduMapParam));
        // Throws ActivityNotFoundException if the Tencent map app is not installed;
        // isTencentMapInstalled can be checked first.
        context.startActivity(intent);
    }

    /***
     * 打开baidu地图
     * from 起点
     * to 终点
     */
    public static void openBaiDuNavi(Context context, double startLat, double startLng, String startName, double endLat, double endLng, String endName) {
        // Inputs are taken as GaoDe coordinates. The destination is always converted, and the
        // start only when it is sent.
        double[] baiDuEnd = gaoDeToBaidu(endLat, endLng);

        StringBuilder stringBuilder = new StringBuilder("baidumap://map/direction?mode=walking&");

        if (startLat != 0) {
            double[] baiDuStart = gaoDeToBaidu(startLat, startLng);
            // gaoDeToBaidu returns [lon, lat], so index 1 is written first to form the
            // latlng:lat,lng value.
            stringBuilder.append("origin=latlng:")
                    .append(baiDuStart[1])
                    .append(",")
                    .append(baiDuStart[0])
                    .append("|name:")
                    .append(startName);
        }
        stringBuilder.append("&destination=latlng:")
                .append(baiDuEnd[1])
                .append(",")
                .append(baiDuEnd[0])
                .append("|name:")
                .append(endName);

        String baiduMapParam = stringBuilder.toString();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setPackage("com.baidu.BaiduMap");
        intent.setData(Uri.parse(baiduMapParam));
        context.startActivity(intent);
    }

}
