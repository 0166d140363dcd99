/*
 * Mutable record of one order, its shop and its items; quantity and price are strings, while
 * status is an int.
 */
package com.evvinor.bss.home.data.entity

data class TodayOrderBean(
    var shopCode: String,
    var shopName: String,
    var avatorUrl: String,
    var itemsQuantity: String,
    var orderId: String,
    var orderTime: String,
    var status: Int,
    var price: String,
    var commodityList: List<OrderItemBean>
)
