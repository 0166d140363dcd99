/*
 * Holds the paging and filter values for a store request as a Serializable data class, defaulting
 * to page 1 with 20 items per page.
 */
package com.evvinor.middle.bean

import java.io.Serializable

/**
 * pageNo, distributorNo, shopSearch, the two 0/1 flags and activityNo are var and can change after
 * construction; pageSize and the remaining fields are fixed once built.
 */
data class ApplyStoreResponseParams(
    var pageNo: Int = 1,
    val pageSize: Int = 20,
    var distributorNo: String? = "",
    val salesOutletsType: String? = "", //1代表是连销2 1+1
    val settlePrice: String? = "", //活动结算价
    val budgetCount: Int = 0, //活动数量
    val startTime: String? = "", //活动开始时间
    val endTime: String? = "", //活动结算结束时间
    var shopSearch: String? = "",
    var lastMonthParticipate: Int = 0, //上月参与状态 0代表否 1代表是
    var costNotSuper: Int = 0, //成本条件 0 代表否1代表是
    var activityNo: String? = "",
    val hasEligibility: Int = 0,

    ): Serializable
