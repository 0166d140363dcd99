package com.evvinor.bss.workbench.data.entity

/**
 * @description 图片详情
 *
 */
data class PhotoReviewDetailBean(
    val auditEndTime: String? = null,
    val complaintState: Int? = null,
    val createdAt: String? = null,
    val auditorTime: String? = null,
    val detail: List<Detail>? = null,
    val id: Int? = null,
    val littlesku: Int? = null,
    val photoDetailId: String? = null,
    val photoType: Int? = null,
    val salesmanId: Int? = null,
    val salesmanName: String? = null,
    val salesmanPhone: String? = null,
    val shopCode: String? = null,
    val shopId: Int? = null,
    val shopName: String? = null,
    val totalNum: Int? = null,
    val tourAt: String? = null,
    val type: Int? = null,
    val url: String? = null,
    val photoTypeDesc: String? = null,
    val rejectReason: String? = null
)
