/*
 * Carries a store cart item's new price and count, with a read-only position.
 */
package com.evvinor.bss.cart.event

data class StoreCartItemPriceChangeEvent(
    val id: String?,
    val position: Int,
    val count: Int = 0,
    val newPrice: String? = null
)
