/*
 * Sets up a subclass's BottomSheetBehavior when the subclass calls updateBottomSheet after its
 * views exist. The sheet is locked collapsed and cannot be hidden. A coroutine then sets the peek
 * height to the page height minus the header height and gives the item view a rounded background.
 * When canDrag() is true, a state callback switches the item view between a white fill when
 * expanded and the rounded drawable otherwise. That callback is kept in bsc and removed in
 * onDestroy. The abstract methods are called again each time they are needed, not cached.
 */
package com.zenlevio.android_med_utils.fragments

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zenlevio.android_med_utils.R
import com.zenlevio.android_med_utils.utils.dpInt
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

//本繼承為繼承bottom-sheet-layout頁面的base layout
//若你的需求不是如此，請不要繼承本layout
//繼承本layout後，請務必實現bottomSheet的所有變數
abstract class BottomSheetBaseFragment : UserCoreFragment() {

    /**
     * This is called many times, including in onDestroy to remove the callback, so it must return
     * the same behavior each time or the callback stays attached.
     */
    abstract fun bottomSheetBody(): BottomSheetBehavior<View>

    //取得該頁面上第一個view的高度
    abstract fun topHeaderHeight(): Int

    //取得整個頁面的高度(不包含底下的navigation bar，只包含status bar)
    //※或是你可以直接透過in line function獲得正確的view.height
    abstract fun totalViewHeight(): Int

    abstract fun canDrag(): Boolean

    abstract fun bottomSheetItemView(): View

    /**
     * Null unless canDrag() was true when updateBottomSheet ran; onDestroy uses it to remove the
     * callback.
     */
    private var bsc: BottomSheetBehavior.BottomSheetCallback? = null

    //更新/初始化bottom-sheet-layout
    fun updateBottomSheet() {
        //設置bottom-sheet-layout
        setBottomSheet()
    }

    //設置bottom-sheet-layout
    private fun setBottomSheet() {
        //設置底部不可隱藏
        bottomSheetBody().isHideable = false
        //設置底部可否拖曳
        bottomSheetBody().isDraggable = canDrag()
        //設置底部預設收合
        bottomSheetBody().state = BottomSheetBehavior.STATE_COLLAPSED

        // This runs on lifecycleScope, so it is cancelled if the fragment is destroyed during the
        // delay in calculateHeight; the peek height is set without animation.
        lifecycleScope.launch {
            bottomSheetBody().setPeekHeight(calculateHeight(), false)

            bottomSheetItemView().background =
                ContextCompat.getDrawable(requireContext(), R.drawable.bottom_sheet_page_item_corner)
        }

        Timber.d("BottomSheetBaseFragment_setBottomSheet: can drag is ${canDrag()}")

        //若你有設置可拖曳，那麼可以動態監聽bottom sheet的狀態
        if (canDrag()) {
            // Each call to updateBottomSheet adds a new callback and overwrites bsc, so onDestroy
            // removes only the most recent one.
            bsc = setBottomSheetScrollable()
            Timber.d("BottomSheetBaseFragment_setBottomSheet: the bottom sheet scroll is $bsc")
            bsc?.let {
                bottomSheetBody().addBottomSheetCallback(it)
            }
        }
    }

    //需實現的offset bottom-sheet-layout頁面的高度，由於因為你的整個頁面結構不會是固定的，所以你需要有多的margin或padding用來更新高度
    open fun offsetBottomSheetHeight(setHeight: Int = 0): Int {
        // Its result is added to the header height in calculateHeight, so a larger value gives a
        // lower peek height.
        return dpInt(setHeight)
    }

    //設置bottom-sheet-layout頁面可scroll
    private fun setBottomSheetScrollable(): BottomSheetBehavior.BottomSheetCallback? {

        // The only caller has already checked canDrag(), so the null branch only logs.
        return if(!canDrag()){
            Timber.d("BottomSheetBaseFragment_setBottomSheetScrollable: can not drag please set")
            null
        }else{
            object : BottomSheetBehavior.BottomSheetCallback() {

                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    when (newState) {

                        BottomSheetBehavior.STATE_EXPANDED -> {
                            // When expanded, a plain white fill replaces the rounded-corner
                            // drawable.
                            bottomSheetItemView().setBackgroundColor(
                                ContextCompat.getColor(requireContext(), R.color.colorWhite)
                            )
                        }
                        BottomSheetBehavior.STATE_COLLAPSED -> {
                            bottomSheetItemView().background = ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.bottom_sheet_page_item_corner
                            )
                        }
                        // The rounded drawable comes back as soon as the user starts moving an
                        // expanded sheet, not only when it settles collapsed.
                        BottomSheetBehavior.STATE_DRAGGING -> {
                            bottomSheetItemView().background = ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.bottom_sheet_page_item_corner
                            )
                        }
                    }
                    Timber.d("NutritionRecordFragment_onStateChanged: get new state is $newState")
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }
            }
        }
    }

    private suspend fun calculateHeight(): Int {
        // Runs in lifecycleScope's own context; the delay gives the views time to be laid out
        // before their heights are read.
        return withContext(lifecycleScope.coroutineContext) {
            //稍作延遲再取得view的高度
            delay(100)

            //取得整個頁面的高度(不包含底下的navigation bar，只包含status bar)
            val viewHeight = totalViewHeight()

            //頂部區塊的高度
            var wardRecordH: Int = topHeaderHeight()

            Timber.d("BottomSheetBaseFragment_calculateHeight: whole view height $viewHeight")
            // Example: with dpInt(12) = 36 and no offset, a header of 500 becomes 464, and a total
            // height of 2000 gives a peek height of 1536.
            wardRecordH = wardRecordH - dpInt(12) + offsetBottomSheetHeight()
            Timber.d("BottomSheetBaseFragment_calculateHeight: get calendar view height $wardRecordH")

            //這邊用整個頁面的高度扣掉頂部區塊的高度，就可以解出可在bottom-layout中變動的高度
            val result = viewHeight - wardRecordH
            Timber.d("BottomSheetBaseFragment_calculateHeight: show result height $result")

            //回傳
            result
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the callback stops it from calling bottomSheetItemView or requireContext after
        // the fragment is gone.
        bsc?.let {
            bottomSheetBody().removeBottomSheetCallback(it)
        }
    }

}
