/*
 * Shows a week or month calendar, either as a three-page swipeable grid or as one text range with
 * arrow buttons, and reports the tapped day or the shown start and end dates to callers.
 * Construction inflates the bound layout, reads resource ids from styled attributes and applies
 * them, then renders around today in Calendar mode with Week type; setCalendarType re-renders with
 * another mode or type. Arrow clicks and swipes move the shared currentDate by one week or one
 * month, rebuild the pager's previous/current/next lists or the text range, and refresh the month
 * and year titles. A dialog behind the calendar icon jumps to the first day of a chosen year and
 * month.
 */
package com.zenlevio.android_med_utils.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import com.zenlevio.android_med_utils.R
import com.zenlevio.android_med_utils.adapters.PagerCustomCalendarAdapter
import com.zenlevio.android_med_utils.databinding.CalendarCustomViewLayoutBinding
import com.zenlevio.android_med_utils.dialog.DateDialogFragment
import com.zenlevio.android_med_utils.utils.addZeroStringInTen
import com.zenlevio.android_med_utils.utils.toTaiwanWeekOfDay
import com.zenlevio.data.locale
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import timber.log.Timber

/**
 * The hosting context must be an AppCompatActivity, because the calendar icon casts it to reach
 * supportFragmentManager; any other context makes that click throw ClassCastException.
 */
class CustomCalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : LinearLayout(context, attrs) {
    /**
     * Every render is built around this date. Arrows and swipes shift the same object in place,
     * while initCalendar replaces it with the Calendar it is given, not a copy.
     */
    private lateinit var currentDate: Calendar
    lateinit var yearTitle: TextView
    lateinit var monthTitle: TextView
    lateinit var calendarClickImage: ImageView
    private lateinit var viewPageWithCalendar: ViewPager2
    private lateinit var binding: CalendarCustomViewLayoutBinding
    /**
     * Starts empty. It is refilled by updateCalData on each Calendar-mode render and by updateList
     * after each move.
     */
    private var adapter = PagerCustomCalendarAdapter(emptyList(), Calendar.getInstance(), 0)
    /**
     * Index of the current period in the three-item list from calendarPreload: 0 is the previous
     * period, 1 the current and 2 the next. The pager is sent back here after every move.
     */
    private var centerPosition: Int = 1
    /**
     * This, mWeekTitleColor, mSignTitleColor and mDayTextColor hold color resource ids from
     * getResourceId, not resolved colors. Each is resolved with ContextCompat.getColor where it is
     * applied, or handed to the adapter as an id.
     */
    private var mCalBackgroundColor: Int = 0
    private var mWeekTitleColor: Int = 0
    private var mSignTitleColor: Int = 0
    /**
     * Drawable resource id for the calendar icon, passed to setImageResource.
     */
    private var mCalendarSignResource: Int = 0
    /**
     * With these defaults the first render is a week pager, until setCalendarType changes them.
     */
    private var calendarType: CalendarType = CalendarType.Week
    private var calendarMode: CalendarMode = CalendarMode.Calendar
    private var mDayTextColor: Int = 0
    /**
     * Kept so the previous callback can be unregistered before a new one is registered.
     * initCalendar can run many times, and stacked callbacks would each shift the date on a single
     * swipe.
     */
    private var onPageChangeListener: OnPageChangeCallback? = null

    enum class CalendarType {
        Week, Month
    }

    enum class CalendarMode {
        Calendar, Text
    }

    init {
        /** initial control */
        initControl(context, attrs)
    }

    /**
     * Receives the string the adapter passes to dateClick. This and startAndEndListener are
     * declared after the init block, so both are null while construction renders. Assign them
     * before calling setCalendarType if the first text range should be reported.
     */
    var selectedDateStringListener: ((String) -> Unit)? = null

    var startAndEndListener: ((String, String) -> Unit)? = null

    /**
     * Re-renders through initCalendar around the date already held, so only the mode and type
     * change.
     */
    fun setCalendarType(
        calendarMode: CalendarMode,
        calType: CalendarType,
        calendarSignWhite: Boolean = true,
    ) {
        this.calendarMode = calendarMode
        val setDate = if (this::currentDate.isLateinit) {
            currentDate
        } else {
            Calendar.getInstance()
        }
        this.calendarType = calType
        initCalendar(setDate)
    }

