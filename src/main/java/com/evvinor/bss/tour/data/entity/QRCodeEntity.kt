package com.evvinor.bss.tour.data.entity

import java.io.Serializable

/**
 *dailyRouteId    日常路线ID
 *lat   纬度
 *lng   经度
 */
data class QRCodeEntity(
    val dailyRouteId: String,
    val lat: String,
    val lng: String
) : Serializable
