/*
 * Wraps a list of OrderStatus entries, which defaults to empty but may be null.
 */
package com.evvinor.middle.bean

data class OrderStatusList(
    val list: List<OrderStatus>? = arrayListOf()
)
