package com.evvinor.bss.home.data.entity

import com.evvinor.middle.bean.CostSignChildBean

/**
 * 活动详情数据类
 */
data class ActivityDetailBean(
    val activityDetail: String,
    val activityId: String,
    val activityName: String,
    val activityNum: String,
    val activityType: String,
    val category: String,
    val dealerCode: String,
    val dealerName: String,
    val endAt: String,
    val patrolList: List<TourRecordBean>,
    val signList: List<CostSignChildBean>,
    val startAt: String,
    val signStatus: String?,
    val flowState: Int?
)
