/*
 * Lets a caregiver pick, for each day from today to the end of the month two months ahead, which
 * of six four-hour intervals they serve. Each entry's dayCode holds one '0' or '1' per interval,
 * in list order. Entries are fetched through ServiceTimeViewModel into timeList. Selecting a date
 * loads its code into the interval grid, and ticking an interval writes the code back into
 * timeList in memory. Calendar dots are redrawn from timeList after every change. Nothing is sent
 * until the add button passes the whole list to updateNewServiceTime, and a reported success
 * triggers a fresh fetch.
 */
package com.zenlevio.mednetcare.fragments.caregiver

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager

import com.zenlevio.android_med_utils.databinding.LayoutCustomToastViewBinding
import com.zenlevio.android_med_utils.di.getAppUtilsComponent
import com.zenlevio.android_med_utils.objects.AboutUser
import com.zenlevio.android_med_utils.utils.toCalendar
import com.zenlevio.android_med_utils.utils.toCalendarDay
import com.zenlevio.data.responses.BrandNewServiceTime
import com.zenlevio.mednetcare.MainActivity
import com.zenlevio.mednetcare.R
import com.zenlevio.mednetcare.adapters.NewServiceTimeIntervalRecyclerViewAdapter
import com.zenlevio.mednetcare.databinding.FragmentEditServiceTimeBinding
import com.zenlevio.mednetcare.fragments.base.MedCareBaseFragment
import com.zenlevio.mednetcare.models.ServiceTimeInterval
import com.zenlevio.mednetcare.utils.UpdateEvent
import com.zenlevio.mednetcare.viewmodels.ServiceTimeViewModel
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.prolificinteractive.materialcalendarview.spans.DotSpan

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import timber.log.Timber

class EditServiceTimeFragment : MedCareBaseFragment() {
    private val timeViewModel: ServiceTimeViewModel by viewModels()
    private lateinit var binding: FragmentEditServiceTimeBinding
    /**
     * Position in this list is the character index in a dayCode, so "010000" means only 04:00 ~
     * 08:00 is chosen. The adapter shares these same objects, and changeIntervalList rewrites
     * their isChoose flags in place.
     */
    private val timeIntervalList: List<ServiceTimeInterval> = listOf(
        ServiceTimeInterval("00:00 ~ 04:00"),
        ServiceTimeInterval("04:00 ~ 08:00"),
        ServiceTimeInterval("08:00 ~ 12:00"),
        ServiceTimeInterval("12:00 ~ 16:00"),
        ServiceTimeInterval("16:00 ~ 20:00"),
        ServiceTimeInterval("20:00 ~ 24:00"),
    )

    private val adapter = NewServiceTimeIntervalRecyclerViewAdapter(timeIntervalList)

    /**
     * The date whose intervals the grid shows and edits. It starts as today to match the
     * calendar's initial selection.
     */
    private var selectDate: CalendarDay = CalendarDay.today()

    /**
     * This list is replaced on each fetch and then edited in place through dayCode. updateTime
     * sends it back as a whole.
     */
    private var timeList: List<BrandNewServiceTime> = listOf()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // initCalendarView runs before any data arrives, so the grid first shows every interval
        // unchosen. The timeData observer redraws it once the fetch lands.
        binding = FragmentEditServiceTimeBinding.inflate(layoutInflater)
        initCalendarView()
        setRecyclerView()
        getTimeData()
        dataObserve()
        changeMonthEvent()
        (requireActivity() as MainActivity).supportActionBar?.title = "編輯服務時段"

        binding.addTime.setOnClickListener {
            updateTime()
        }

        binding.repeatButton.setOnClickListener {
            applyRepeat()
        }

