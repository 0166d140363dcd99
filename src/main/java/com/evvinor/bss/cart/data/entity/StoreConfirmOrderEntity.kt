package com.evvinor.bss.cart.data.entity

import java.io.Serializable

/**
 * 确认订单的详情
 */
data class StoreConfirmOrderEntity(
    val code: String?,
    val commoditys: List<ConfirmCommodity>,
    val detailAddress: String?,
    val dispatchCode: String?,
    val dispatchName: String?,
    val formattedAddress: String?,
    val name: String?,
    val orderCount: Int,
    val orderPrice: String?,
    val remark: String?,
    val shopId: String?,
    val type: Int = 1,
    val activityNumber:String?,
    val activityName:String?,
    val activityType:Int,
    //优惠后的价格
    val discountPrice:String? = "",
    val channelPromotionRuleNo:String?=""
) : Serializable
