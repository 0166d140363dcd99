/*
 * Callback taking a position together with an isScroll flag.
 */
package com.evvinor.bss.cart.widget

interface CheckListener {
    fun check(position: Int, isScroll: Boolean)
}
