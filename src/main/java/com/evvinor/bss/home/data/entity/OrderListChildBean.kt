/*
 * Holds one order row for a list: shop identity, item count and price kept as strings, an integer
 * status, the order id and its commodity lines.
 */
package com.evvinor.bss.home.data.entity

data class OrderListChildBean(
    val shopCode: String,
    val shopName: String,
    val avatorUrl: String,
    val itemsQuantity: String,// 商品总数
    val price: String,
    val orderTime: String,
    val status: Int,
    val orderId: String,
    val commodityList: List<CommodityListBean>
)
