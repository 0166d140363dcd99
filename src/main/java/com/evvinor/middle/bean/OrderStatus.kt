package com.evvinor.middle.bean

import java.io.Serializable

/**
 * 订单状态item
 */
data class OrderStatus(
    val createdAt: String? = null,
    val status: Int? = null,
    val day: String? = null,
    val hour: String? = null,
    val label: String? = null,
    val labelDescribe: String? = null
) : Serializable
