package com.evvinor.bss.home.data.entity

/**
 * 销售品列表项
 */
data class CommodityListBean(
    val code: String,
    val imgUrl: String
)
