/*
 * Describes one sales promotion, with its channel infos, rules and distributors as lists; unlike
 * OrderActivity, it does not implement Serializable.
 */
package com.evvinor.bss.cart.data.entity

/**
 * Times, prices and statuses are all strings, so any date parsing, price arithmetic or status
 * comparison happens outside this class; participateCount is the only numeric field.
 */
data class SalePromotionBean(
    val approverName: String,
    val channelPromotionInfos: List<ChannelPromotionInfo>,
    val channelPromotionRules: List<ChannelPromotionRule>,
    val creatorName: String,
    val displayActivityStatus: String,
    val displayActivityStatusName: String,
    val displayApproveStatus: String,
    val displayApproveStatusName: String,
    val distributors: List<Distributor>,
    val endTime: String,
    val name: String,
    val number: String,
    val participateCount: Int,
    val participateMode: String,
    val promotionForm: String,
    val promotionType: String,
    val purchaseChannel: String,
    val settlePrice: String,
    val settleSku: String,
    val settleSkuName: String,
    val startTime: String,
    val status: String,
    val statusDesc: String,
    val type: String
)
