/*
 * Event carrying a cart item's changed price along with its display fields.
 */
package com.evvinor.bss.route.event

/**
 * Unlike the count event, position here is read-only.
 */
data class StoreCartItemPriceChangeEvent(
    val id: String?,
    val position: Int,
    val count: Int = 0,
    val newPrice: String? = null,
    val title: String? = null,
    val group: String? = null,
    val spec: String? = null,
    val imgUrl: String? = null,
    val code: String? = null
)
