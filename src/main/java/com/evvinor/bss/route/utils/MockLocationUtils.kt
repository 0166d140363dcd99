/*
 * Reports whether the device's location comes from a mock provider, and opens the developer
 * settings screen so the user can change that. On API 18 and above, isOpenMockLocation reads
 * isFromMockProvider from the last known fix; below that it falls back to the ALLOW_MOCK_LOCATION
 * secure setting. startDevelopmentActivity tries three intents in turn.
 */
package com.evvinor.bss.route.utils

import android.Manifest
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.provider.Settings
import androidx.core.app.ActivityCompat
import com.evvinor.bss.sdk.log.LogUtils

object MockLocationUtils {

    private fun getLastKnownLocation(context: Context): Location? {
        //获取地理位置管理器
        val mLocationManager = context.applicationContext
            .getSystemService(Context.LOCATION_SERVICE) as LocationManager;
        //获取所有可用的位置提供器
        val providers = mLocationManager.getProviders(true);
        // Fine and coarse permission must both be granted; otherwise no provider is queried and
        // null is returned.
        if (ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
            && ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Returns the first non-null fix in the order getProviders(true) lists the enabled
            // providers, which need not be the newest fix.
            for (provider in providers) {
                val mLocation = mLocationManager.getLastKnownLocation(provider)
                if (mLocation != null) {
                    LogUtils.logger("模拟位置定位是否开启 location isOpenMockLocation: " + mLocation.isFromMockProvider)
                    return mLocation
                }
            }
        }
        return null
    }

    /**
     * Returns null on API 18+ when no cached fix exists, so callers must treat null as unknown
     * rather than false.
     */
    fun isOpenMockLocation(context: Context): Boolean? {
        var rel: Boolean? = null;
        //4.3以上，直接解析判断isFromMockProvider
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) { //4.3以上
            val loc = getLastKnownLocation(context);
            if (loc != null) {
                rel = loc.isFromMockProvider;
            }
        } else {//4.3以下
            val mock = Settings.Secure.getString(
                context.getContentResolver(),
                Settings.Secure.ALLOW_MOCK_LOCATION
            )
            // Any value other than "0", including a missing (null) setting, yields true.
            rel = mock != "0";
        }
        LogUtils.logger("模拟位置定位是否开启 isOpenMockLocation: $rel")
        return rel
    }

    /**
     * Each failed startActivity falls through to the next intent. If all three throw, nothing
     * happens and no error surfaces.
     */
    fun startDevelopmentActivity(context: Context) {
        try {
            context.startActivity(Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS))
        } catch (e: Exception) {
            try {
                val cn = ComponentName(
                    "com.android.settings",
                    "com.android.settings.DevelopmentSettings"
                )
                val mIntent = Intent()
                mIntent.setComponent(cn)
                mIntent.setAction("android.intent.action.View")
                context.startActivity(mIntent)
            } catch (e1: Exception) {
                try {
                    context.startActivity(Intent("com.android.settings.APPLICATION_DEVELOPMENT_SETTINGS"))
                } catch (e2: Exception) {
                }
            }
        }
    }
}
