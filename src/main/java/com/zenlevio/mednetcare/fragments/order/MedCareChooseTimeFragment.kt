/*
 * Bottom-sheet picker for one day and an hour range. The choice is returned through
 * timeStrCallback as the date followed by the first and last hour, together with the row position
 * the picker was opened for. Twenty-five hour slots, whose index equals the hour, feed a
 * four-column grid. The activity-scoped view model loads the caregiver's weekly service hours, and
 * updateTimeStatus enables only the slots of the selected weekday. The calendar starts on
 * tomorrow, and changing the date clears the range and re-applies availability. Taps build a range
 * of at least three hours, or at least eight when from is 1.
 */
package com.zenlevio.mednetcare.fragments.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zenlevio.android_med_utils.adapters.ChooseTimeRecyclerViewAdapter
import com.zenlevio.android_med_utils.di.activityLayerLayoutComponent
import com.zenlevio.android_med_utils.di.appUtilsComponent
import com.zenlevio.android_med_utils.utils.TimeUtil
import com.zenlevio.data.locale
import com.zenlevio.data.normal.ChooseTimeStatusData
import com.zenlevio.data.responses.GetCaregiverTimeForRequirementListResult
import com.zenlevio.mednetcare.R
import com.zenlevio.mednetcare.databinding.FragmentMedCareChooseTimeBinding
import com.zenlevio.mednetcare.viewmodels.MedCareChooseTimeViewModel
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone

import timber.log.Timber

private const val TIME_DATA = "timeData"

private const val CAREGIVER_ID = "caregiverId_"
private const val FROM_ID = "from_id"

class MedCareChooseTimeFragment : BottomSheetDialogFragment() {

    companion object {
        /**
         * position comes back unchanged in timeStrCallback, and from sets the minimum length (0
         * gives 3 hours, 1 gives 8). An empty caregiverId skips loading availability in onCreate.
         */
        fun getInstance(position: Int, from: Int, caregiverId: String) =
            MedCareChooseTimeFragment().apply {
                arguments = bundleOf(
                    TIME_DATA to position,
                    CAREGIVER_ID to caregiverId,
                    FROM_ID to from
                )
            }

        /**
         * These hold the same strings as the private keys, so arguments built with either set are
         * read the same way.
         */
        const val TIME = "timeData"
        const val CARE_GIVER_OID = "caregiverId_"
        const val FROM_TO = "from_id"
    }

    private lateinit var binding: FragmentMedCareChooseTimeBinding
    private val viewModel: MedCareChooseTimeViewModel by activityViewModels()

    private val timeList = ArrayList<ChooseTimeStatusData>()
    private lateinit var adapter: ChooseTimeRecyclerViewAdapter
    private lateinit var calendarView: MaterialCalendarView

