/*
 * Extension helpers for the AMap map and its UiSettings that accept a null receiver. Each does
 * nothing on null; otherwise it moves the camera centre to a point or switches the zoom controls,
 * scale bar or my-location display on or off.
 */
package com.evvinor.bss.tour.utils

import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.UiSettings
import com.amap.api.maps.model.LatLng

/**
 * 高德地图相关扩展函数
 */
fun AMap?.customMoveCamera(latLng: LatLng) {
    this?.apply {
        moveCamera(CameraUpdateFactory.changeLatLng(latLng))
    }
}

fun UiSettings?.customIsZoomControlsEnabled(enabled: Boolean) {
    this?.apply {
        isZoomControlsEnabled = enabled
    }
}

fun UiSettings?.customIsScaleControlsEnabled(enabled: Boolean) {
    this?.apply {
        isScaleControlsEnabled = enabled
    }
}

fun AMap?.customIsMyLocationEnabled(enabled: Boolean) {
    this?.apply {
        isMyLocationEnabled = enabled
    }
}
