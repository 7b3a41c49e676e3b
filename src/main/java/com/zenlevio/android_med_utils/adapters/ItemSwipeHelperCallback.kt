/*
 * Connects ItemTouchHelper to an ItemTouchHelperAdapter. The helper asks getMovementFlags whether
 * a row may move. After a completed swipe, onSwiped passes the row's adapter position to
 * onItemDismiss, which is left to update the list.
 */
package com.zenlevio.android_med_utils.adapters

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import timber.log.Timber

/**
 * Lets a row be swiped left or right to dismiss it when the adapter allows swiping; rows cannot
 * be dragged.
 */
class ItemSwipeHelperCallback(private val adapter: ItemTouchHelperAdapter) : ItemTouchHelper.Callback() {

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // isSwipe is read each time the helper asks, so the adapter can turn swiping on or off at
        // run time. A flag value of 0 allows no swipe.
        val swipeFlags = if (adapter.isSwipe()) ItemTouchHelper.START or ItemTouchHelper.END else 0
        return makeMovementFlags(0, swipeFlags)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        Timber.d("ItemSwipeHelperCallback_onSwiped: position ${viewHolder.bindingAdapterPosition}")
        // bindingAdapterPosition is the row's position in this adapter, read when the swipe ends.
        adapter.onItemDismiss(viewHolder.bindingAdapterPosition)
    }
}