    fun setDayListOnCheckItem(dayList: List<String>) {
        adapter.checkHaveDayInList(dayList)
    }

    /**
     * assign items
     */
    private fun assignItems() {
        // Must run right after inflation and before any render, because updateCalendarTitle writes
        // to monthTitle and yearTitle.
        yearTitle = binding.yearText
        monthTitle = binding.monthText
        calendarClickImage = binding.calendarClick
        viewPageWithCalendar = binding.dateViewPager
    }

    /**
     * set background color
     */
    private fun setCalBackgroundColor() {
        Timber.d("CustomCalendarView_setCalBackgroundColor: color is $mCalBackgroundColor")
        binding.dateCalendar.setBackgroundColor(
            ContextCompat.getColor(
                context,
                mCalBackgroundColor
            )
        )
    }

    /**
     * week title text color
     */
    private fun weekTitleColor() {
        Timber.d("CustomCalendarView_weekTitleColor: title color is $mWeekTitleColor")
        // All seven weekday headers share one color, resolved from the same resource id.
        binding.weekTitle.sunday.setTextColor(ContextCompat.getColor(context, mWeekTitleColor))
        binding.weekTitle.monday.setTextColor(ContextCompat.getColor(context, mWeekTitleColor))
        binding.weekTitle.tuesday.setTextColor(ContextCompat.getColor(context, mWeekTitleColor))
        binding.weekTitle.wednesday.setTextColor(ContextCompat.getColor(context, mWeekTitleColor))
        binding.weekTitle.thursday.setTextColor(ContextCompat.getColor(context, mWeekTitleColor))
        binding.weekTitle.friday.setTextColor(ContextCompat.getColor(context, mWeekTitleColor))
        binding.weekTitle.saturday.setTextColor(ContextCompat.getColor(context, mWeekTitleColor))
    }

    /**
     * set year and month title color
     */
    private fun signTitleColor() {
        Timber.d("CustomCalendarView_signTitleColor: color is $mSignTitleColor")
        binding.yearText.setTextColor(ContextCompat.getColor(context, mSignTitleColor))
        binding.monthText.setTextColor(ContextCompat.getColor(context, mSignTitleColor))
    }

    /**
     * calendar sign image
     */
    private fun calendarSignResource() {
        binding.calendarClick.setImageResource(mCalendarSignResource)
    }

    /**
     * init control
     * @param context [Context]
     * @param attrs [AttributeSet]
     */
    private fun initControl(context: Context, attrs: AttributeSet?) {
        // binding layout
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // attachToParent is true, so the inflated layout becomes a child of this LinearLayout.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.calendar_custom_view_layout,
            this,
            true
        )

        // assignItems
        assignItems()

