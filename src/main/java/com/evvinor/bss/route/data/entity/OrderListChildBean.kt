/*
 * One order row with shop data, integer status and commodities; only price may be null.
 */
package com.evvinor.bss.route.data.entity

data class OrderListChildBean(
    val shopCode: String,
    val shopName: String,
    val avatorUrl: String,
    val itemsQuantity: String,
    val price: String?,//价格显示
    val orderTime: String,
    val status: Int,
    val orderId: String,
    val commodityList: MutableList<CommodityListBean>
)
