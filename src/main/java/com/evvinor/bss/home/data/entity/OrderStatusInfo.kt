/*
 * Serializable snapshot of an order's status; every field has a default, so it can be built with
 * no arguments.
 */
package com.evvinor.bss.home.data.entity

import java.io.Serializable

data class OrderStatusInfo(
    val createdAt: String? = null,
    val status: Int = 0,
    val day: String? = null,
    val hour: String? = null,
    val label: String? = null,
    val labelDescribe: String? =null

) : Serializable
