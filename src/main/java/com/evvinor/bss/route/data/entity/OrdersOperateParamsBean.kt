/*
 * Order operation parameters; only status is required, and every other field has a default.
 */
package com.evvinor.bss.route.data.entity

data class OrdersOperateParamsBean(
    val commoditys: MutableList<OrderDetailCommodityChildBean>? = null,
    val orderId: String? = null,
    val status: Int,
    val orderCount: Int = 0,
    val orderPrice: String? = null,
    val remark: String? = null
)
