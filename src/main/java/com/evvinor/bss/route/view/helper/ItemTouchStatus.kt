/*
 * Single callback that lets any list owner take part in drag sorting.
 */
package com.evvinor.bss.route.view.helper

/**
 * Receives the drag steps of [CustomItemTouchCallback]: the row at fromIndex moves to toIndex.
 * Returns true when the move was made.
 */
interface ItemTouchStatus {
    fun onItemMove(fromIndex: Int, toIndex: Int): Boolean
}
