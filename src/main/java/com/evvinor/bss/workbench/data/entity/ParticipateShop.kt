/*
 * Holds one shop's activity data as nullable strings, and the data class generates equality and
 * copy from every constructor field.
 */
package com.evvinor.bss.workbench.data.entity

/**
 * Only the sign fields are var, so sign-in state can change on an existing instance; isSign and
 * notSignReason have no defaults, so callers must pass them.
 */
data class ParticipateShop(
    val isCanEditor: Boolean,
    val activityPurchaseAmount: String?,
    val activityStatus: String?,
    val activityStatusName: String?,
    val budgetCount: String?,
    val costRate: String?,
    val number: String?,
    val salesOutletsId: String?,
    val salesOutletsImg: String?,
    val salesOutletsName: String?,
    val salesOutletsNo: String?,
    val startTime: String?,
    val endTime:String?,
    val tourRecordStandardNum: String?,
    val reachStandard: String?,
    var signState: String? = null,
    /**
     * 开始走访签到结束走访签退id
     */
    var signId: String? = "",
    /** 是否签到 */
    var isSign:Int?,
    /** 未签到原因 */
    var notSignReason:String?,
    /** 开始走访经销商id */
    val distributorNo: String? = ""
)
