/*
 * Shows a centred dialog with two NumberPickers for a month and a year, and passes the chosen pair
 * as strings to yearMonthCallback when the check button is pressed. Optional "year" and "month"
 * arguments read in onCreate preselect the pickers; without them the current month and year are
 * used. onViewCreated fills both pickers through setDatePickerList, whose select lambdas keep the
 * year and month fields in step with the wheels, then wires the buttons that read those fields.
 */
package com.zenlevio.android_med_utils.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import androidx.fragment.app.DialogFragment
import com.zenlevio.android_med_utils.databinding.FragmentMedNetCareDateDialogBinding
import java.util.Calendar
import timber.log.Timber

class MedNetCareDateDialogFragment : DialogFragment() {

    private lateinit var binding: FragmentMedNetCareDateDialogBinding
    private lateinit var dateDialog: Dialog

    /**
     * Receives the displayed labels, with the month 1-based and unpadded (e.g. "3"); it is called
     * only from the check button, never on cancel.
     */
    var yearMonthCallback: ((year: String, month: String) -> Unit)? = null

    private val years = 20

    private val arrayOfYear by lazy { ArrayList<String>() }
    private val arrayOfMonth: Array<String> = arrayOf(
        "1","2","3","4","5",
        "6","7","8","9","10",
        "11","12")

    /**
     * Written only by the picker select lambdas, which run once during setup, so check sends the
     * preselected values if no wheel was moved.
     */
    private var month = ""
    private var year = ""

    /**
     * -1 matches the getInt default and marks an absent argument, so the current date is used
     * instead.
     */
    private var defaultYear = -1
    private var defaultMonth = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            defaultYear = it.getInt("year", -1)
            defaultMonth = it.getInt("month", -1)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dateDialog = super.onCreateDialog(savedInstanceState)
        dateDialog.window?.setGravity(Gravity.CENTER)
        dateDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // With both cancel paths turned off, the dialog closes only through the two buttons'
        // dismiss calls.
        dateDialog.setCanceledOnTouchOutside(false)
        dateDialog.setCancelable(false)
        return dateDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentMedNetCareDateDialogBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setYearOrMonthNumberPicker()

        setButtons()
    }

    private fun setButtons() {
        binding.cancelButton.setOnClickListener {
            dismiss()
        }
        binding.checkButton.setOnClickListener {
            yearMonthCallback?.invoke(year,month)
            dismiss()
        }
    }

    // 今年與明年，排序後回傳
    private fun getYears(): ArrayList<String> {
        // The lazily created list is reused, so it is cleared before each fill.
        arrayOfYear.clear()
        val cal = Calendar.getInstance()
        // cal.add accumulates: i=0 adds nothing and i=1 adds one year, so for current year Y the
        // list holds Y, then Y+1.
        for (i in 0 until 2) {
            cal.add(Calendar.YEAR, i)
            arrayOfYear.add(cal[Calendar.YEAR].toString())
        }
        arrayOfYear.sort()
        return arrayOfYear
    }

    /**
     *  設置年份與月份NumberPicker的內容
     */
    private fun setYearOrMonthNumberPicker() {
        val cal = Calendar.getInstance()
        var showYear = cal[Calendar.YEAR]
        // Calendar.MONTH is zero-based, so adding 1 matches the 1 to 12 labels in arrayOfMonth.
        var showMonth = cal[Calendar.MONTH]+ 1
        Timber.d("DateDialogFragment_setYearOrMonthNumberPicker: show year is $showYear, month is $showMonth")
        val valueArr = getYears().toTypedArray()

        // set default Year value
        if (defaultYear != -1) {
            showYear = defaultYear
        }

        // set default Month value
        if (defaultMonth != -1) {
            showMonth = defaultMonth
        }

        setDatePickerList(
            picker = binding.monthPicker,
            valueArr = arrayOfMonth,
            findVal = showMonth.toString()
        ) {
            month = it
        }

        setDatePickerList(
            picker = binding.yearPicker,
            valueArr = valueArr,
            findVal = showYear.toString()
        ) {
            year = it
        }
    }

    private fun setDatePickerList(picker: NumberPicker, valueArr: Array<String>, findVal: String, select: (String) -> Unit) {
        // Labels replace the numbers, and the range 0..size-1 becomes an index into valueArr; for
        // example, month index 2 shows "3".
        picker.displayedValues = valueArr
        Timber.d("DateDialogFragment_setDatePickerList: show arr is ${valueArr.toList()}")
        picker.minValue = 0
        picker.maxValue = valueArr.size - 1

        val list = valueArr.toList()
        var matchPosition = -1
        // Scans every entry, so the last equal label wins; if nothing matches, matchPosition stays
        // -1.
        for ((index, value) in list.withIndex()) {
            if (value == findVal)
                matchPosition = index
        }
        Timber.d("findInIndex: Searching for '$findVal' in '$list' matchposition: $matchPosition")
        picker.value = matchPosition

        // 不能點擊
        picker.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS

        // wrapSelectorWheel 是用來讓數字選擇超過邊界時能繼續從起點開始選或是停止
        picker.wrapSelectorWheel = false

        // Reporting the starting label right away fills year and month before any scroll; later
        // changes re-read picker.value the same way.
        select(valueArr[picker.value])
        picker.setOnValueChangedListener { _, _, _ ->
            select(valueArr[picker.value])
        }
    }
}
