/*
 * Shows a bottom sheet date picker, seeded from an optional "yyyy-MM-dd" argument, and reports the
 * chosen date to dateListener as a TimeOfDate of year, month and day strings. Arguments are read
 * in onCreate, before any view exists. onViewCreated then applies the min/max bounds and
 * initializes the picker. The listener fires on every wheel change and again on the check button,
 * which also dismisses the sheet.
 */
package com.zenlevio.android_med_utils.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zenlevio.android_med_utils.databinding.DateBottomSheetFragmentLayoutBinding
import com.zenlevio.android_med_utils.utils.addZeroStringInTen
import com.zenlevio.android_med_utils.utils.toTimeStampMillis
import com.zenlevio.data.locale
import com.zenlevio.data.normal.TimeOfDate
import timber.log.Timber
import java.util.Calendar
import java.util.Date

class DateBottomSheetDialog : BottomSheetDialogFragment() {

  /**
   * Starts at the current time; setDefaultDate overwrites it with the parsed default date.
   */
  private val calendar = Calendar.getInstance()
  var dateListener: ((TimeOfDate) -> Unit)? = null
  private var setCurrentMaxDate: Boolean = false
  private var setCurrentMinDate: Boolean = false
  private var setMinDate = false
  /**
   * cYear, cMonth and cDate default to today; cMonth is zero-based, like Calendar.MONTH.
   */
  private var cYear: Int = calendar.get(Calendar.YEAR)
  private var cMonth: Int = calendar.get(Calendar.MONTH)
  private var cDate: Int = calendar.get(Calendar.DAY_OF_MONTH)

  private lateinit var binding: DateBottomSheetFragmentLayoutBinding
  var titleVisibility = true

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    arguments?.let { args ->
      val defaultDate = args.getString(DEFAULT_DATE)
      Timber.d("DateBottomSheetDialog_onCreate: get date is $defaultDate")
      setDefaultDate(defaultDate)
      setMinDate = args.getBoolean(SET_MIN_DATE, false)
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = DateBottomSheetFragmentLayoutBinding.inflate(layoutInflater)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setDatePick()
    disablePastTime()
  }

  /**
   * The flag is only read in setDatePick, so this must be called before the view is created to
   * take effect.
   */
  fun setMaxCurrentDate(setMax: Boolean) {
    setCurrentMaxDate = setMax
  }

  fun setMinCurrentDate(setMax: Boolean) {
    setCurrentMinDate = setMax
  }

  private fun setDefaultDate(currentData: String?) {
    // A null or empty argument keeps today's date as the initial selection.
    if (currentData.isNullOrEmpty()) return
    currentData.toTimeStampMillis("yyyy-MM-dd", locale).also { longDate ->
      Timber.d("DateBottomSheetDialog_setDefaultDate:  get date is $longDate")
      calendar.timeInMillis = longDate
      cYear = calendar.get(Calendar.YEAR)
      cMonth = calendar.get(Calendar.MONTH)
      cDate = calendar.get(Calendar.DATE)
    }
  }

  private fun setDatePick() {
    if (setCurrentMaxDate) {
      binding.datePicker.maxDate = Calendar.getInstance().timeInMillis
    }
    if (setCurrentMinDate) {
      // This is tomorrow at the current time of day, so today itself cannot be picked.
      val calculateMinMillis = Calendar.getInstance().apply { add(Calendar.DATE, 1) }
      binding.datePicker.minDate = calculateMinMillis.timeInMillis
    }
    // Months come back zero-based, so March arrives as 2 and is reported as 2 + 1 = 3, passed
    // through addZeroStringInTen.
    binding.datePicker.init(cYear, cMonth, cDate) { view, year, month, day ->
      dateListener?.invoke(TimeOfDate(year.toString(), (month + 1).addZeroStringInTen(), day.addZeroStringInTen()))
    }
    binding.checkTextBtn.setOnClickListener {
      dateListener?.let {
        it.invoke(TimeOfDate(binding.datePicker.year.toString(), (binding.datePicker.month + 1).addZeroStringInTen(), binding.datePicker.dayOfMonth.addZeroStringInTen()))
      }
      dismiss()
    }
  }

  /**
   * This runs after setDatePick, so when SET_MIN_DATE is true it replaces any tomorrow-based
   * minimum with the current moment.
   */
  private fun disablePastTime() {
    if (setMinDate) {
      binding.datePicker.minDate = Date().time
    }
  }

  companion object {
    @JvmStatic
    fun newInstance(defaultDate: String) = DateBottomSheetDialog().apply {
      arguments = bundleOf(DEFAULT_DATE to defaultDate)
    }
  }

}
