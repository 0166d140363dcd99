package com.evvinor.bss.tour.event

/**
 * 拍照事件
 */
data class TakePhotoEvent(
    val photoType: Int,
    val parentPosition: Int,
    val url: String? = null,
    val deviceId: String? = null,
)
