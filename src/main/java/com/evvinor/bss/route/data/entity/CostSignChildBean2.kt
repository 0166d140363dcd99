package com.evvinor.bss.route.data.entity

import java.io.Serializable

/**
 * 费用结算列表
 * @param activityId 活动ID
 * @param activityName 活动名称
 * @param activityNum 活动编码
 * @param activitySignId 签收单ID
 * @param shopName 门店名称
 * @param signState 签收状态
 */
data class CostSignChildBean2(
    val activitySignId: String,
    val createdAt: String,
    val signState: Int,
    val activityId: String,
    val activityNum: String,
    val activityName: String,
    val summaryQuantity: String,
    val tourShopId: String,
    val shopCode: String,
    val shopName: String,
    val avatorUrl: String,
    val category: String,
    val isCanEditor:Boolean
) : Serializable
