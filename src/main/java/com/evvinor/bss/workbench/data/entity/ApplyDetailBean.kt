/*
 * Holds one activity application record as an immutable, Java-serializable data class, so the
 * whole record can be written out as a unit. Most properties are nullable and defaulted, so a
 * partial source still builds an instance, and readers must handle both null and the defaults.
 */
package com.evvinor.bss.workbench.data.entity

import com.evvinor.middle.bean.ActionReportType
import com.evvinor.middle.bean.DisplayGroup
import java.io.Serializable

/**
 * Only activityStartTime and activityEndTime lack defaults, so every constructor call must pass
 * them, even as null. Amounts and counts such as budgetAmount are Strings defaulting to "0" and
 * must be parsed before arithmetic. Serialization fails if a non-empty displayGroups, skus or
 * reportTypes holds a non-serializable element. Generated equals compares every property, lists
 * included.
 */
data class ApplyDetailBean (
    val activityName: String? = "",//活动名称
    val activityNo: String? = "",//活动编号
    val activityStatus: String? = "",
    val activityStatusName: String? = "",
    val budgetAmount: String? = "0",
    val budgetCount: String? = "0",
    val budgetPrice: String? = "0",
    val costRate: Double? = 0.0,
    val description: String? = "",
    val displayGroups: ArrayList<DisplayGroup>? = arrayListOf(),
    val distributorName: String? = "",
    val distributorNo: String? = "",
    val distributorRatio: String? = "",
    val endTime: String? = "",
    val intervalOfStoreCheck: String? = "",
    val numOfStoreCheck: String? = "",
    val number: String? = "",
    val purchaseAmount: String? = "0",
    val activityPurchaseAmount: String? = "0", // 申请需要的实际量
    val salesOutletsName: String? = "", // 门店名称
    val salesOutletsNo: String? = "",// 门店编号
    val salesOutletsId: String? = "",// 门店ID
    val salesOutletsImg: String? = "", // 门店logo
    val settleSku: String? = "", // 结算商品
    val settleSkuName: String? = "",
    val skus: ArrayList<Sku>? = arrayListOf(),
    val startTime: String? = "",
    val writeOffTypeName: String? = "", // 核销形式
    val finished: Boolean? = false,
    // 活动持续时间
    val activityStartTime: String?,
    val activityEndTime: String?,

    val settlePrice: String? = null,//优惠金额,
    val actualCostRate: String? = null,
    val isCanEditor: Boolean? = true,
    val reachStandard: String? = null,//达标条件
    val tourRecordStandardNum : Number ? =null ,
    val approvedTime: String? = null,
    val totalCount: Int = 0,
    val reportTypes: ArrayList<ActionReportType> = arrayListOf(),
    // 任务状态 (0未报名 1已报名 3 已打卡 2 已取消 8 即将开始 9 已开始  11 即将结束  12 已结束)
    val approvalStatus: Int? = null,
    // 活动剩余时间 ((已开始和即将结束时使用)
    val reportLefttime: Int? = null,
    // 报名状态（1 待审核 2 审核拒绝）
    val reportStatus: Int? = null,
    // 打卡状态
    val signStatus: String? = null
) : Serializable
