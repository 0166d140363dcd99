package com.evvinor.bss.route.data.entity

/**
 * 品项销售排行
 */
data class CommoditySalesRank(
    val rank: String,//排行
    val spec: String,//编码
    val commodityName: String,//商品名称
    val count: Int//数量
)
