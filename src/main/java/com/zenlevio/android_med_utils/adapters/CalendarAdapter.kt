/*
 * Renders each date cell of a calendar grid, hiding days of other months, greying days after
 * today, ringing the selected day and dotting dates found in dayList. The selection (isClick,
 * clickDate) and today live in the companion object, so every CalendarAdapter instance shares them
 * until destroy() resets the selection. Clicking an enabled cell stores its date in clickDate,
 * sets isClick and reports the date through activeDayClick. Nothing here redraws the cells, so the
 * ring moves only when getView runs again.
 */
package com.zenlevio.android_med_utils.adapters

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import com.zenlevio.android_med_utils.R
import com.zenlevio.android_med_utils.databinding.CustomCalendarDayLayoutBinding
import com.zenlevio.android_med_utils.utils.addZeroStringInTen
import java.util.Calendar
import java.util.Date
import timber.log.Timber

class CalendarAdapter(
    context: Context,
    days: List<Date>, currentDate: Calendar,
    private val enableTextColor: Int? = null,
    dayList:List<String>,
) :
    ArrayAdapter<Date>(context, R.layout.custom_calendar_day_layout, days) {
    private lateinit var layoutInflater: LayoutInflater
    private lateinit var mDays: List<Date>
    private lateinit var mCurrentDate: Calendar
    /**
     * Compared with the year-month-day text built in getView, and only exact string matches show
     * the dot.
     */
    private lateinit var mDayList: List<String>
    /**
     * Holds the binding for the view being bound; a recycled convertView is rebound to this field.
     */
    private lateinit var binding: CustomCalendarDayLayoutBinding

    init {
        Timber.d("CalendarAdapter_: get init")
        layoutInflater = LayoutInflater.from(context)
        this.mCurrentDate = currentDate
        this.mDays = days
        this.mDayList = dayList
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        if (convertView == null) {
            binding = CustomCalendarDayLayoutBinding.inflate(layoutInflater, parent, false)
            convertView = binding.root
        } else {
            // binding is a field, so roundYellowDate styles whichever cell this call is binding.
            binding = CustomCalendarDayLayoutBinding.bind(convertView)
        }
        Timber.d("CalendarAdapter_getView: get days is $mDays")
        val calendar = Calendar.getInstance()
        val currentDate = getItem(position)
        calendar.time = currentDate
        val day = calendar[Calendar.DATE]
        val month = calendar[Calendar.MONTH]
        val year = calendar[Calendar.YEAR]
        val currentCalendar = mCurrentDate.clone() as Calendar
        // A null or zero id falls back to colorWhite, and the value is used as a colour resource
        // id.
        val resId = if (enableTextColor != null && enableTextColor != 0) enableTextColor else R.color.colorWhite
        binding.dayText.setTextColor(ContextCompat.getColor(context, resId))
        // Reset first, because a recycled cell keeps the dot and ring of the date it showed
        // before.
        binding.checkPoint.visibility = View.GONE
        binding.root.background = null

        // With more than seven dates the grid is treated as a month view, so a cell whose month or
        // year differs from mCurrentDate becomes transparent and unclickable, while a seven-day
        // week keeps such cells.
        if (mDays.size > 7 && (month != currentCalendar[Calendar.MONTH] || year != currentCalendar[Calendar.YEAR])) {
            Timber.d("CalendarAdapter_getView: days exceed to 7 days to grey")
            binding.dayText.setOnClickListener(null)
            binding.dayText.setTextColor(ContextCompat.getColor(context, R.color.transparent))
        }
        else if (year > today[Calendar.YEAR] || year == today[Calendar.YEAR] && month > today[Calendar.MONTH]||
            year == today[Calendar.YEAR] && month == today[Calendar.MONTH] && day > today[Calendar.DATE]
        ) {
            // Reached for dates after today, compared field by field: a later year, the same year
            // with a later month, or the same month with a later day. today is set once when the
            // companion loads.
            Timber.d("CalendarAdapter_getView: not this year to grey it out")
            binding.dayText.setOnClickListener(null)
            binding.dayText.setTextColor(ContextCompat.getColor(context, R.color.color_med_grey_two))
        }
        else {
            Timber.d("CalendarAdapter_getView: get click date is $clickDate")
            Timber.d("CalendarAdapter_getView: get is click $isClick")
            Timber.d("CalendarAdapter_getView: get today is $today")
            //second check is this date then color in yellow or click date color in yellow

            if (!isClick &&checkIsSelectDay(today,year,month,day)) {
                // Today is ringed only while no cell has been clicked; after a click only
                // clickDate gets the ring.
                Timber.d("CalendarAdapter_getView: this is today")
                roundYellowDate()
            }
            else if(checkIsSelectDay(clickDate,year,month,day)) {
                // clickDate starts at the companion's load time, so before any click this check
                // can also match today.
                roundYellowDate()
            }

            // month + 1 turns Calendar's zero-based month into the usual number, for example March
            // (2) into 3, before both parts pass through addZeroStringInTen.
            val checkText = "$year-${addZeroStringInTen(month+1)}-${addZeroStringInTen(day)}"
            Timber.d("CalendarAdapter_getView: get day text is $checkText")
            Timber.d("CalendarAdapter_getView: get day list is $mDayList")

            // Every entry is compared; any match shows the dot, and a duplicate only sets it
            // again.
            mDayList.forEach { string ->
                if (string == checkText) {
                    Timber.d("CalendarAdapter_getView: got same text is $string")
                    binding.checkPoint.visibility = View.VISIBLE
                }
            }
            binding.dayText.setOnClickListener {
                Timber.d("CalendarAdapter_getView: get data is $currentDate")
                currentDate?.let {
                    // Writes into the shared companion calendar, so every adapter instance sees
                    // the new selection.
                    clickDate.time = currentDate
                    activeDayClick?.invoke(currentDate)

                }

                // Once true, the today ring is skipped in later getView calls until destroy()
                // runs.
                isClick = true
            }
        }

        // Greyed and hidden cells still get their day number, only in another colour.
        binding.dayText.text = calendar[Calendar.DATE].toString()
        return convertView!!
    }

    /**
     * Compares year, month and day only, so the time of day in toDate is ignored.
     */
    private fun checkIsSelectDay(toDate: Calendar, year: Int, month: Int, day: Int): Boolean {
        return (year == toDate[Calendar.YEAR]) && (month == toDate[Calendar.MONTH])
                && day == toDate[Calendar.DATE]
    }

    /**
     * Styles the current binding field, so it must run after getView has bound this cell.
     */
    private fun roundYellowDate() {
        binding.dayText.setTextColor(
            ContextCompat.getColor(context, R.color.colorMedcolor))
        binding.dayText.gravity=Gravity.CENTER
        binding.root.background= ContextCompat.getDrawable(context,
            R.drawable.round_textview)
    }

    /**
     * Clears the text view's own background, not the root background that roundYellowDate sets.
     */
    private fun normalDate() {
        binding.dayText.setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
        binding.dayText.gravity=Gravity.CENTER
        binding.dayText.background =null
    }


    companion object {
        private val today: Calendar = Calendar.getInstance()
        private var isClick:Boolean=false
        private val clickDate: Calendar = Calendar.getInstance()

        /**
         * Clears the shared selection: afterwards today is ringed again and clickDate holds the
         * current time.
         */
        fun destroy() {
            Timber.d("CalendarAdapter_destroy: get destroy")
            isClick=false
            clickDate.time=Date()
        }
    }
    /**
     * Receives the clicked date; if it is null, clicks still update the shared selection.
     */
    var activeDayClick: ((Date) -> Unit)?=null
}
