/*
 * Holds one device's details as a single value: the identity, dealer, shop, binding and entry
 * fields must be non-null, while the status, report, repair, inspection and location fields may be
 * null.
 */
package com.evvinor.bss.workbench.data.entity

/**
 * Only reportState and repairState are var, so they can change after construction. city is
 * nullable but, unlike the other location fields, has no default and must always be passed.
 */
data class DeviceDetailBean(
    val applyNo: String,
    val avatorUrl: String,
    val bindingTime: String,
    val category: String,
    val code: String,
    val dealerCode: String,
    val dealerName: String,
    val deviceId: String,
    val shopCode: String,
    val shopId: Int,
    val shopName: String,
    val type: String,
    val entryAt: String,
    val unStandDays: String?,
    val address: String?,
    val isAlive: String?,
    val lastTourUserName: String?,
    val lastTourAt: String?,
    val isSmartDevice: Boolean?,
    val uniqCode: String?,
    val isCanEditor: Boolean?,
    val reportType: String?,
    var reportState: Int?,
    val reportStateInfo: String?,
    var repairState: Int?,
    val repairStateInfo: String?,
    val whiteStateInfo: String?,
    val userPhone: String? = null,
    val provinceCode: String? = null,
    val province:String? = null,
    val cityCode:String? = null,
    val city: String?,
    val areaCode:String?= null,
    val area: String? = null,
    val formattedAddress:String? = null
)
