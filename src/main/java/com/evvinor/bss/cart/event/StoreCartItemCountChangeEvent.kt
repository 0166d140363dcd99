/*
 * Carries a store cart item's changed count, which defaults to 0.
 */
package com.evvinor.bss.cart.event

data class StoreCartItemCountChangeEvent(
    val id: String?,
    var position: Int,
    val count: Int = 0
)
