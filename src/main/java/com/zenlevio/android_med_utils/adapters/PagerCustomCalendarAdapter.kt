/*
 * Pages a calendar: each RecyclerView item is one list of dates, which its view holder hands to a
 * new CalendarAdapter shown in a GridView. The selected date, optional day text color and
 * marked-day list are held here and passed into every CalendarAdapter at bind time, so changing
 * any of them goes through notifyDataSetChanged to rebuild each page. A day tap comes back from
 * CalendarAdapter as a Date, is turned into a year-month-day string for dateClick, and then all
 * pages are rebound.
 */
package com.zenlevio.android_med_utils.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.GridView
import androidx.recyclerview.widget.RecyclerView
import com.zenlevio.android_med_utils.databinding.CalendarGridDaysLayoutBinding
import com.zenlevio.android_med_utils.utils.addZeroStringInTen
import timber.log.Timber
import java.util.Calendar
import java.util.Date

class PagerCustomCalendarAdapter(private var dateList: List<List<Date>>,
                                 private var selectCurrentDate: Calendar,
                                 private var dayTextColor: Int? = null) : RecyclerView.Adapter<PagerCustomCalendarAdapter.DateCustomCalendarViewHolder>() {

    /**
     * Taken from the parent in onCreateViewHolder; RecyclerView creates a holder before binding
     * it, so it is set before onBindDate reads it.
     */
    private lateinit var mContext: Context
    var dateClick: ((String) -> (Unit))? = null

    /**
     * Day strings given to each CalendarAdapter; empty until checkHaveDayInList is called.
     */
    private var checkDayList = emptyList<String>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DateCustomCalendarViewHolder {
        val inflate = CalendarGridDaysLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        mContext = parent.context
        return DateCustomCalendarViewHolder(inflate)
    }

    override fun onBindViewHolder(holder: DateCustomCalendarViewHolder, position: Int) = holder.onBindDate(dateList[position])

    override fun getItemId(position: Int): Long = dateList[position].hashCode().toLong()

    override fun getItemCount(): Int = dateList.size

    fun updateCalData(list: List<List<Date>>, currentDate: Calendar, textColor: Int? = null) {
        dateList = list
        selectCurrentDate = currentDate
        dayTextColor = textColor
        notifyDataSetChanged()
    }

    fun updateList(updateList: List<List<Date>>){
        dateList = updateList
        notifyDataSetChanged()
    }

    fun checkHaveDayInList(dayList: List<String>) {
        this.checkDayList = dayList
        notifyDataSetChanged()
    }

    /**
     * Calls destroy on the CalendarAdapter class itself, not on any one page's adapter instance.
     */
    fun cleanObject() = CalendarAdapter.destroy()

    inner class DateCustomCalendarViewHolder(private val takeView: CalendarGridDaysLayoutBinding) : RecyclerView.ViewHolder(takeView.root){
        private lateinit var calAdapter: CalendarAdapter

        fun onBindDate(dataList: List<Date>) {
            Timber.d("DateCustomCalendarViewHolder_onBindDate: get list $dataList")
            // A new CalendarAdapter is built on every bind, so it picks up the current
            // selectCurrentDate, dayTextColor and checkDayList.
            calAdapter = CalendarAdapter(mContext, dataList, selectCurrentDate, dayTextColor, checkDayList)
            val grid = takeView.daysGrid
            grid.adapter = calAdapter
            calAdapter.activeDayClick = {
                it?.let { date ->
                    val c = Calendar.getInstance();
                    c.time = date
                    val year: Int = c.get(Calendar.YEAR)
                    // Calendar.MONTH counts from 0, so March gives 2 and is sent as 3.
                    val month: String = c.get(Calendar.MONTH).plus(1).addZeroStringInTen()
                    val day: String = c.get(Calendar.DAY_OF_MONTH).addZeroStringInTen()
                    Timber.d("DateCustomCalendarViewHolder_onBindDate: year $year, month $month, day $day")
                    dateClick?.invoke("$year-$month-$day")
                    // Rebinds every page, so each grid gets a fresh CalendarAdapter after the tap.
                    notifyDataSetChanged()
                }
            }

        }
    }
}
