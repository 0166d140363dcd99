/*
 * One page of order rows, with total count and last-page flag.
 */
package com.evvinor.bss.route.data.entity

data class OrderListBean(
    val list: MutableList<OrderListChildBean>,
    val isLastPage: Boolean,
    val total: Int
)
