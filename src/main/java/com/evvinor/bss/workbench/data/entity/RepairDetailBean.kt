/*
 * Carries the details of one repair: its state, type, reason, result, dates, shop, user phone and
 * address parts, plus a flag for whether it can be edited.
 */
package com.evvinor.bss.workbench.data.entity

import java.io.Serializable

/**
 * Every field is nullable, so readers must handle absent values; Serializable lets instances be
 * written through Java serialization.
 */
data class RepairDetailBean(
    val cancelTime: String?,
    val code: String?,
    val createTime: String?,
    val isCanEditor: Boolean?,
    val repairEndDate: String?,
    val repairId: String?,
    val repairName: String?,
    val repairReason: String?,
    val repairResult: String?,
    val repairState: String?,
    val repairTypeDesc: String?,
    val shopCode: String?,
    val shopName: String?,
    val userPhone: String?,
    val province:String?,
    val city:String?,
    val area:String?,
    val formattedAddress:String?
):Serializable{

}
