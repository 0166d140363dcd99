/*
 * Order operation payload; every field except status has a default, so callers must always pass
 * status.
 */
package com.evvinor.bss.route.data.entity

data class DetailOrdersOperateBean(
    val commoditys: MutableList<OrderDetailCommodityChildBean>? = null,
    val orderId: String? = null,
    val status: Int,
    val orderCount: Int = 0,
    val orderPrice: String? = null,
    val remark: String? = null,
) {
}
