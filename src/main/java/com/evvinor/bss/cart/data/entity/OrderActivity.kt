/*
 * Holds one order activity and its gift commodities; every field is fixed except isSelected, which
 * can be toggled in place.
 */
package com.evvinor.bss.cart.data.entity

import java.io.Serializable

data class OrderActivity(
    val activityGiftCommoditys: List<ActivityGiftCommodity>,
    val activityName: String,
    val isCanParticipation: Boolean,
    val number: String,  //活动编号
    val activityType: Int,
    val channelPromotionRuleNo: String? = null,
    var isSelected: Boolean = false
) : Serializable
