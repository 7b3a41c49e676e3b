/*
 * Configures a subclass BottomSheetBehavior as a sheet that cannot hide, starts collapsed, and
 * takes a peek height derived from view heights. updateBottomSheet is the entry point: it sets
 * flags and state, reports false to any listener from detectBottomSheetOnTop, and computes the
 * peek height on the given scope. When canDrag is true, it adds a state callback. That callback
 * shows a white fill on the item view when expanded and the rounded drawable when collapsed or
 * dragging, and reports true or false to the listener. removeListener detaches the stored callback
 * when the owning view is destroyed.
 */
package com.zenlevio.android_med_utils.managers

import android.content.Context
import android.view.View

import androidx.core.content.ContextCompat

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
import com.zenlevio.android_med_utils.R
import com.zenlevio.android_med_utils.utils.dpInt

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

abstract class NewBottomSheetManager(
    context: Context, private val coroutineScope: CoroutineScope) {

    private val mContext = context

    abstract fun bottomSheetBody(): BottomSheetBehavior<View>
    abstract fun canDrag(): Boolean
    abstract fun totalViewHeight(): Int
    abstract fun topHeaderHeight(): Int
    abstract fun bottomSheetItemView(): View
    fun updateBottomSheet() {
        setBottomSheet()
    }
    /**
     * Added to the header term in calculateHeight, so a larger value lowers the peek height; the
     * default converts 0 with dpInt.
     */
    open fun offsetBottomSheetHeight(setHeight:Int = 0): Int {
        return setHeight.dpInt()
    }

    /**
     * Holds the callback added by the latest setBottomSheet; removeListener removes only this one.
     */
    private var bsc: BottomSheetCallback? = null

    private var checkBottomSheetIsTop: ((Boolean) -> Unit)? = null

    /**
     * Must be set before updateBottomSheet for the listener to receive the initial false.
     */
    open fun detectBottomSheetOnTop(checkIsTop:(Boolean) -> Unit){
        this.checkBottomSheetIsTop = checkIsTop
    }


    private fun setBottomSheet() {
        bottomSheetBody().isHideable = false
        bottomSheetBody().isDraggable = canDrag()
        bottomSheetBody().state = BottomSheetBehavior.STATE_COLLAPSED
        this.checkBottomSheetIsTop?.let { it(false) }

        // Peek height and background are applied on Main, after calculateHeight's delay.
        coroutineScope.launch(Dispatchers.Main) {
            bottomSheetBody().apply {
                setPeekHeight(calculateHeight(), false)
            }
            bottomSheetItemView().background =
                ContextCompat.getDrawable(mContext, R.drawable.bottom_sheet_page_item_corner)
        }
        Timber.d("BottomSheetBaseFragment_setBottomSheet: can drag is ${canDrag()}")
        if (canDrag()) {
            bsc = setBottomSheetScrollable()
            Timber.d("BottomSheetBaseFragment_setBottomSheet: the bottom sheet scroll is $bsc")
            bsc?.let {
                bottomSheetBody().addBottomSheetCallback(it)
            }
        }

    }

    /**
     * Returns null when dragging is off; setBottomSheet also checks canDrag before calling.
     */
    private fun setBottomSheetScrollable(): BottomSheetCallback? {
        if (!canDrag()) {
            Timber.d("BottomSheetBaseFragment_setBottomSheetScrollable: can not drag please set")
            return null
        } else {
            val bottomSheetCallback: BottomSheetCallback = object : BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    coroutineScope.launch(Dispatchers.Main) {
                        // Other states, such as settling, leave the view and the listener
                        // unchanged.
                        when (newState) {
                            BottomSheetBehavior.STATE_EXPANDED -> {
                                bottomSheetItemView().setBackgroundColor(
                                    ContextCompat.getColor(mContext, R.color.colorWhite))
                                this@NewBottomSheetManager.checkBottomSheetIsTop?.let { it(true) }
                            }
                            BottomSheetBehavior.STATE_COLLAPSED, BottomSheetBehavior.STATE_DRAGGING -> {
                                bottomSheetItemView().background = ContextCompat.getDrawable(
                                    mContext, R.drawable.bottom_sheet_page_item_corner)
                                this@NewBottomSheetManager.checkBottomSheetIsTop?.let { it(false) }
                            }
                        }
                        cancel()
                    }
                    Timber.d("setBottomSheetScrollable_onStateChanged: get new state is $newState")
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }
            }
            return bottomSheetCallback
        }
    }

    /**
     * Waits 100 ms, then computes peek = total - (header - 12.dpInt() + offset). With total 1800,
     * header 400, 12.dpInt() at 36 and offset 0, this gives 1800 - 364 = 1436.
     */
    private suspend fun calculateHeight(): Int = withContext(coroutineScope.coroutineContext) {
        delay(100)
        val totalView = totalViewHeight()
        Timber.d("BottomSheetBaseFragment_calculateHeight: whole view height $totalView")
        val calendarViewHeight = topHeaderHeight() - 12.dpInt() + offsetBottomSheetHeight()
        Timber.d("BottomSheetBaseFragment_calculateHeight: get calendar view height $calendarViewHeight")
        totalView - calendarViewHeight
    }

    /**
     * you need to removeListener by your self please call it at your Fragment onViewDestory
     */
    fun removeListener() {
        bsc?.let {
            bottomSheetBody().removeBottomSheetCallback(it)
        }
    }


}
