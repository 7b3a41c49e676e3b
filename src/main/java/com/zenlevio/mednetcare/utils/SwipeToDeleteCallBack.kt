/*
 * An ItemTouchHelper callback that allows no dragging and only left swipes. While a row moves, it
 * paints a red rectangle over the space the row has left, and then lets the base class draw the
 * row on top. A subclass only has to implement onSwiped.
 */
package com.zenlevio.mednetcare.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Swiping a row to the left shows a red strip behind it; the subclass decides in onSwiped what
 * the swipe deletes.
 */
abstract class SwipeToDeleteCallBack(context: Context) :
    ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    private val background = ColorDrawable(Color.RED)

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        val item = viewHolder.itemView
        // On a left swipe dX is negative, so the strip runs from right + dX to right. For example,
        // a row whose right edge is at 1080, swiped by -200, is red from 880 to 1080.
        background.setBounds(item.right + dX.toInt(), item.top, item.right, item.bottom)
        background.draw(c)
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }
}
