/*
 * Serializable activity entry listed per commodity, with all three fields non-null.
 */
package com.evvinor.middle.bean.cart

import java.io.Serializable

data class CommodityActivityBean(
    val activityNumber: String,     // 活动编号
    val activityDetail: String,     // 活动详情
    val activityType: Int           // 活动类型
): Serializable
