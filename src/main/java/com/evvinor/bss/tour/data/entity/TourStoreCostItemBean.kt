/*
 * Carries one store cost record as flat text; amounts, rates and times are all Strings that
 * callers must parse themselves.
 */
package com.evvinor.bss.tour.data.entity

/**
 * Only the first three activity fields accept null; every field defaults to an empty string.
 */
data class TourStoreCostItemBean(
    val activityName: String? = "",
    val activityNo: String? = "",
    val activityStatus: String? = "",
    val activityStatusName: String = "",
    val activityStartTime: String = "",
    val activityEndTime: String = "",
    val approveId: String = "",
    val budgetAmount: String = "",
    val budgetCount: String = "",
    val budgetPrice: String = "",
    val costRate: String = "",
    val creator: String = "",
    val creatorName: String = "",
    val distributorName: String = "",
    val distributorNo: String = "",
    val endTime: String = "",
    val month: String = "",
    val number: String = "",
    val purchaseAmount: String = "",
    val salesOutletsName: String = "",
    val salesOutletsNo: String = "",
    val startTime: String = "",
)