        // Each value read below is a resource id, with the given default when the attribute is
        // absent. recycle in the finally block releases the TypedArray even if a lookup throws.
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.CustomMedicalCalendar,
            0,
            0
        ).apply {

            try {
                mCalBackgroundColor = getResourceId(
                    R.styleable.CustomMedicalCalendar_calBackgroundColor,
                    R.color.colorMedcolor
                )
                mWeekTitleColor = getResourceId(
                    R.styleable.CustomMedicalCalendar_weekTitleColor,
                    R.color.colorWhite
                )

                mSignTitleColor = getResourceId(
                    R.styleable.CustomMedicalCalendar_signTitleColor,
                    R.color.colorWhite
                )

                mDayTextColor = getResourceId(
                    R.styleable.CustomMedicalCalendar_dayTextColor,
                    R.color.colorWhite
                )

                mCalendarSignResource = getResourceId(
                    R.styleable.CustomMedicalCalendar_calSignResource,
                    R.drawable.ic_calendar_32_white
                )
            } finally {
                recycle()
            }
        }

        Timber.d("CustomCalendarView_initControl: get background color $mCalBackgroundColor")
        Timber.d("CustomCalendarView_initControl: get day text color $mDayTextColor")
        Timber.d("CustomCalendarView_initControl: get sign title color $mSignTitleColor")
        Timber.d("CustomCalendarView_initControl: get week title color $mWeekTitleColor")
        Timber.d("CustomCalendarView_initControl: get cal sign image $mCalendarSignResource")

        // set calendarSignResource
        calendarSignResource()

        // set week title color
        weekTitleColor()

        // background color
        setCalBackgroundColor()

        // set year and month title color
        signTitleColor()

        // redraw
        invalidate()

        // request layout
        requestLayout()

        // init calendar
        val currentCalendar = Calendar.getInstance()
        // The first render uses today, with the default Week type in Calendar mode.
        initCalendar(currentCalendar)

        // set calendar button
        setCalendarButton()
    }

    private fun initCalendar(setCurrentDate: Calendar) {
        currentDate = setCurrentDate
        when (calendarMode) {
            CalendarMode.Text -> {
                Timber.d("CustomCalendarView_initCalendar: text calendar")

                binding.calendarContainer.visibility = View.GONE
                binding.calendarTextContainer.visibility = View.VISIBLE

                // Text mode needs only the dates of the current period: 42 for Month, 7 for Week.
                val days = when (calendarType) {
                    CalendarType.Month -> {
                        generateDateWithMonth(currentDate)
                    }
                    CalendarType.Week -> {
                        generateDateWithWeek(currentDate)
                    }
                }

                setTextCalendar(days)
            }

            CalendarMode.Calendar -> {
                Timber.d("CustomCalendarView_initCalendar: normal calendar")

                binding.calendarContainer.visibility = View.VISIBLE
                binding.calendarTextContainer.visibility = View.GONE

                // Three date lists for the pager. After the adapter gets them,
                // setCurrentItem(centerPosition, false) shows the current period without
                // animation, and setInitSwipeCalendar swaps in a fresh page callback.
                val calendarDayList = calendarPreload(currentDate)

                // update adapter
                adapter.updateCalData(calendarDayList, currentDate, mDayTextColor)

                // set adapter
                viewPageWithCalendar.adapter = adapter

                // set click
                adapter.dateClick = {
                    Timber.d("CustomCalendarView_initCalendar: day click is $it")
                    selectedDateStringListener?.invoke(it)
                }
                // set item position
                viewPageWithCalendar.setCurrentItem(
                    centerPosition,
                    false
                )

                // set swipe control
                setInitSwipeCalendar()
            }
        }

        // update title
        updateCalendarTitle()
    }

    /**
     * For Week, adding ±1 to WEEK_OF_MONTH moves exactly seven days. For Month, ±1 MONTH moves one
     * calendar month. Both offsets start from currentDate, and each result goes through getDates,
     * so all three pages have the same length.
     */
    private fun calendarPreload(currentCal: Calendar): List<List<Date>> {
        val currentMonth = getDates(currentCal)

        val preMonthCal = Calendar.getInstance().apply {
            time = currentDate.time
            add(if (this@CustomCalendarView.calendarType == CalendarType.Week) Calendar.WEEK_OF_MONTH else Calendar.MONTH, -1)
        }

        val preMonth = getDates(preMonthCal)

        val nextMonthCal = Calendar.getInstance().apply {
            time = currentDate.time
            add(if (this@CustomCalendarView.calendarType == CalendarType.Week) Calendar.WEEK_OF_MONTH else Calendar.MONTH, 1)
        }

        val nextMonth = getDates(nextMonthCal)

        return listOf(
            preMonth, currentMonth, nextMonth
        )
    }

    /**
     * Needs a non-empty list, because it reads days[0]. It shows day（weekday）~day（weekday）,
     * reports year-month-day strings to startAndEndListener, and adds 1 to Calendar.MONTH because
     * that field is zero-based. In Month type the list is the 42-day grid, so the range runs from
     * the Sunday on or before the 1st to 41 days later, which falls in the next month.
     */
    private fun setTextCalendar(days: List<Date>) {
        Timber.d("CustomCalendarView_setTextCalendar: get days is $days")

        // fetch first date
        val firstDate = days[0]
        val firstDateCal = Calendar.getInstance().apply {
            time = firstDate
        }
        val firstDayYear = firstDateCal[Calendar.YEAR]
        val firstDayMonth = addZeroStringInTen(
            firstDateCal[Calendar.MONTH] + 1
        )
        val firstDayDate = addZeroStringInTen(firstDateCal[Calendar.DATE])
        val firstDayOfWeek = toTaiwanWeekOfDay(firstDateCal[Calendar.DAY_OF_WEEK])

        Timber.d("CustomCalendarView_setTextCalendar: first date is $firstDate")

        // fetch last date
        val lastDate = days[days.size - 1]
        val lastDateCal = Calendar.getInstance().apply {
            time = lastDate
        }
        val lastDayYear = lastDateCal[Calendar.YEAR]
        val lastDayMonth = addZeroStringInTen(
            lastDateCal[Calendar.MONTH] + 1
        )
        val lastDayDate = addZeroStringInTen(lastDateCal[Calendar.DATE])
        val lastDayOfWeek = toTaiwanWeekOfDay(lastDateCal[Calendar.DAY_OF_WEEK])

        Timber.d("CustomCalendarView_setTextCalendar: last date is $lastDate")

        // generate date text
        // dd(EEEE)~dd(EEEE)
        val centerDateText =
            "$firstDayDate（$firstDayOfWeek）~$lastDayDate（$lastDayOfWeek）"

        val startDate = "$firstDayYear-$firstDayMonth-$firstDayDate"
        val endDate = "$lastDayYear-$lastDayMonth-$lastDayDate"
        startAndEndListener?.invoke(startDate, endDate)

        // update text
        binding.centerDateText.text = centerDateText

        // set click
        setInitClickCalendar()
    }

    /**
     * set initial click calendar
     */
    private fun setInitClickCalendar() {
        // setOnClickListener replaces any earlier listener, so calling this on every text render
        // still leaves one listener per arrow.
        binding.leftClickArrow.setOnClickListener {
            changeValueWithClick(-1)
        }

        binding.rightClickArrow.setOnClickListener {
            changeValueWithClick(1)
        }
    }

    /**
     * click values
     * @param calSwipeVal [Int]
     */
    private fun changeValueWithClick(calSwipeVal: Int) {
        // add calendar
        addOnCalendarType(calSwipeVal)

        // update calendar
        updateCalendar()

        // update calendar title
        updateCalendarTitle()
    }

    /**
     * set initial swipe calendar
     */
    private fun setInitSwipeCalendar() {
        onPageChangeListener?.let {
            viewPageWithCalendar.unregisterOnPageChangeCallback(it)
        }
        onPageChangeListener = object : OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                Timber.d("CustomCalendarView_onPageSelected: get pos is $position")
                // Position 1 is the current page. updateCalendar jumps back to it, which fires
                // this callback again with 1 and only refreshes the title. For example, swiping
                // right from 1 to 2 gives centerPosition < position, so the date moves forward one
                // period and the three pages are rebuilt around it.
                if (position != 1) {
                    if (centerPosition > position) {
                        // to left
                        addOnCalendarType(-1)
                    } else if (centerPosition < position) {
                        // to right
                        addOnCalendarType(1)
                    }

                    updateCalendar()
                }

                updateCalendarTitle()
            }
        }
        onPageChangeListener?.let {
            viewPageWithCalendar.registerOnPageChangeCallback(it)
        }
    }

    /**
     * add value on calendar type
     * @param swipeVal [Int]
     */
    private fun addOnCalendarType(swipeVal: Int) {
        // Mutates currentDate in place. Week shifts seven days and Month shifts one month;
        // Calendar clamps the day when it overflows, so the 31st plus one month lands on the last
        // day of a shorter month.
        when (calendarType) {
            CalendarType.Week -> {
                currentDate.add(
                    Calendar.WEEK_OF_MONTH,
                    swipeVal * 1
                )
            }

            CalendarType.Month -> {
                currentDate.add(Calendar.MONTH, swipeVal * 1)
            }
        }
    }

    /**
     * set calendar button
     */
    private fun setCalendarButton() {
        // One dialog instance is created here and shown again on every click.
        val dateDialog = DateDialogFragment()

        binding.calendarClick.setOnClickListener {
            dateDialog.show(
                (context as AppCompatActivity).supportFragmentManager,
                "dateDialog"
            )
        }

        // year and month arrive as numeric strings, and parseInt throws on anything else. The
        // month is 1-based, hence the -1. Setting the date to 1 makes the rendered week or month
        // contain the first day of the chosen month.
        dateDialog.yearMonthCallback = { year, month ->
            // clear current date
            currentDate.clear()

            Timber.d("CustomCalendarView_setCalendarButton: get year is $year, month is $month")

            val dateWithCalendar =
                Calendar.getInstance().apply {
                    set(
                        Calendar.YEAR,
                        Integer.parseInt(year)
                    )
                    set(
                        Calendar.MONTH,
                        Integer.parseInt(month) - 1
                    )
                    set(Calendar.DATE, 1)
                }

            Timber.d("CustomCalendarView_setCalendarButton: get date is ${dateWithCalendar.time}")

            // init calendar
            initCalendar(dateWithCalendar)
        }
    }

    /**
     * update calendar title
     */
    private fun updateCalendarTitle() {
        // Only the month and year parts are used. The pattern splits into weekday, MM and yyyy,
        // and a leading zero is dropped from the month, so "03" becomes "3月" and "11" stays "11月".
        val simple = SimpleDateFormat("EEEE,MM,yyyy", locale)
        val result = simple.format(currentDate.time)
        val resultList = result.split(",")
        val month = "${
            if (resultList[1][0] == '0') {
                resultList[1][1]
            } else {
                resultList[1]
            }
        }月"

        monthTitle.text = month
        yearTitle.text = resultList[2]
    }

    /**
     * update calendar
     */
    private fun updateCalendar() {
        // In Calendar mode the pager is moved back to the center before the three lists are
        // replaced. In Text mode the range is recomputed, which also re-fires startAndEndListener.
        when (calendarMode) {
            CalendarMode.Calendar -> {
                viewPageWithCalendar.setCurrentItem(
                    centerPosition,
                    false
                )

                val preloadDateList = calendarPreload(currentDate)

                Timber.d("CustomCalendarView_updateCalendar: get preload is $preloadDateList")

                adapter.updateList(preloadDateList)
            }

            CalendarMode.Text -> {
                val dates = getDates(currentDate)

                Timber.d("CustomCalendarView_updateCalendar: dates is $dates")

                setTextCalendar(dates)
            }
        }
    }

    /**
     * get dates based on calendar type
     * @param cal [Calendar]
     */
    private fun getDates(cal: Calendar): List<Date> {
        // Picks the length by type: 42 dates for Month, 7 for Week.
        return when (calendarType) {
            CalendarType.Month -> {
                generateDateWithMonth(cal)
            }

            CalendarType.Week -> {
                generateDateWithWeek(cal)
            }
        }
    }

    /**
     * generate date with month
     * @param calendar [Calendar]
     */
    private fun generateDateWithMonth(calendar: Calendar): List<Date> {
        // Works on a clone so the caller's Calendar, usually currentDate, is not moved.
        val dates = mutableListOf<Date>()
        // use clone
        val monthCalendar = calendar.clone() as Calendar

        // set to first of month
        monthCalendar.set(Calendar.DATE, 1)

        // days between the first of month and the Sunday before it
        val firstDayOfWeek = monthCalendar[Calendar.DAY_OF_WEEK] - 1

        // subtract value
        monthCalendar.add(Calendar.DATE, -firstDayOfWeek)

        // DAY_OF_WEEK - 1 counts the days back to Sunday, since SUNDAY is 1. A Wednesday 1st gives
        // 4 - 1 = 3, so the grid starts three days earlier. The 42 cells are six full weeks,
        // enough to cover any month from any start day.
        while (dates.size < 42) {
            dates.add(monthCalendar.time)
            monthCalendar.add(Calendar.DATE, 1)
        }

        return dates
    }

    /**
     * generate date with week
     * @param calendar [Calendar]
     */
    private fun generateDateWithWeek(calendar: Calendar): List<Date> {
        val dates = mutableListOf<Date>()
        val weekCalendar = calendar.clone() as Calendar
        // Setting DAY_OF_WEEK moves to the Sunday of the same week as this Calendar defines weeks.
        // Where the week starts on Monday, that Sunday lies after the given date.
        weekCalendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
        while (dates.size < 7) {
            dates.add(weekCalendar.time)
            // Adding to DAY_OF_WEEK advances one day at a time, like DATE, so the list holds seven
            // consecutive days.
            weekCalendar.add(Calendar.DAY_OF_WEEK, 1)
        }

        return dates
    }

    /**
     * For the host to call at teardown; it only forwards to the adapter's cleanObject.
     */
    fun getDestroy() {
        adapter.cleanObject()
    }
}
