/*
 * Shows a centred dialog with two NumberPickers: months 1 to 12, and the current year plus the 20
 * years before it. Both pickers start on the current month and year. setDatePickerList writes each
 * selection into the month and year fields as the wheel moves. The check button passes those
 * fields to yearMonthCallback and dismisses the dialog; cancel only dismisses. Month strings are
 * not padded, so March is "3".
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
import com.zenlevio.android_med_utils.databinding.FragmentDateDialogBinding
import java.util.Calendar
import timber.log.Timber

class DateDialogFragment : DialogFragment() {
  private lateinit var dateDialog: Dialog
  private lateinit var binding: FragmentDateDialogBinding
  /**
   * Number of past years offered; the year list holds years + 1 entries.
   */
  private val years = 20
  var yearMonthCallback: ((year: String, month: String) -> Unit)? = null
  private val arrayOfYear = arrayListOf<String>()
  private val arrayOfMonth = (1..12).map { it.toString() }.toTypedArray()
  private var month = ""
  private var year = ""

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    dateDialog = super.onCreateDialog(savedInstanceState)
    dateDialog.window?.setGravity(Gravity.CENTER)
    dateDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    // Touches outside the dialog and the back key are both ignored, so only the two buttons close
    // it.
    dateDialog.setCanceledOnTouchOutside(false)
    dateDialog.setCancelable(false)
    return dateDialog
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = FragmentDateDialogBinding.inflate(layoutInflater)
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
      yearMonthCallback?.let {
        it.invoke(this@DateDialogFragment.year, this@DateDialogFragment.month)
      }
      dismiss()
    }
  }

  /**
   * With current year Y, the list holds Y, Y-1 … Y-20, so 21 entries. The sort then puts the
   * oldest year first and Y last. The list is cleared first, so repeated calls do not pile up
   * entries.
   */
  private fun getYears(): ArrayList<String> {
    arrayOfYear.clear()
    val currentTime = Calendar.getInstance()
    val calendar = Calendar.getInstance()
    arrayOfYear.add("${currentTime[Calendar.YEAR]}")
    repeat(years) {
      calendar.add(Calendar.YEAR, -1)
      arrayOfYear.add("${calendar[Calendar.YEAR]}")
    }
    arrayOfYear.sort()
    return arrayOfYear
  }

  private fun setYearOrMonthNumberPicker() {
    val currentTime = Calendar.getInstance()
    // These locals shadow the year and month fields, which is why the callbacks below qualify the
    // fields with this@DateDialogFragment.
    val year = currentTime[Calendar.YEAR]
    val month = currentTime[Calendar.MONTH] + 1
    Timber.d("DateDialogFragment_setYearOrMonthNumberPicker: show year is $year, month is $month")
    val arrayOfYear = getYears().toTypedArray()
    binding.monthPicker.let { picker ->
      setDatePickerList(picker, arrayOfMonth, month.toString()) {
        this@DateDialogFragment.month = it
      }
    }
    binding.yearPicker.let { picker ->
      setDatePickerList(picker, arrayOfYear, year.toString()) {
        this@DateDialogFragment.year = it
      }
    }
  }

  /**
   * Maps the picker's index range 0..size-1 onto valueArr and preselects findVal. It then reports
   * every selection, including the initial one, through select.
   */
  private fun setDatePickerList(picker: NumberPicker, valueArr: Array<String>, findVal: String, select: (String) -> Unit) {
    picker.displayedValues = valueArr
    Timber.d("DateDialogFragment_setDatePickerList: show arr is ${valueArr.toList()}")
    picker.minValue = 0
    picker.maxValue = valueArr.size - 1
    val valueList = valueArr.toList()
    // Index of the last entry equal to findVal, -1 when none matches
    var matchPosition = -1
    valueList.forEachIndexed { index, value ->
      if (value == findVal) matchPosition = index
    }
    Timber.d("findInIndex: Searching for '$findVal' in '$valueList' matchposition: $matchPosition")
    picker.value = matchPosition
    picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS)
    // Without wrapping, the year wheel stops at the oldest year and at the current year.
    picker.wrapSelectorWheel = false
    // Reporting the initial value right away means the fields are filled even if the user never
    // scrolls. Otherwise the check button would pass empty strings.
    select(valueArr[picker.value])
    // picker.value already equals newVal here, so either one indexes the same entry.
    picker.setOnValueChangedListener { picker1, oldVal, newVal -> select(valueArr[picker.value]) }

  }
}
