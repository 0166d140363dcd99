/*
 * Holds one page of order rows with isLastPage and total count.
 */
package com.evvinor.bss.home.data.entity

data class OrderListBean(
    val list: List<OrderListChildBean>,
    val isLastPage: Boolean,
    val total: Int
)
