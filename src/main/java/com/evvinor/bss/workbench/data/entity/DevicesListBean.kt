/*
 * Wraps one page of DeviceEntity items with an isLastPage flag and nullable string counts.
 */
package com.evvinor.bss.workbench.data.entity

data class DevicesListBean(
    val list: List<DeviceEntity>,
    val isLastPage: Boolean,
    val total: String?,
    val deviceNum: String?,
    val smartDeviceNum: String?
)
