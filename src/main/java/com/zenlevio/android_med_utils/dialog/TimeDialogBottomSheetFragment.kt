/*
 * Shows a bottom-sheet time picker in 12-hour view and reports times to timeListener as TimeOfTime
 * values built with the utils extensions. When the view is created, it immediately sends the
 * current clock time and then tracks picker changes in mHourOfDay and mMinute. The confirm button
 * sends the last tracked time and closes the sheet.
 */
package com.zenlevio.android_med_utils.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zenlevio.android_med_utils.databinding.FragmentTimeBottomSheetDialogBinding
import com.zenlevio.android_med_utils.utils.addZeroStringInTen
import com.zenlevio.android_med_utils.utils.getTypeToAmPm
import com.zenlevio.android_med_utils.utils.switchToAmPm
import com.zenlevio.data.normal.TimeOfTime
import timber.log.Timber
import java.util.Calendar

class TimeDialogBottomSheetFragment : BottomSheetDialogFragment() {
    private lateinit var binding: FragmentTimeBottomSheetDialogBinding
    private var mHourOfDay = 0
    private var mMinute = 0

    /**
     * This must be set before onViewCreated for the listener to receive the initial current-time
     * value. While it is null, both invocations do nothing.
     */
    var timeListener: ((TimeOfTime) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTimeBottomSheetDialogBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setDatePick()
    }

    private fun setDatePick(){
        val calendar = Calendar.getInstance()
        val hour = calendar.get(Calendar.HOUR_OF_DAY).addZeroStringInTen()
        val minute = calendar.get(Calendar.MINUTE).addZeroStringInTen()
        val amPm = calendar.get(Calendar.AM_PM).getTypeToAmPm()

        timeListener?.invoke(
            TimeOfTime(type = amPm, hour = hour, minute = minute)
        )
        // The fields start at the current time, parsed back from the strings above. Confirming
        // without touching the picker therefore resends that time, which relies on
        // addZeroStringInTen returning a string that toInt can parse.
        mHourOfDay = hour.toInt()
        mMinute = minute.toInt()

        binding.apply {
            timePicker.setIs24HourView(false)
            // hourOfDay arrives on a 0 to 23 scale even in 12-hour view. At 2:05 PM the fields
            // hold 14 and 5, and switchToAmPm receives 14.
            timePicker.setOnTimeChangedListener { view, hourOfDay, minute ->
                mHourOfDay = hourOfDay
                mMinute = minute
                Timber.d("TimeDialogBottomSheetFragment_setDatePick: get hour is $hourOfDay, minute is $minute")
            }

            checkTextBtn.setOnClickListener{
                timeListener?.invoke(
                    TimeOfTime(
                        type = mHourOfDay.switchToAmPm(),
                        hour = mHourOfDay.addZeroStringInTen(),
                        minute = mMinute.addZeroStringInTen())
                )
                dismiss()
            }
        }
    }
}
