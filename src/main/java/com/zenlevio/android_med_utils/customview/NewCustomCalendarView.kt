/*
 * A compound calendar view that shows either a MaterialCalendarView page or a text strip holding a
 * date range between left and right arrows. CalendarSwitchMode picks between the two, and
 * CalendarType picks a week or month layout. Construction inflates the bound layout, applies
 * colors and icons from the CustomMedicalCalendar attributes, configures the material widget, then
 * renders the current date through updateCalendar. The Calendar in currentDateForTextType is
 * shared state: the arrows, the year-month dialog and setCalendarType all move or reread it, and
 * every render reads it for the year and month titles. Results leave through the public listener
 * properties as dash-separated year-month-day strings.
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
import com.zenlevio.android_med_utils.R
import com.zenlevio.android_med_utils.caledar_decorator.DaysDecorator
import com.zenlevio.android_med_utils.caledar_decorator.EventDecorator
import com.zenlevio.android_med_utils.caledar_decorator.OtherDaysDecorator
import com.zenlevio.android_med_utils.databinding.NewCalendarCustomViewLayoutBinding
import com.zenlevio.android_med_utils.dialog.DateDialogFragment
import com.zenlevio.android_med_utils.utils.addZeroStringInTen
import com.zenlevio.android_med_utils.utils.toTaiwanWeekOfDay
import com.zenlevio.data.locale
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.CalendarMode
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class NewCustomCalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs) {

    /**
     * Set once in initControl from the inflated layout; every view lookup goes through it or
     * through the fields assignItems copies from it.
     */
    private lateinit var binding: NewCalendarCustomViewLayoutBinding

    /**
     * In text mode Week renders seven days and Month a six-week grid; in calendar mode they map to
     * the widget's WEEKS and MONTHS display modes.
     */
    enum class CalendarType {
        Week,
        Month
    }

    /**
     * Calendar shows the material widget and the extend button; Text hides both and shows the
     * range text with its arrows.
     */
    enum class CalendarSwitchMode {
        Calendar,
        Text
    }

    /**
     * With these defaults, construction renders the material widget in week display.
     */
    private var calendarType: CalendarType =
        CalendarType.Week
    private var calendarMode: CalendarSwitchMode =
        CalendarSwitchMode.Calendar

    /**
     * Assigned in updateCalendar(Calendar), which first runs during construction, so it is set
     * before any public method can be called; the arrow and dialog handlers then change this same
     * object in place instead of replacing it.
     */
    private lateinit var currentDateForTextType: Calendar

    /**
     * Receives the tapped day as year-month-day, with month and day passed through
     * addZeroStringInTen.
     */
    var selectedDateStringListener: ((String) -> Unit)? = null
    /**
     * Receives the first and last day of each text-mode range, built in setTextCalendar.
     */
    var startAndEndListener: ((String, String) -> Unit)? = null
    /**
     * Receives the first and last day of the month on the material widget's page, unpadded, built
     * in getRangeOfMonth.
     */
    var selectedMonthStringListener: ((String, String) -> Unit)? = null
    /**
     * Called after the extend button switches the widget between week and month display.
     */
    var switchModeListener: (() -> Unit)? = null

    // selected day of the material calendar
    private var selectDay: CalendarDay = CalendarDay.today()

    /**
     * Rerenders around the date the view last used, so the position survives switches of mode or
     * type; the fallback to now only covers an unset field.
     */
    fun setCalendarType(calendarMode: CalendarSwitchMode, calType: CalendarType) {
        this.calendarMode = calendarMode
        val setCal = if (this::currentDateForTextType.isInitialized) {
            this.currentDateForTextType
        } else {
            Calendar.getInstance()
        }
        this.calendarType = calType
        updateCalendar(setCal)
    }

    /**
     * Caches the binding's views in lateinit fields; it must run before anything touches
     * monthTitle, yearTitle or materialCalendarView, which is why initControl calls it right after
     * inflating.
     */
    private fun assignItems() {
        yearTitle = binding.yearText
        monthTitle = binding.monthText
        calendarClickImage = binding.calendarClick
        materialCalendarView = binding.calendarView
    }

    private lateinit var monthTitle: TextView
    private lateinit var yearTitle: TextView
    private lateinit var calendarClickImage: ImageView
    private lateinit var materialCalendarView: MaterialCalendarView

    /**
     * Last list handed to eventDaysCallback, kept so the decorators can be rebuilt with the same
     * days after page or mode changes.
     */
    private var eventDays = listOf<CalendarDay>()
    /**
     * Assigned by firstInitCalendar during construction; callers invoke it with event days.
     * Replacing it from outside stops eventDays from being stored and decorated.
     */
    var eventDaysCallback: ((List<CalendarDay>) -> Unit)? = null

    /**
     * Both hold color resource ids, not color values; initControl overwrites them from attributes,
     * and setDecorator resolves them with ContextCompat.getColor.
     */
    private var mTextColor = R.color.colorWhite
    private var mDecoratorColor = R.color.colorMedcolor

    /**
     * Rebuilds three decorators from the current colors and the given days. Removing the old ones
     * first keeps repeated calls from stacking duplicates on the widget.
     */
    private fun setDecorator(eventDays: List<CalendarDay>) {
        val daysDecorator = DaysDecorator(
            ContextCompat.getColor(context, mTextColor),
            materialCalendarView
        )
        val otherDaysDecorator = OtherDaysDecorator(
            ContextCompat.getColor(context, R.color.color_med_grey_two),
            materialCalendarView
        )
        val eventDays = EventDecorator(
            ContextCompat.getColor(context, mDecoratorColor),
            ContextCompat.getColor(context, mDecoratorColor),
            eventDays,
            materialCalendarView
        )
        materialCalendarView.removeDecorators()
        materialCalendarView.invalidateDecorators()
        materialCalendarView.addDecorator(daysDecorator)
        materialCalendarView.addDecorator(otherDaysDecorator)
        materialCalendarView.addDecorator(eventDays)
    }

    /**
     * Each tap flips extendClick and changes the arrow icon, the other-dates setting and the
     * display mode together. False means week display with the down arrow; true means month
     * display with the up arrow.
     */
    private fun switchCalendarMode() {
        binding.extendButton.setOnClickListener {
            extendClick = !extendClick
            val calendarDisplayMode = if (extendClick) {
                binding.extendBtnImage.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        upExtendButton
                    )
                )
                materialCalendarView.showOtherDates = 0
                CalendarMode.MONTHS
            } else {
                binding.extendBtnImage.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        downExtendButton
                    )
                )
                materialCalendarView.showOtherDates = 7
                CalendarMode.WEEKS
            }
            // state().edit() changes only the display mode and keeps the rest of the widget state,
            // such as the maximum date set in firstInitCalendar.
            materialCalendarView.state().edit()
                .setCalendarDisplayMode(calendarDisplayMode)
                .commit()

            setDecorator(eventDays)

            switchModeListener?.invoke()

        }
    }

    /**
     * Maps the calExtendButtonColor integer to an arrow pair: 0 gives white, 1 gives blue, and any
     * other value keeps the white icons from the field initializers. The down icon is shown
     * because extendClick starts false, matching week display.
     */
    private fun extendButtonColor() {
        when (mExtendButtonColor) {
            0 -> {
                downExtendButton = R.drawable.ic_icon_down_arrow_white_24
                upExtendButton = R.drawable.ic_icon_up_arrow_white_24
            }
            1 -> {
                downExtendButton = R.drawable.ic_icon_down_arrow_blue_24
                upExtendButton = R.drawable.ic_icon_up_arrow_blue_24
            }
            else -> {

            }
        }

        binding.extendBtnImage.setImageResource(
            downExtendButton
        )
    }

    /**
     * Resource ids read from styled attributes in initControl. They are 0 until then, and the
     * apply methods must not run earlier, because 0 is not a valid resource id.
     */
    private var mCalBackgroundColor = 0
    private var mWeekTitleColor = 0
    private var mSignTitleColor = 0
    private var mCalendarSignResource = 0
    private var mExtendButtonColor = 0

    private fun setCalBackgroundColor() {
        Timber.d("CustomCalendarView_setCalBackgroundColor: color is $mCalBackgroundColor")
        binding.dateCalendar.setBackgroundColor(ContextCompat.getColor(context, mCalBackgroundColor))
    }

    private fun weekTitleColor() {
        Timber.d("CustomCalendarView_weekTitleColor: title color is $mWeekTitleColor")
        binding.weekTitle.sunday.setTextColor(ContextCompat.getColor(context, mWeekTitleColor))
        binding.weekTitle.monday.setTextColor(ContextCompat.getColor(context, mWeekTitleColor))
        binding.weekTitle.tuesday.setTextColor(ContextCompat.getColor(context, mWeekTitleColor))
        binding.weekTitle.wednesday.setTextColor(ContextCompat.getColor(context, mWeekTitleColor))
        binding.weekTitle.thursday.setTextColor(ContextCompat.getColor(context, mWeekTitleColor))
        binding.weekTitle.friday.setTextColor(ContextCompat.getColor(context, mWeekTitleColor))
        binding.weekTitle.saturday.setTextColor(ContextCompat.getColor(context, mWeekTitleColor))
    }

    private fun signTitleColor() {
        Timber.d("CustomCalendarView_signTitleColor: color is $mSignTitleColor")
        binding.yearText.setTextColor(ContextCompat.getColor(context, mSignTitleColor))
        binding.monthText.setTextColor(ContextCompat.getColor(context, mSignTitleColor))
    }

    private fun calendarSignResource() {
        binding.calendarClick.setImageResource(mCalendarSignResource)
    }

    /**
     * False means week display; switchCalendarMode is the only code that flips it.
     */
    private var extendClick = false;
    private var downExtendButton = R.drawable.ic_icon_down_arrow_white_24
    private var upExtendButton = R.drawable.ic_icon_up_arrow_white_24

    /**
     * Runs once from init. Views are bound before attributes are applied, and colors are applied
     * before the first render. firstInitCalendar configures the widget before updateCalendar sets
     * the display mode for the initial type.
     */
    private fun initControl(context: Context, attrs: AttributeSet?) {
        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // attachToRoot true makes this LinearLayout the parent of the inflated layout.
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.new_calendar_custom_view_layout, this, true
        )

        assignItems()

        // Each read falls back to the default shown when the attribute is absent, and recycle in
        // finally releases the TypedArray even if a read throws.
        val typedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.CustomMedicalCalendar, 0, 0)
        try {
            mCalBackgroundColor = typedArray.getResourceId(
                R.styleable.CustomMedicalCalendar_calBackgroundColor,
                R.color.colorMedcolor
            )
            mWeekTitleColor =  typedArray.getResourceId(
                R.styleable.CustomMedicalCalendar_weekTitleColor,
                R.color.colorWhite
            )
            mSignTitleColor = typedArray.getResourceId(
                R.styleable.CustomMedicalCalendar_signTitleColor,
                R.color.colorWhite
            )
            mCalendarSignResource = typedArray.getResourceId(
                R.styleable.CustomMedicalCalendar_calSignResource,
                R.drawable.ic_calendar_32_white
            )
            mExtendButtonColor = typedArray.getInt(
                R.styleable.CustomMedicalCalendar_calExtendButtonColor,
                0
            )

            mTextColor = typedArray.getResourceId(
                R.styleable.CustomMedicalCalendar_dayTextColor,
                R.color.colorWhite
            )

            mDecoratorColor = typedArray.getResourceId(
                R.styleable.CustomMedicalCalendar_decoratorColor,
                R.color.colorMedcolor
            )

        } finally {
            typedArray.recycle()
        }

        Timber.d("CustomCalendarView_initControl: get background color $mCalBackgroundColor")
        Timber.d("CustomCalendarView_initControl: get sign title color $mSignTitleColor")
        Timber.d("CustomCalendarView_initControl: get week title color $mWeekTitleColor")
        Timber.d("CustomCalendarView_initControl: get cal sign image $mCalendarSignResource")

        calendarSignResource()

        weekTitleColor()

        setCalBackgroundColor()

        signTitleColor()

        extendButtonColor()

        invalidate()

        requestLayout()

        firstInitCalendar()

        // The initial render uses the current time; with the default Calendar mode and Week type
        // it sets week display and reselects selectDay.
        val cal = Calendar.getInstance()

        updateCalendar(cal)

        setCalendarButton()
    }

    /**
     * Sets up the widget with week display, a hidden top bar and today selected. The maximum date
     * is the last day of the current month, so paging cannot pass this month. It also installs the
     * event, date-change and month-change handlers and the extend button.
     */
    private fun firstInitCalendar() {

        //get current date
        val currentCalendar = Calendar.getInstance()

        //Current year
        val currentYear: Int = currentCalendar[Calendar.YEAR]

        //Current month
        val currentMonth: Int = currentCalendar[Calendar.MONTH] + 1

        //Last day of the current month
        val currentDay: Int =
            currentCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)

        // Months here are 1-based, matching the +1 above and the -1 conversions in
        // getRangeOfMonth; in a 30-day month this yields day 30.
        val calendarDay = CalendarDay.from(currentYear, currentMonth, currentDay)

        materialCalendarView.newState()
            .setCalendarDisplayMode(CalendarMode.WEEKS)
            .setMaximumDate(calendarDay)
            .commit()

        materialCalendarView.setTopbarVisible(false)

        materialCalendarView.setSelectedDate(selectDay)

        materialCalendarView.showOtherDates = 7

        val curDate = materialCalendarView.currentDate

        // Reports the first page's month range; during construction selectedMonthStringListener is
        // still null, so nothing is delivered then.
        getRangeOfMonth(curDate)

        // Overwrites the public callback so that delivering event days both stores them and
        // redraws the decorators.
        eventDaysCallback = {
            // get event dates
            eventDays = it

            setDecorator(eventDays)
        }

        materialCalendarView.setOnDateChangedListener { widget, date, selected ->
            Timber.d("NewCustomCalendarView_firstInitCalendar: get widget is $widget, date is $date, selected is $selected")
            yearTitle.text = date.year.toString()
            monthTitle.text = materialCalendarView.context.getString(
                R.string.date_picker_custom_month_title,
                date.month.toString()
            )

            // Remembered so updateCalendar can reselect the same day after a mode or type change.
            selectDay = date

            //add function for date click.
            selectedDateStringListener?.invoke(
                "${date.year}-${addZeroStringInTen(date.month)}-${
                    addZeroStringInTen(
                        date.day
                    )
                }"
            )
        }

        //month change action.
        materialCalendarView.setOnMonthChangedListener { widget: MaterialCalendarView, calendarDay: CalendarDay ->
            Timber.d("NewCustomCalendarView_firstInitCalendar: get month change $calendarDay")

            // set start and end of month
            getRangeOfMonth(calendarDay)

            // On each page change the month range has already been reported through
            // getRangeOfMonth; the titles then follow the new page's year and month, and the
            // decorators are rebuilt.
            yearTitle.text = calendarDay.year.toString()
            monthTitle.text = materialCalendarView.context.getString(
                R.string.date_picker_custom_month_title,
                calendarDay.month.toString()
            )

            setDecorator(eventDays)
        }

        switchCalendarMode()
    }

    /**
     * Converts the 1-based CalendarDay month to Calendar's 0-based month and moves one Calendar to
     * the month's first day and another to its last. Both are sent unpadded: for a day in month 3
     * of year Y, the listener gets Y-3-1 and Y-3-31.
     */
    private fun getRangeOfMonth(cd: CalendarDay) {
        with(Calendar.getInstance()) {
            set(cd.year, cd.month - 1, cd.day)
            set(
                Calendar.DAY_OF_MONTH,
                getActualMinimum(Calendar.DAY_OF_MONTH)
            )
            val start = "${get(Calendar.YEAR)}-${get(Calendar.MONTH) + 1}-${get(Calendar.DAY_OF_MONTH)}"
            val monthEnd = Calendar.getInstance()
            with(monthEnd) {
                set(cd.year,cd.month - 1,cd.day)
                set(
                    Calendar.DAY_OF_MONTH,
                    getActualMaximum(Calendar.DAY_OF_MONTH)
                )
            }
            val end = "${monthEnd.get(Calendar.YEAR)}-${monthEnd.get(Calendar.MONTH) + 1}-${monthEnd.get(Calendar.DAY_OF_MONTH)}"
            selectedMonthStringListener?.invoke(start,end)
        }

    }

    /**
     * Renders the given date in the current mode and type and stores it as currentDateForTextType.
     * In Calendar mode the widget's display mode is set and selectDay is reselected, and the date
     * only feeds the titles. In Text mode the date produces the list of shown days.
     */
    private fun updateCalendar(setCurrentDate: Calendar) {
        currentDateForTextType = setCurrentDate
        when (calendarMode) {
            CalendarSwitchMode.Calendar -> {
                Timber.d("CustomCalendarView_initCalendar: normal calendar")
                binding.calendarContainer.visibility = View.VISIBLE
                binding.calendarTextContainer.visibility = View.GONE

                binding.extendButton.visibility = View.VISIBLE
                val calendarMode = when (calendarType) {
                    CalendarType.Month -> {
                        CalendarMode.MONTHS
                    }
                    CalendarType.Week -> {
                        CalendarMode.WEEKS
                    }
                }
                materialCalendarView.setTopbarVisible(false)
                materialCalendarView.state().edit().setCalendarDisplayMode(calendarMode).commit()
                materialCalendarView.setSelectedDate(selectDay)
            }
            CalendarSwitchMode.Text -> {
                Timber.d("CustomCalendarView_initCalendar: text calendar")
                binding.calendarContainer.visibility = View.GONE
                binding.calendarTextContainer.visibility = View.VISIBLE
                binding.extendButton.visibility = View.GONE

                // initial all date setting.

                val datesAry = when (calendarType) {
                    CalendarType.Month -> {
                        generateDateWithMonth(currentDateForTextType)
                    }
                    CalendarType.Week -> {
                        generateDateWithWeek(currentDateForTextType)
                    }
                }

                setTextCalendar(datesAry)

            }
        }

        updateCalendarTitle()
    }


    /**
     * Expects a non-empty list in day order; both generators return 7 or 42 consecutive days. The
     * first and last entries become the shown range, with day numbers passed through
     * addZeroStringInTen and weekday labels from toTaiwanWeekOfDay.
     */
    private fun setTextCalendar(dateList: List<Date>) {
        Timber.d("CustomCalendarView_setTextCalendar: get days is $dateList")

        val d = dateList[0]

        // get first day of week.
        val firstCalendar = Calendar.getInstance()
        firstCalendar.time = d
        val firstYear = firstCalendar.get(Calendar.YEAR)
        val firstMonth = addZeroStringInTen(firstCalendar.get(Calendar.MONTH).plus(1))
        val first = addZeroStringInTen(firstCalendar.get(Calendar.DATE))
        val firstWeekString = toTaiwanWeekOfDay(firstCalendar.get(Calendar.DAY_OF_WEEK))

        Timber.d("CustomCalendarView_setTextCalendar: first date is $d")

        val day = dateList[dateList.size - 1]

        // get end day of week.
        val lastCalendar = Calendar.getInstance()
        lastCalendar.time = day
        val lastYear = lastCalendar.get(Calendar.YEAR)
        val lastMonth = addZeroStringInTen(lastCalendar.get(Calendar.MONTH).plus(1))
        val last = addZeroStringInTen(lastCalendar.get(Calendar.DATE))
        val lastWeekString = toTaiwanWeekOfDay(lastCalendar.get(Calendar.DAY_OF_WEEK))

        Timber.d("CustomCalendarView_setTextCalendar: last date is $day")

        val dateString = "$first（$firstWeekString）~$last（$lastWeekString）"
        val startString =
            "${firstYear}-${firstMonth}-$first"
        val endString = "${lastYear}-${lastMonth}-$last"
        startAndEndListener?.invoke(startString, endString)

        binding.centerDateText.text = dateString

        // Binding the arrows on every render replaces the earlier listeners rather than adding
        // more.
        setInitClickCalendar()

    }

    private fun setInitClickCalendar() {
        binding.leftClickArrow.setOnClickListener {
            changeValueWithClick(-1)
        }
        binding.rightClickArrow.setOnClickListener {
            changeValueWithClick(1)
        }
    }

    /**
     * Moves the shared date one month or one week in the given direction (-1 left, 1 right), then
     * rerenders through updateCalendar(year, month). The date already holds that year and month,
     * so the moved day stays. Adding to WEEK_OF_MONTH shifts by seven days and crosses month ends.
     */
    private fun changeValueWithClick(calSwipeVal: Int) {
        Timber.d("NewCustomCalendarView_changeValueWithClick: get cal type is $calendarType")
        when (calendarType) {
            CalendarType.Month -> {
                currentDateForTextType.add(Calendar.MONTH, calSwipeVal.times(1))
            }
            CalendarType.Week -> {
                currentDateForTextType.add(Calendar.WEEK_OF_MONTH, calSwipeVal.times(1))
            }

        }

        val year = currentDateForTextType[Calendar.YEAR]
        val month = currentDateForTextType[Calendar.MONTH] + 1

        Timber.d("NewCustomCalendarView_changeValueWithClick: get year is $year, month is $month")

        updateCalendar(year, month)

    }

    /**
     * One DateDialogFragment per view is reused for every tap. The cast requires the view's
     * context to be an AppCompatActivity; any other context throws ClassCastException on tap.
     */
    private fun setCalendarButton() {

        val dateDialog =
            DateDialogFragment()


        binding.calendarClick.setOnClickListener {
            val fragmentManager = (context as AppCompatActivity).supportFragmentManager
            dateDialog.show(fragmentManager, "dateDialog")
        }

        // Year and month arrive as strings and go through Integer.parseInt, which throws on
        // non-numeric text. updateCalendar(year, month) treats the month as 1-based.
        dateDialog.yearMonthCallback = { year, month ->
            Timber.d("CustomCalendarView_setCalendarButton: get year is $year, month is $month")

            val intMonth = Integer.parseInt(month)
            val intYear = Integer.parseInt(year)

            updateCalendar(intYear, intMonth)
        }

    }


    /**
     * Formats the shared date as weekday, two-digit month and year joined by commas, then splits
     * on the commas and uses only the month and year pieces. A leading zero is dropped, so 03
     * becomes 3月 while 12 stays 12月.
     */
    private fun updateCalendarTitle() {

        val sdf = SimpleDateFormat("EEEE,MM,yyyy", locale)
        val dateString = sdf.format(currentDateForTextType.time)

        val splitList = dateString.split(",")

        val month =
            if (splitList[1][0] == '0') splitList[1][1] else splitList[1]

        monthTitle.text = StringBuilder().append(month).append('月').toString()

        yearTitle.text = splitList[2]
    }


    /**
     * In Calendar mode only the widget's visible page moves, to that month via day 7; the
     * selection and the shared date stay. In Text mode the shared date moves, and the range and
     * titles are rerendered.
     */
    private fun updateCalendar(year: Int, month: Int) {
        Timber.d("NewCustomCalendarView_updateCalendar: get year is $year, month is $month")

        when (calendarMode) {
            CalendarSwitchMode.Calendar -> {
                materialCalendarView.currentDate = CalendarDay.from(year, month, 7)

            }
            CalendarSwitchMode.Text -> {
                // Text mode keeps the current day of month and changes only year and month. If
                // that day does not exist in the new month, it is clamped to the month's last
                // day, e.g. day 31 set to a 30-day month becomes day 30.
                val keptDay = currentDateForTextType.get(Calendar.DAY_OF_MONTH)
                // Setting day 1 before year and month keeps a day such as 31 from rolling the date
                // into the following month under lenient calendar arithmetic. It also makes
                // getActualMaximum measure the target month.
                currentDateForTextType.set(Calendar.DAY_OF_MONTH, 1)
                currentDateForTextType.set(Calendar.YEAR, year)
                currentDateForTextType.set(Calendar.MONTH, month - 1)
                currentDateForTextType.set(
                    Calendar.DAY_OF_MONTH,
                    minOf(keptDay, currentDateForTextType.getActualMaximum(Calendar.DAY_OF_MONTH))
                )

                Timber.d("NewCustomCalendarView_updateCalendar: get current date is ${currentDateForTextType.time}")

                val datesAry = getDates(currentDateForTextType)

                Timber.d("CustomCalendarView_updateCalendar: dates is $datesAry")

                setTextCalendar(datesAry)

                updateCalendarTitle()
            }
        }
    }

    /**
     * Same type dispatch as in updateCalendar(Calendar), used here after the shared date was
     * changed in place.
     */
    private fun getDates(cal: Calendar): List<Date> {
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
     * Works on a clone, so the caller's date is untouched. It returns 42 days starting on the
     * Sunday on or before the month's first day, which always covers the whole month.
     */
    private fun generateDateWithMonth(calendar: Calendar): List<Date> {

        val list = ArrayList<Date>()

        //設定當月的第一天  Set up the first day of the current month
        val firstDay = calendar.clone() as Calendar
        // If the first falls on a Wednesday, DAY_OF_WEEK is 4, and the next step goes back three
        // days to Sunday.
        firstDay.set(Calendar.DAY_OF_MONTH, 1)

        //android 一周的第一天從周日開始 Android calendar first day of week is sunday
        firstDay.add(Calendar.DATE, -(firstDay.get(Calendar.DAY_OF_WEEK) - 1))

        // fill six weeks (42 days), one day at a time
        while (list.size < 42) {
            list.add(firstDay.time)
            firstDay.add(Calendar.DAY_OF_MONTH, 1)
        }

        return list

    }

    /**
     * Clones the date, moves it to Sunday and returns seven consecutive days. Which Sunday
     * DAY_OF_WEEK 1 picks follows the Calendar's first-day-of-week, which Calendar.getInstance
     * takes from the default locale.
     */
    private fun generateDateWithWeek(calendar: Calendar): List<Date> {

        val list = ArrayList<Date>()

        //android 一周的第一天從周日開始 Android calendar first day of week is sunday
        val firstDay = calendar.clone() as Calendar
        firstDay.set(Calendar.DAY_OF_WEEK, 1)

        while (list.size < 7) {
            list.add(firstDay.time)
            // Adding to DAY_OF_WEEK advances one day and carries into the next month or year when
            // needed.
            firstDay.add(Calendar.DAY_OF_WEEK, 1)
        }

        return list

    }

    /**
     * Kotlin runs property initializers and init blocks in source order, so this block stays after
     * every declaration. Otherwise the later initializers would overwrite what initControl sets,
     * and selectDay would be unset when firstInitCalendar reads it.
     */
    init {
        initControl(context, attrs)
    }
}
