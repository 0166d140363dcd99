package com.evvinor.middle.bean

import java.io.Serializable

/**
 * 二维码内容
 */
data class QRCodeData(
    /**签到方式*/
    val type: String,
    /**每日路线id*/
    val dailyRouteId: String? = null,
    /**绑定人用户id*/
    val userId: String,
    /*生成二维码时间*/
    var qRCodeDate: Long = 0,
    var lat: Double = 0.0,
    var lng: Double = 0.0,
    /**绑定人用户姓名*/
    val routeUserName: String,
    /**路线名称*/
    val routeName: String
) : Serializable
