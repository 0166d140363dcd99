package com.evvinor.bss.home.data.entity

/**
 * 轨迹列表Bean
 */
data class TraceListBean(
    val list:List<TraceDataBean>,
    val isLastPage:Boolean
)
