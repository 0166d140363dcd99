package com.evvinor.bss.workbench.data.entity

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 智能设备列表
 */
@Keep
data class SmartDeviceListBean(
    val isLastPage: Boolean,
    val list: List<SmartDevice>? = null,
    val smartDeviceNum: String? = null,
    val unAliveNum: String? = null,
    val unStandardNum: String? = null,
) : Serializable
