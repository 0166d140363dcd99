/*
 * Carries one page of DeviceBean results with several count fields, each a nullable string rather
 * than a number.
 */
package com.evvinor.bss.fan.data.entity

import java.io.Serializable

/**
 * Only isLastPage has no default, so every construction must supply it.
 */
data class DeviceFilterList(
    val isLastPage: Boolean ,
    val list: List<DeviceBean>? = null,
    val noPhotoDeviceNum: String? = null,
    val repairFormNum: String? =null,
    val reportDeviceNum: String? = null,
    val unAliveNum:String? = null,
    val unStandardNum:String? = null,
    val whiteDeviceNum:String? = null,
    val totalNum:String ? = null
) : Serializable
