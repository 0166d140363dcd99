/*
 * Event carrying a cart item's new quantity along with its display fields.
 */
package com.evvinor.bss.route.event

/**
 * position is mutable; count defaults to 0.
 */
data class StoreCartItemCountChangeEvent(
    val id: String?,
    var position: Int,
    val count: Int = 0,
    val newPrice: String? = null,
    val title: String? = null,
    val group: String? = null,
    val spec: String? = null,
    val imgUrl: String? = null,
    val code: String? = null
)