    private val availableDateNumber = ArrayList<GetCaregiverTimeForRequirementListResult>()
    private var position = 0
    private var from = -1
    private var caregiverId = ""
    /**
     * Receives the formatted choice, or an empty string when no range is marked, together with
     * position.
     */
    var timeStrCallback: ((String, Int) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 0..24 is inclusive, which gives 25 slots from "00:00" to "24:00". Index i is therefore
        // hour i, and both updateTimeStatus and the tap handler rely on that.
        for (i in 0..24) {
            var time = "" + i
            if (i < 10) {
                //小於十加0
                time = "0$i"
            }
            val chooseTimeStatusData = ChooseTimeStatusData(time + ":00")
            timeList.add(chooseTimeStatusData)
        }

        arguments?.let {
            position = it.getInt(TIME_DATA, 0)
            caregiverId = it.getString(CAREGIVER_ID, "")
            from = it.getInt(FROM_ID, -1)
        }

        // Availability is requested only when a caregiver id is present; the results arrive
        // through timeList, which is observed in onStart.
        if (caregiverId.isNotEmpty()) {
            viewModel.getCaregiverRequirementList(caregiverId)
        }

        Timber.d("show now position $position")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMedCareChooseTimeBinding.inflate(layoutInflater)

        setRecyclerView()
        setCalendarView()

        binding.confirmButton.setOnClickListener {
            // Confirming works even with no range marked, in which case setCallbackDate yields an
            // empty string.
            timeStrCallback?.invoke(setCallbackDate(), position)
            dismiss()
        }


        // Expands the sheet fully once the dialog is shown.
        dialog?.setOnShowListener {
            val bottomSheetDialog = dialog as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        // Only 0 and 1 set a rule text; any other value leaves chooseTimeRule unchanged.
        when (from) {
            0 -> {
                binding.chooseTimeRule.text = getString(R.string.at_least_three_hours)
            }
            1 -> {
                binding.chooseTimeRule.text = getString(R.string.at_least_eight_hours)
            }
        }

        return binding.root
    }

    override fun onStart() {
        super.onStart()

        viewModel.progressCtrl.observe(viewLifecycleOwner, { showProgress ->
            if (showProgress) {
                activityLayerLayoutComponent.loading().startLoading()
            } else {
                activityLayerLayoutComponent.loading().closeLoading()
            }
        })

        viewModel.timeList.observe(viewLifecycleOwner, { results ->
            Timber.d("MedCareChooseTimeFragment_onStart: show time list is $results")
            // Results replace the previous entries on every emission. updateTimeStatus
            // applies the first valid one for each weekday.
            availableDateNumber.clear()
            availableDateNumber.addAll(results)

            // Tomorrow's weekday matches the initial selection made in setCalendarView, so the
            // grid first reflects that day.
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.DATE, 1)

            updateTimeStatus(calendar[Calendar.DAY_OF_WEEK])

        })
    }

    private fun setRecyclerView() {
        binding.chooseTimeRecyclerView.layoutManager = GridLayoutManager(requireContext(), 4)
        adapter = ChooseTimeRecyclerViewAdapter(timeList)
        // A tap first proposes the range from the tapped slot to tapped + limitTime, capped at 24.
        // Example with from 1: a tap on 22 proposes 22 to 30, which is capped to 24. That span of
        // 2 is shorter than 8, so it is rejected with a toast.
        adapter.timeClick = { clickIndex ->
            var limitTime = 3
            var startTime = clickIndex

            when (from) {
                0 -> {
                    limitTime = 3
                }
                1 -> {
                    limitTime = 8
                }
            }
            var endTime = clickIndex + limitTime
            if (endTime > 24) {
                endTime = 24
            }
            /*找出目前已被選取的 first 與 last*/
            val lastIndexFirst = timeList.firstOrNull { it.isLast }
            val firstIndexFirst = timeList.firstOrNull { it.isFirst }
            if (firstIndexFirst != null && lastIndexFirst != null) {

                val firstIndex = timeList.indexOf(firstIndexFirst)
                val lastIndex = timeList.indexOf(lastIndexFirst)
                Timber.d("now first index is $firstIndex,lastIndex is $lastIndex,clickIndex is $clickIndex")
                // A tap after the marked range stretches the range from its existing first slot to
                // the tap. Example with from 0 and slots 2 to 5 marked: a tap on 9 gives 2 to 9,
                // while a tap on 4 gives a new range from 4 to 7.
                if (clickIndex > lastIndex) {
                    startTime = firstIndex
                    endTime = clickIndex
                }
            }

            refreshAllList()

            chooseTimeOnLimit(startTime, endTime, limitTime) {
                // refreshAllList has already run before the call, so clearing here removes any
                // slots the walk marked and leaves nothing selected.
                appUtilsComponent.toast().showToast("請選擇${limitTime}小時以上")
                refreshAllList()
            }

            adapter.notifyDataSetChanged()
        }



        binding.chooseTimeRecyclerView.adapter = adapter
    }

    /**
     *  @param startTime 選取開始的時間位置
     *  @param endTime 選取結束的時間位置
     *  @param limitTime 選取最少份小時
     *  @param action 超出時間限制動作
     */
    private fun chooseTimeOnLimit(
        startTime: Int,
        endTime: Int,
        limitTime: Int,
        action: () -> Unit,
    ) {
        // Rejects a range shorter than limitTime before any slot is touched. It then walks
        // start..end inclusively, marking start as first, end as last and the slots between as
        // during. A disabled slot anywhere stops the walk and calls action.
        if (endTime - startTime < limitTime) {
            action.invoke()
            return
        }
        for (i in startTime..endTime) {
            if (timeList[i].isDisable) {
                action.invoke()
                return
            }
            timeList[i].run {
                if (i == startTime) {
                    isFirst = true
                    isDuring = true
                    isChoose = true
                } else if (i == endTime) {
                    isLast = true
                    isDuring = true
                    isChoose = true
                } else isDuring = true
            }
            if (i == endTime) {
                break
            }
        }
    }

