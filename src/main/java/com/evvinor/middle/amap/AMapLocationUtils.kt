/*
 * Extension functions on AMapLocationClient that start one high-accuracy, uncached location
 * request and report the result through caller-supplied lambdas. A result comes back as a
 * reverse-geocoded address, as raw coordinates, or as an error. For the address, the location
 * listener hands each fix to a new GeocodeSearch, and its async onRegeocodeSearched callback
 * passes on the formatted address. Each entry point sets its listeners first, then applies
 * locationOptionConfig, then calls startLocation, so the listeners are in place before any fix can
 * arrive.
 */
package com.evvinor.middle.amap

import android.content.Context

import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.services.geocoder.RegeocodeQuery
import com.evvinor.bss.sdk.ext.StringExt
import com.evvinor.bss.sdk.ext.nonNull
import com.evvinor.bss.sdk.log.LogUtils
import com.evvinor.middle.catchLog.AMapLocationLogText

/**
 * 高德地图定位设备返回地址信息【回调地址】
 */
fun AMapLocationClient.getCurrentLocationAddress(
    context: Context?,
    interval: Long = 2000L,
    locationListener: (String) -> Unit,
    latLngListener: (LatLng) -> Unit,
    errorListener: ((Int) -> Unit)? = null,
) {
    // There is no errorCode check here, so a failed fix is also reverse-geocoded. A null location
    // is looked up at 0.0, 0.0. The query uses a 25-metre radius in the "autonavi" coordinate
    // type.
    setLocationListener { location ->
        GeocodeSearch(context).also {
            it.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
                override fun onRegeocodeSearched(result: RegeocodeResult?, code: Int) {
                    // If result, regeocodeAddress or formatAddress is null, or the address is
                    // empty, locationListener is not called. The result code is not checked.
                    result?.regeocodeAddress?.formatAddress?.let { formatAddress ->
                        if (StringExt.isNotNullNorEmpty(formatAddress)) {
                            locationListener(formatAddress)
                            if (LogUtils.isDebug()) {
                                LogUtils.logD(
                                    LogUtils.generateLog().toString(),
                                    "location 当前地址信息: formatAddress$formatAddress"
                                )
                            }
                        }
                    }
                }

                // Only reverse queries are issued here, so this forward-geocode callback only
                // logs.
                override fun onGeocodeSearched(p0: GeocodeResult?, p1: Int) {
                    if (LogUtils.isDebug()) {
                        LogUtils.logD(
                            LogUtils.generateLog().toString(), "location Result: AAAAAAAAAAAAAAAA"
                        )
                    }
                }
            })
        }.getFromLocationAsyn(
            RegeocodeQuery(
                LatLonPoint(
                    (location?.latitude).nonNull(0.0),
                    (location?.longitude).nonNull(0.0),
                ),
                25f,
                "autonavi"
            )
        )
    }

    // Second listener for the same fix: it forwards coordinates on success and the error code on
    // failure.
    setLocationListener {
        it?.let {
            if (it.errorCode == 0) {
                LatLng(it.latitude, it.longitude).let { latLng ->
                    if (it.latitude > 0.0 && it.longitude > 0.0) {
                        if (LogUtils.isDebug()) {
                            LogUtils.logD(
                                LogUtils.generateLog().toString(),
                                "location 当前经纬度 it.latitude: " + it.latitude + ", it.longitude: " + it.longitude
                            )
                        }
                        latLngListener(latLng)
                    }
                }
            } else {
                // The caller gets the numeric error code first, and logging happens afterwards.
                errorListener?.invoke(it.errorCode)
                if (LogUtils.isDebug()) {
                    LogUtils.logD(
                        LogUtils.generateLog().toString(),
                        "location Error ErrCode:" + it.errorCode + ", errorInfo: " + it.errorInfo
                    )
                }
                // emptyContent runs before saveToData, so the write follows the reset. Any
                // Throwable from either call is caught and printed, so it does not escape the
                // location callback.
                try {
                    AMapLocationLogText.emptyContent()
                    AMapLocationLogText.saveToData("AMap location--> Location Error ErrCode:" + it.errorCode + ", errorInfo: " + it.errorInfo)
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        }
    }

    // interval defaults to 2000 ms in this overload and is passed through to the option builder.
    setLocationOption(locationOptionConfig(interval))
    startLocation()
}

/**
 * 高德地图定位设备返回地址信息【回调地址】
 */
fun AMapLocationClient.getCurrentLocationAddress(
    context: Context?,
    locationListener: (String) -> Unit,
) {

    // Same address path as the first overload, but without coordinate or error callbacks. It uses
    // the default 2000 ms interval.
    setLocationListener { location ->
        GeocodeSearch(context).also {
            it.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
                override fun onRegeocodeSearched(result: RegeocodeResult?, code: Int) {
                    result?.regeocodeAddress?.formatAddress?.let { formatAddress ->
                        if (StringExt.isNotNullNorEmpty(formatAddress)) {
                            locationListener(formatAddress)
                            if (LogUtils.isDebug()) {
                                LogUtils.logD(
                                    LogUtils.generateLog().toString(),
                                    "location Result: formatAddress$formatAddress"
                                )
                            }
                        }
                    }
                }

                override fun onGeocodeSearched(p0: GeocodeResult?, p1: Int) {
                    if (LogUtils.isDebug()) {
                        LogUtils.logD(
                            LogUtils.generateLog().toString(), "location Result: AAAAAAAAAAAAAAAA"
                        )
                    }
                }
            })
        }.getFromLocationAsyn(
            RegeocodeQuery(
                LatLonPoint(
                    (location?.latitude).nonNull(0.0),
                    (location?.longitude).nonNull(0.0),
                ),
                25f,
                "autonavi"
            )
        )
    }

    setLocationOption(locationOptionConfig())
    startLocation()
}

/**
 * 高德地图定位设备返回经纬度【回调地址】
 */
fun AMapLocationClient.getCurrentLocationLatLng(
    context: Context?,
    interval: Long = 100L,
    latLngListener: (LatLng) -> Unit,
    errorCallback: (String) -> Unit = {},
): LatLng? {
    val alp: LatLng? = null
    // errorCode 0 means success. Any other code sends errorInfo to errorCallback, whose default
    // does nothing.
    setLocationListener { location ->
        if (location.errorCode == 0) {
            LatLng(location.latitude, location.longitude).let { latLng ->
                if (location.latitude > 0.0 && location.longitude > 0.0) {
                    if (LogUtils.isDebug()) {
                        LogUtils.logD(
                            LogUtils.generateLog().toString(),
                            "LatLng get it.latitude: " + location.latitude + ", it.longitude: " + location.longitude
                        )
                    }
                    latLngListener(latLng)
                }
            }
        } else {
            errorCallback(location.errorInfo)
        }
    }
    // This overload defaults to a 100 ms interval, unlike the 2000 ms used by the address
    // functions.
    setLocationOption(locationOptionConfig(interval))
    startLocation()
    // alp is never reassigned, so the coordinates reach the caller only through latLngListener.
    return alp
}

/**
 * 定位参数设置
 * [AMapLocationClientOption.isOnceLocation] - true    获取一次定位结果。
 */
private fun locationOptionConfig(intervalTimer: Long = 2000L) =
    AMapLocationClientOption().apply {
        // 设置定位模式为高精度模式
        locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        // 设置定位请求的间隔
        interval = intervalTimer
        // 获取一次定位结果
        isOnceLocation = true
        //设置是否开启定位缓存机制
        isLocationCacheEnable = false
    }
