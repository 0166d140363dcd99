/*
 * One promotion rule whose counts and amounts are strings that callers must parse.
 */
package com.evvinor.bss.cart.data.entity

data class ChannelPromotionRule(
        val giftInfos: List<GiftInfo>, // 关联渠道规则下的赠品信息
        val purchaseCount: String, // 购买量
        val subAmount: String, // 返利金额
        val number: String // 返利数量
)