        return binding.root
    }

    /**
     * apply repeat data
     */
    private fun applyRepeat() {
        val binding = LayoutCustomToastViewBinding.inflate(layoutInflater)
        binding.textview.text = "已開啟週重複!"
        val toast = Toast(requireContext())
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.duration = Toast.LENGTH_SHORT
        toast.view = binding.root
        toast.show()

        // Dates are matched as "yyyy-MM-ddT00:00:00" strings, the same form toTimeString produces.
        val data = timeList.find {
            it.datetime == toTimeString(selectDate)
        }

        data?.let {
            val index = timeList.indexOf(it)
            // A null code is copied as "000000", which clears the targeted entries.
            var dayCode = timeList[index].dayCode ?: "000000"
            // Copies the selected entry's code onto every seventh entry from it onward. For index
            // 2 in a 20-entry list, that is entries 2, 9 and 16. The change stays in memory until
            // the add button sends timeList.
            for (i in index until timeList.size step 7) {
                timeList[i].dayCode = dayCode
            }
            decorateData(timeList)
        }
    }

    /**
     * add or minus month
     */
    private fun changeMonthEvent() {
        binding.rightArrow.setOnClickListener {
            updateCalendarView(UpdateEvent.ADD_ONE)
        }

        binding.leftArrow.setOnClickListener {
            updateCalendarView(UpdateEvent.MINUS_ONE)
        }
    }

    /**
     * Paging is disabled in initCalendarView, so these arrows are the only way to change the shown
     * month.
     */
    private fun updateCalendarView(event: UpdateEvent) {
        val showDay = binding.calendarView.currentDate
        Timber.d("show current day $showDay")
        val calendar = if (showDay != null) {
            showDay.toCalendar()
        } else {
            Calendar.getInstance()
        }
        calendar.add(Calendar.MONTH, event.quantity)
        // CalendarDay months here are 1-based while Calendar's are 0-based, hence the +1. The view
        // always lands on day 1 of the new month.
        binding.calendarView.currentDate = CalendarDay.from(calendar[Calendar.YEAR], calendar[Calendar.MONTH]+1, 1)
        val currentDay = binding.calendarView.currentDate
        updateDateTitle(currentDay)
    }

    private fun updateDateTitle(calendarDay: CalendarDay) {
        // Renders as the year, a comma, then the 1-based month followed by 月.
        binding.monthTitle.text = calendarDay.year.toString() + "," + calendarDay.month + "月"
    }

    private fun updateTime() {
        timeViewModel.updateNewServiceTime(timeList)
    }

    private fun setRecyclerView() {
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.recyclerView.also {
            // After a tap, the day's code is rebuilt from every interval's isChoose flag, not just
            // the tapped one. If the selected date has no entry, nothing is stored, but the dots
            // are still redrawn.
            adapter.itemClick = { position, isCheck ->
                Timber.d("position is $position,isCheck is $isCheck")
                val data = timeList.find {
                    it.datetime == toTimeString(selectDate)
                }
                Timber.d("show find data $data")
                data?.let {
                    val index = timeList.indexOf(it)
                    val dayCode = toDayCode(adapter.list)
                    Timber.d("show day code $dayCode")
                    timeList[index].dayCode = dayCode
                    adapter.notifyItemChanged(position)
                }

                decorateData(timeList)
            }
            it.adapter = adapter
        }

    }

    private fun getTimeData() {
        // Requests the current customer's entries, which come back through the timeData observer.
        timeViewModel.getNewServiceTime(AboutUser.getCustomerId(), "4")
    }


    private fun dataObserve() {
        timeViewModel.progressCtrl.observe(viewLifecycleOwner) {
            startLoading(it)
        }

        timeViewModel.timeData.observe(viewLifecycleOwner) {
            Timber.d("show time data $it")
            timeList = it
            // The grid is refreshed for the date still selected, so a refetch after saving keeps
            // the user on the same day.
            changeIntervalList(selectDate)
            decorateData(timeList)
        }

        timeViewModel.updateSuccess.observe(viewLifecycleOwner) {
            if (it) {
                // A successful save reloads from the server, replacing any local edits with the
                // stored state.
                getTimeData()
                getAppUtilsComponent().toast().showToast("更新成功！")
            }
        }
    }

    private fun initCalendarView() {
        binding.calendarView.setTopbarVisible(false)
        binding.calendarView.setPagingEnabled(false)
        binding.calendarView.setSelectedDate(CalendarDay.today())
        // Together with the next line, this limits selection to today through the last day of the
        // month two months ahead.
        binding.calendarView.state().edit().setMinimumDate(CalendarDay.today()).commit()
        binding.calendarView.state().edit().setMaximumDate(findAfterTwoMonth(CalendarDay.today())).commit()

        changeIntervalList(CalendarDay.today())

        binding.calendarView.setOnDateChangedListener { _, date, _ ->
            Timber.d("show select date $date")
            selectDate = date
            changeIntervalList(date)
        }

        updateDateTitle(CalendarDay.today())
    }

    private fun changeIntervalList(date: CalendarDay) {
        val day = toTimeString(date)
        Timber.d("show day string is $day")
        val data = timeList.find { it.datetime == day }
        // Every interval starts unchosen, so a date without an entry shows no chosen intervals.
        timeIntervalList.forEach { it.isChoose = false }
        data?.let { datetime ->
            try {
                // Any character other than '0' marks its interval as chosen. A code longer than
                // six characters throws at index 6, which the catch logs. The first six flags are
                // still applied.
                datetime.dayCode?.forEachIndexed { index, char ->
                    timeIntervalList[index].isChoose = (char.toString() != "0")
                }
            } catch (e: Exception) {
                Timber.e("change time interval list got error $e")
            }
        }
        // Because the flags were changed in place, this pushes the same objects back to the
        // adapter.
        adapter.updateList(timeIntervalList)

    }

    /**
     * 根據可提供服務的日期裝飾
     * @param data 日期資料
     */
    private fun decorateData(data: List<BrandNewServiceTime>) {
        val decorateDays = mutableListOf<CalendarDay>()
        data.forEach {
            // A null dayCode is also not equal to "000000", so such an entry still gets a dot.
            if (it.dayCode != "000000") {
                // datetime must match this pattern for the parse to produce the day used by the
                // decorators.
                decorateDays.add(it.datetime.toCalendarDay("yyyy-MM-dd'T'HH:mm:ss"))
            }
        }
        Timber.d("show calendar day list $decorateDays")
        setCalendarDecorate(decorateDays)
    }

    private fun setCalendarDecorate(list: List<CalendarDay>) {
        // Old decorators are removed first, so each redraw reflects only the list passed in.
        binding.calendarView.removeDecorators()
        binding.calendarView.addDecorator(object : DayViewDecorator {
            override fun shouldDecorate(day: CalendarDay): Boolean = list.contains(day)

            override fun decorate(view: DayViewFacade?) {
                if (view != null) {
                    view.addSpan(
                        DotSpan(
                            5F,
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.medcare_orange_color
                            )
                        )
                    )
                }
            }
        })

        binding.calendarView.addDecorator(object : DayViewDecorator {
            // Only today, when it has service, gets this white dot, in addition to the orange dot
            // added above.
            override fun shouldDecorate(day: CalendarDay): Boolean = list.contains(day)&& day == CalendarDay.today()

            override fun decorate(view: DayViewFacade?) {
                if (view != null) {
                    view.addSpan(
                        DotSpan(
                            5F,
                            ContextCompat.getColor(requireContext(), R.color.white)
                        )
                    )
                }
            }
        })

        binding.calendarView.addDecorator(object : DayViewDecorator{
            override fun shouldDecorate(day: CalendarDay): Boolean {
                // Today always gets the dark red background, whether or not it has service.
                return day == CalendarDay.today()
            }

            override fun decorate(view: DayViewFacade?) {
                val circleDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.dark_red_dot)
                circleDrawable?.let {
                    if (view != null) {
                        view.setBackgroundDrawable(it)
                    }
                }
            }

        })

    }

    /**
     * Turns the 1-based CalendarDay month into Calendar's 0-based month. Only the date part
     * survives formatting, so the current time of day carried by getInstance is dropped.
     */
    private fun toTimeString(day: CalendarDay) =
        toTimeString(Calendar.getInstance().apply { set(day.year, day.month - 1, day.day) })

    private fun getWeekDay(day: CalendarDay): Int {
        val calendar = Calendar.getInstance().apply { set(day.year, day.month - 1, day.day) }
        // Calendar numbers weekdays from 1 for Sunday through 7 for Saturday.
        return calendar.get(Calendar.DAY_OF_WEEK)
    }

    /**
     * Takes a 1-based month and returns the same "yyyy-MM-ddT00:00:00" form as toTimeString.
     */
    private fun combineDate(year: Int, month: Int, day: Int): String {
        val calendar = Calendar.getInstance().apply {
            set(Calendar.YEAR, year)
            set(Calendar.MONTH, month - 1)
            set(Calendar.DAY_OF_MONTH, day)
        }
        return toTimeString(calendar)
    }

    private fun toTimeString(calendar: Calendar): String {
        val sdf = SimpleDateFormat(
            "yyyy-MM-dd", Locale.TAIWAN
        ).format(calendar.time)
        // Midnight is appended literally so the string equals the datetime values held in
        // timeList.
        return "${sdf}T00:00:00"
    }

    /**
     * Builds one character per interval, in order. Choosing only the second and third intervals
     * gives "011000".
     */
    private fun toDayCode(intervals: List<ServiceTimeInterval>): String {
        var dayCode = ""
        intervals.forEach {
            dayCode += if (it.isChoose) {
                "1"
            } else {
                "0"
            }
        }
        return dayCode
    }

    private fun toCalendarDay(calendar: Calendar): CalendarDay {
        return CalendarDay.from(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH) + 1,
            calendar.get(Calendar.DAY_OF_MONTH)
        )
    }

    /**
     * From any day in month M, setting day 1 and adding three months gives day 1 of M+3. Going
     * back one day gives the last day of M+2, however long that month is.
     */
    private fun findAfterTwoMonth(day: CalendarDay): CalendarDay {
        val calendar = day.toCalendar()
        // Set the calendar to the 1st day of the current month
        calendar.set(Calendar.DAY_OF_MONTH, 1)

        // Set the calendar to the 1st day of three months later
        calendar.add(Calendar.MONTH, 3)

        // Set the calendar to the last day of two months later
        calendar.add(Calendar.DATE, -1)
        Timber.d("show after two month calendar ${toCalendarDay(calendar)}")
        return toCalendarDay(calendar)
    }
}
