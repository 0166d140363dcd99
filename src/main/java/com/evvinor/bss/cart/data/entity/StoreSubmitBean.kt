/*
 * Wraps a single orderId string, which is non-null and read-only.
 */
package com.evvinor.bss.cart.data.entity

data class StoreSubmitBean(val orderId: String)