    private fun setCalendarView() {
        calendarView = binding.calendarView.calendarView
        binding.calendarView.weekTitle.sunday.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorBlack
            )
        )
        binding.calendarView.weekTitle.monday.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorBlack
            )
        )
        binding.calendarView.weekTitle.tuesday.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorBlack
            )
        )
        binding.calendarView.weekTitle.wednesday.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorBlack
            )
        )
        binding.calendarView.weekTitle.thursday.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorBlack
            )
        )
        binding.calendarView.weekTitle.friday.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorBlack
            )
        )
        binding.calendarView.weekTitle.saturday.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorBlack
            )
        )

        calendarView.setSelectionColor(
            ContextCompat.getColor(requireContext(), R.color.selection_orange_color)
        )

        calendarView.setTopbarVisible(false)

        /*設明日為最早可選日期*/
        val today = Calendar.getInstance()
        today.add(Calendar.DATE, 1)
        val year = today[Calendar.YEAR]
        val month = today[Calendar.MONTH]
        val day = today[Calendar.DAY_OF_MONTH]

        // CalendarDay here takes a one-based month while Calendar's month is zero-based, hence
        // month + 1.
        calendarView.state().edit()
            .setMinimumDate(CalendarDay.from(year, month + 1, day))
            .commit()

        // Preselects the same day, so setCallbackDate has a date even if the user never taps one.
        calendarView.selectedDate = CalendarDay.from(year, month + 1, day)

        /*日曆初始化當週時間*/
        var currentDate = calendarView.currentDate
        setTitleRange(currentDate)


        // Moves the shown page back seven days and refreshes the title range; nextWeek does the
        // same moving forward.
        binding.calendarView.lastWeek.setOnClickListener {
            currentDate = calendarView.currentDate
            val calendar = toCalendar(currentDate)
            calendar.add(Calendar.DAY_OF_YEAR, -7)
            calendarView.currentDate = CalendarDay.from(
                calendar[Calendar.YEAR],
                calendar[Calendar.MONTH] + 1,
                calendar[Calendar.DAY_OF_MONTH]
            )
            currentDate = calendarView.currentDate
            setTitleRange(currentDate)
        }

        binding.calendarView.nextWeek.setOnClickListener {
            currentDate = calendarView.currentDate
            val calendar = toCalendar(currentDate)
            calendar.add(Calendar.DAY_OF_YEAR, 7)
            calendarView.currentDate = CalendarDay.from(
                calendar[Calendar.YEAR],
                calendar[Calendar.MONTH] + 1,
                calendar[Calendar.DAY_OF_MONTH]
            )
            currentDate = calendarView.currentDate
            setTitleRange(currentDate)
        }

        // A new date drops any marked range and then applies that weekday's hours. The one-based
        // CalendarDay month is turned back into Calendar's zero-based month.
        calendarView.setOnDateChangedListener { widget, date, selected ->
            refreshAllList()
            Timber.d("show selected date data $date")
            val calendar = Calendar.getInstance()
            calendar?.set(date.year, date.month - 1, date.day)
            val dayOfWeek = calendar!![Calendar.DAY_OF_WEEK]

            Timber.d("MedCareChooseTimeFragment_setCalendarView: week number is $dayOfWeek")
            updateTimeStatus(dayOfWeek)

        }

        // Refreshes the title whenever the shown page changes.
        calendarView.setOnMonthChangedListener { widget, date ->
            Timber.d("show selected month data $date")
            setTitleRange(date)
        }

    }

    /**
     * Builds the title from date and date + 6 days. It slices the text from
     * TimeUtil.toMonthAndDate by position: characters 0 to 3 give the year, and characters 5 to 9
     * give month and day with dashes turned into slashes. The result depends on that output
     * layout.
     */
    private fun setTitleRange(date: CalendarDay) {
        val processDate = Calendar.getInstance().apply {
            set(date.year, date.month - 1, date.day)
        }
        val startDate = TimeUtil.toMonthAndDate(processDate.timeInMillis)


        processDate.add(Calendar.DAY_OF_YEAR, 6)
        val endDate = TimeUtil.toMonthAndDate(processDate.timeInMillis)

        Timber.d("show start date $startDate, end date $endDate")
        val rangeYear = startDate.substring(0..3)
        val startSub = startDate.substring(5..9).replace("-", "/")
        val endSub = endDate.substring(5..9).replace("-", "/")
        Timber.d("show range year $rangeYear,startDate $startSub,endDate $endSub")
        val rangeStr = "$rangeYear $startSub - $endSub"
        binding.calendarView.nowDate.text = rangeStr

    }

    /*計算專用*/

    private fun toCalendar(day: CalendarDay): Calendar {
        // Takes the date from day; the time of day stays at the current time.
        val calendar = Calendar.getInstance()
        calendar.set(day.year, day.month - 1, day.day)
        return calendar
    }

    /**
     * Clears the selection marks but not isDisable, so availability survives a reset.
     */
    fun refreshAllList() {
        timeList.forEach {
            it.isChoose = false
            it.isDuring = false
            it.isFirst = false
            it.isLast = false
        }
    }


    /**
     * Returns the selected date plus the first and last marked slot times, in the form "yyyy/MM/dd
     * 09:00 - 12:00". It returns an empty string when no range is marked. With no selected date it
     * falls back to fixed year, month and day values.
     */
    private fun setCallbackDate(): String {
        val year = calendarView.selectedDate?.year ?: 2021
        val month = calendarView.selectedDate?.month ?: 1
        val date = calendarView.selectedDate?.day ?: 30
        val calendar = Calendar.getInstance()
        calendar.set(year, month - 1, date)
        val dateTime = calendar.toDateTimeStr()

        val startTime = timeList.firstOrNull { it.isFirst }?.time
        val endTime = timeList.firstOrNull { it.isLast }?.time
        Timber.d("show chooseDate is dateTime $dateTime,startTime $startTime,endTime $endTime")
        return if (startTime != null && endTime != null) {
            "${dateTime} ${startTime} - ${endTime}"

        } else ""
    }

    /**
     * Formats only the date part, in the Asia/Taipei time zone and with locale.
     */
    private fun Calendar.toDateTimeStr(): String {
        val dateFormat = SimpleDateFormat("yyyy/MM/dd", locale)
        dateFormat.timeZone = TimeZone.getTimeZone("Asia/Taipei")
        return dateFormat.format(time)
    }


    /*更新查詢*/
    private fun updateTimeStatus(weekNum: Int) {
        // Every slot starts disabled, so a weekday with no usable entry has no hour to pick.
        timeList.forEach {
            it.isDisable = true
        }
        // Scans the entries in order for the given weekday number (Calendar.DAY_OF_WEEK, where
        // Sunday is 1) and reads only serviceTimes[0]. A start and end both equal to 0 keep the
        // day closed; otherwise slots start..end open inclusively. Example: start 8 and end 17
        // open 08:00 through 17:00. A parse error or a missing service time moves on to the next
        // entry.
        for (results in availableDateNumber) {
            if (results.calendarWeekNumber.toInt() != weekNum) {
                continue
            }
            try {
                var start = results.serviceTimes[0].startTime.toInt()
                val end = results.serviceTimes[0].endTime.toInt()
                if (start == 0 && end == 0) {
                    timeList.forEach {
                        it.isDisable = true
                    }
                    Timber.d("do nothing")
                } else {
                    timeList.forEach {
                        it.isDisable = true
                    }
                    for (i in start..end) {
                        timeList[i].isDisable = false
                        if (i == end) {
                            break
                        }
                    }
                }
                // Stops at the first usable entry for the weekday.
                break
            } catch (e: Exception) {
                Timber.e("MedCareChooseTimeFragment_updateTimeStatus: exception is $e")
                continue
            }
        }
        // Pushes the updated disable flags to the grid.
        adapter.updateShowList(timeList)
    }

}
