package com.evvinor.bss.tour.event

/**
 * 智能识别事件
 */
data class RecognizeEvent(
    val count: Int,
    val position: Int,
)
