/*
 * Holds the parameters of a shop fee activity as one Serializable value, along with nested
 * distributor entries and display groups. Every property has a default, so the class can be built
 * with no arguments.
 */
package com.evvinor.middle.bean

import java.io.Serializable

/**
 * Nullable strings default to an empty string rather than null, and lists default to an empty
 * list. Callers still get null when it is passed in explicitly.
 */
data class ShopFeeActionParamsEntity(
    val activitySignCount: Int = 0,
    val approverId: String? = "",
    val approverName: String? = "",
    val count: Int = 0,
    val creator: String? = "",
    val creatorName: String? = "",
    val description: String? = "",
    val distributorRatio: Double = 0.0,
    val endTime: String? = "",
    val intervalOfStoreCheck: Int = 0,
    val middlemanType: String? = "",
    val name: String? = "",
    val numOfStoreCheck: Int = 0,
    val number: String? = "",
    val region: String? = "",
    val salesOutletsCount: Int = 0,
    val salesOutletsType: String? = "",
    val settleSku: String? = "",
    val settleSkuName: String? = "",
    val startTime: String? = "",
    val status: String? = "",
    val statusDesc: String? = "",
    val type: String? = "",
    val typeDesc: String? = "",
    val writeOffType: String? = "",
    val distributors: List<DistributorsBean>? = emptyList(),
    val settlePrice: String? = "",
    val displayGroups: List<DisplayGroup>? = emptyList()
) : Serializable {
    data class DistributorsBean(
        val distributorNo: String? = "",
        val distributorName: String? = ""
    ) : Serializable
}
