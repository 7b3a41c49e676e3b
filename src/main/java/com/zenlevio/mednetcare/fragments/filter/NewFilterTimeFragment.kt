/*
 * Lets the user pick a start and end date and time in a bottom sheet, checks the range, and hands
 * it to a callback that the caller sets. onCreate reads a service type from the arguments.
 * onCreateView inflates the binding and then wires every click listener, so the listeners depend
 * on that order. Dates come from a date dialog and times from a separate spinner fragment. The
 * confirm button parses the four fields and rejects an incomplete form, a non-positive range or a
 * range shorter than the service type's minimum; otherwise it reports both times and dismisses.
 */
package com.zenlevio.mednetcare.fragments.filter

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zenlevio.android_med_utils.di.getAppUtilsComponent
import com.zenlevio.android_med_utils.utils.expandToFullScreen
import com.zenlevio.android_med_utils.utils.toCalendar
import com.zenlevio.android_med_utils.utils.toPatternString
import com.zenlevio.mednetcare.R
import com.zenlevio.mednetcare.data.NewFilterTimeData
import com.zenlevio.mednetcare.databinding.FragmentNewFilterTimeBinding
import java.util.Calendar
import java.util.concurrent.TimeUnit
import timber.log.Timber

class NewFilterTimeFragment : BottomSheetDialogFragment() {

    private lateinit var binding: FragmentNewFilterTimeBinding

    /**
     * Set by the caller; when null, confirm and reset still dismiss the sheet but report nothing.
     */
    var timeCallBack: ((NewFilterTimeData) -> Unit)? = null
    /**
     * Stays empty when there are no arguments or no such key, and an empty value skips every
     * minimum-duration check below.
     */
    private var serviceType = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            serviceType = it.getString("serviceType", "")
            Timber.d("show service type $serviceType")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentNewFilterTimeBinding.inflate(layoutInflater)

        onClickEvent()

        return binding.root
    }

    private fun onClickEvent() {
        binding.startDate.showDatePicker { binding.startDate.text = it }
        binding.endDate.showDatePicker { binding.endDate.text = it }
        binding.startTime.showTimePicker { binding.startTime.text = it }
        binding.endTime.showTimePicker { binding.endTime.text = it }

        binding.addTime.setOnClickListener {
            // A field that still shows one of these two label strings counts as unfilled, so
            // parsing only happens once all four have been set by a picker.
            if (binding.startDate.text.toString() == "日期" ||
                binding.endDate.text.toString() == "日期" ||
                binding.startTime.text.toString() == "時間" ||
                binding.endTime.text.toString() == "時間"
            ) {
                getAppUtilsComponent().toast().showToast("請填寫完整")
            } else {
                // Date and time are joined with a literal T so one pattern parses both; for
                // example, 2024/3/5 and 09:30 become 2024/3/5T09:30.
                val startTime = "${binding.startDate.text}T${binding.startTime.text}"
                    .toCalendar("yyyy/MM/dd'T'HH:mm")

                val endTime = "${binding.endDate.text}T${binding.endTime.text}"
                    .toCalendar("yyyy/MM/dd'T'HH:mm")

                Timber.d("show start time ${startTime.time},end time ${endTime.time}")

                val diffMilli = endTime.timeInMillis - startTime.timeInMillis
                if (diffMilli <= 0) {
                    getAppUtilsComponent().toast().showToast("結束時間需大於開始時間")
                } else {
                    // toHours truncates, so 2 h 59 min gives 2 and fails a 3-hour minimum.
                    val diffHours = TimeUnit.MILLISECONDS.toHours(diffMilli)
                    Timber.d("show hours diff $diffHours")

                    // Service types other than these three have no minimum beyond a positive
                    // range.
                    when (serviceType) {
                        "1" -> {
                            if (diffHours < 3) {
                                getAppUtilsComponent().toast().showToast("就醫陪診需至少3小時")
                                return@setOnClickListener
                            }
                        }

                        "2" -> {
                            if (diffHours < 8) {
                                getAppUtilsComponent().toast().showToast("住院照護需至少8小時")
                                return@setOnClickListener
                            }
                        }

                        "3" -> {
                            if (diffHours < 8) {
                                getAppUtilsComponent().toast().showToast("居家照護需至少8小時")
                                return@setOnClickListener
                            }
                        }

                    }


                    // The Z is quoted, so the pattern writes it as a plain letter rather than a
                    // zone offset.
                    val newData = NewFilterTimeData(
                        startTime = startTime.toPatternString("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"),
                        endTime = endTime.toPatternString("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                    )
                    Timber.d("show callback time data $newData")
                    timeCallBack?.invoke(newData)
                    dismiss()
                }
            }
        }

        binding.resetTime.setOnClickListener {
            // Reset reports both times as empty strings instead of a range.
            timeCallBack?.invoke(NewFilterTimeData(startTime = "", endTime = ""))
            dismiss()
        }

        binding.cancel.setOnClickListener {
            dismiss()
        }
    }

    private fun TextView.showDatePicker(callback: (String) -> Unit) {
        this.setOnClickListener {
            Timber.d("show view tag ${it.tag}")
            val datePicker = DatePickerDialog(requireContext(), R.style.CalenderViewCustom)
            // Selectable days run from today to the day findAfterTwoMonth returns, and both bounds
            // are computed fresh on each click.
            datePicker.datePicker.maxDate = findAfterTwoMonth(Calendar.getInstance()).timeInMillis
            datePicker.datePicker.minDate = Calendar.getInstance().timeInMillis
            // The listener's month is zero-based, hence the +1; day and month are not zero-padded,
            // so 5 March 2024 becomes 2024/3/5.
            datePicker.setOnDateSetListener { _, year, month, dayOfMonth ->
                val selectedDay = "$year/${month + 1}/$dayOfMonth"
                Timber.d("show selected day $selectedDay")
                callback(selectedDay)
            }
            if (!datePicker.isShowing) {
                datePicker.show()
            }
        }
    }

    private fun TextView.showTimePicker(callback: (String) -> Unit) {
        this.setOnClickListener {
            // A new spinner fragment is created on each click and shown on the activity's fragment
            // manager, and its chosen string goes straight into this field.
            val spinnerFragment = FilterTimeSpinnerFragment().apply {
                setTimeCallBack {
                    callback(it)
                }
            }
            if (!spinnerFragment.isAdded) {
                spinnerFragment.show(requireActivity().supportFragmentManager, "time picker")
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart because the dialog exists by then.
        dialog?.apply { expandToFullScreen(this@NewFilterTimeFragment) }
    }

    /**
     * Mutates and returns the same Calendar. Starting from 17 March, the day is set to 1 March,
     * adding three months gives 1 June, and subtracting one day gives 31 May.
     */
    private fun findAfterTwoMonth(time: Calendar): Calendar {
        with(time) {
            // Go to the first day of the current month
            set(Calendar.DAY_OF_MONTH, 1)

            // Move three months ahead
            add(Calendar.MONTH, 3)
            // Step back one day to land on the last day of the second following month

            add(Calendar.DAY_OF_MONTH, -1)

        }

        return time
    }
}
