/*
 * Plugs drag-to-sort into ItemTouchHelper and leaves the reordering itself to the ItemTouchStatus
 * given to the constructor.
 */
package com.evvinor.bss.route.view.helper

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Long-press drag to sort the rows of a vertical list; each step is handed to [itemTouchStatus].
 * Swiping is off.
 */
class CustomItemTouchCallback(private val itemTouchStatus: ItemTouchStatus) : ItemTouchHelper.Callback() {

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // Vertical drag only; the 0 swipe flags match the disabled swipe.
        return makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Positions are read at each step, so they are the rows' current places; the receiver
        // moves its data and notifies the adapter.
        return itemTouchStatus.onItemMove(viewHolder.adapterPosition, target.adapterPosition)
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }

    override fun isLongPressDragEnabled(): Boolean = true

    override fun isItemViewSwipeEnabled(): Boolean = false
}
