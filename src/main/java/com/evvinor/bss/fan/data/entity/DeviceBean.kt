package com.evvinor.bss.fan.data.entity

import java.io.Serializable

// 终端屏幕数据 DeviceBean
data class DeviceBean(
    /**
     * 设备图片
     */
    val avatorUrl: String? = null,
    /**
     * 设备分类
     */
    val category: String? = null,
    /**
     * 终端序列号
     */
    val code: String? = null,
    /**
     * 设备ID
     */
    val deviceId: String? = null,
    /**
     * 录入日期
     */
    val entryAt: String? = null,
    val isSmartDevice: Boolean? = null,
    val lastTourAt: String? = null,
    /**
     * 所属店铺编码
     */
    val shopCode: String? = null,
    /**
     * 所属店铺
     */
    val shopName: String? = null,
    val type: String? = null,
    val uniqCode: String? = null,
    val lastTourUserName: String? = null,

    val timeStr: String? = null,

     // 0 数据为空 1 对接成功
    var showType:String = "0",
    val unStandDays: String? = null

) : Serializable
