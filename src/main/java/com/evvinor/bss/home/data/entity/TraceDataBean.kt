package com.evvinor.bss.home.data.entity

/**
 * 轨迹列表项
 */
data class TraceDataBean(
    val formattedAddress: String,
    val id: Int,
    val patrolType: Int,
    val startAt: String? = null,
    val endAt: String? = null,
    val tourStoreId: Int,
    val userId: Int,
    val stopMinutes: Int,
    val shopCode: String,
    val shopName: String,
    val avatorUrl:String,
    val shopId: String,
    val longStartAt: Long? = null,
    val longEndAt: Long? = null
)
