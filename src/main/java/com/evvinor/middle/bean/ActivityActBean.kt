package com.evvinor.middle.bean

/**
 * Only selected and selectedType are mutable, so the screen state can change. selectedType uses
 * "1" for online exchange and "2" for batch fee, and defaults to "1".
 */
data class ActivityActBean(
    val activityId: String,
    val activityNum: String,// 活动编号
    val activityType: String,// 活动类型
    val activityName: String, // 活动名称
    val activityDetail: String,// 活动详情
    val startAt: String,// 活动开始时间
    val endAt: String,// 活动结束时间
    val signStatus: String?,// 签到状态
    var selected: Boolean,
    var selectedType: String = "1", // 线上兑换还是批量费用 1线上兑换 2批量费用
    val activityTab: String?, // 签到或者不显示
)
