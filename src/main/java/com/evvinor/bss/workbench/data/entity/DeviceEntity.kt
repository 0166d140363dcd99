/*
 * Holds one device's binding, shop and category fields as non-null strings; only isSmartDevice may
 * be null, and it defaults to false.
 */
package com.evvinor.bss.workbench.data.entity

data class DeviceEntity(
    val applyNo: String,
    val avatorUrl: String,
    val bindingTime: String,
    val category: String,
    val code: String,
    val deviceId: String,
    val shopCode: String,
    val shopName: String,
    val type: String,
    val entryAt: String,
    val isSmartDevice: Boolean? = false
)
