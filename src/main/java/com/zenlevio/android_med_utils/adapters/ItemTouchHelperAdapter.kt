/*
 * Contract for swipe support: whether swiping is enabled, and handling a dismissed position.
 */
package com.zenlevio.android_med_utils.adapters

interface ItemTouchHelperAdapter {
    fun isSwipe(): Boolean

    fun onItemDismiss(position: Int): Boolean
}
