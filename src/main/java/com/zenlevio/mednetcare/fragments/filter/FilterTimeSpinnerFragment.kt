/*
 * Lets the user pick a whole hour in a bottom sheet and hands that hour to a callback when the
 * sheet closes. The caller sets the callback before showing the sheet. The picker's value is used
 * directly as an index into the hours array, so each value maps to exactly one label.
 */
package com.zenlevio.mednetcare.fragments.filter

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zenlevio.mednetcare.databinding.FragmentFilterTimeSpinnerBinding

/**
 * Bottom sheet with one hour picker ("00:00" to "23:00"); the hour shown when the sheet closes is
 * reported through the time callback as "HH:mm".
 */
class FilterTimeSpinnerFragment : BottomSheetDialogFragment() {

    private lateinit var binding: FragmentFilterTimeSpinnerBinding

    private var timeCallBack: ((String) -> Unit)? = null

    /**
     * Index i becomes a zero-padded label, e.g. 7 gives "07:00" and 23 gives "23:00", so the
     * picker value and the array index always match.
     */
    private val hours = Array(24) { String.format("%02d:00", it) }

    fun setTimeCallBack(callback: (String) -> Unit) {
        timeCallBack = callback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFilterTimeSpinnerBinding.inflate(layoutInflater)
        binding.numberPicker.minValue = 0
        binding.numberPicker.maxValue = hours.size - 1
        binding.numberPicker.displayedValues = hours
        binding.numberPicker.wrapSelectorWheel = false
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This runs on every dismissal, a swipe-away included, so the hour the wheel shows is
        // reported each time; with no callback set, nothing is reported.
        timeCallBack?.invoke(hours[binding.numberPicker.value])
    }
}
