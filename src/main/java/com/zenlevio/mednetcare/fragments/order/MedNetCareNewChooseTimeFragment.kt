/*
 * Shows a full-screen bottom sheet with three month calendars, starting from the current month,
 * where the user picks a day and then a time interval for a caregiver. ServiceTimeViewModel
 * fetches that caregiver's service times, and each returned day gets a dot on the calendars.
 * Tapping a day clears the selection in the other two calendars and opens the reused
 * NewChooseIntervalFragment, which writes the chosen start and end back into this fragment. The
 * add button passes that interval to timeDataCallback and the reset button passes an empty one,
 * and both close the sheet. Arguments are read in onCreate, so they must be set before the
 * fragment is created.
 */
package com.zenlevio.mednetcare.fragments.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zenlevio.android_med_utils.di.activityLayerLayoutComponent
import com.zenlevio.android_med_utils.di.appUtilsComponent
import com.zenlevio.android_med_utils.utils.dataToJSON
import com.zenlevio.android_med_utils.utils.expandToFullScreen
import com.zenlevio.android_med_utils.utils.toCalendar
import com.zenlevio.android_med_utils.utils.toCalendarDay
import com.zenlevio.android_med_utils.utils.toPatternString
import com.zenlevio.data.responses.BrandNewServiceTime
import com.zenlevio.mednetcare.R
import com.zenlevio.mednetcare.data.IntervalTimeData
import com.zenlevio.mednetcare.databinding.FragmentMedNetCareNewChooseTimeBinding
import com.zenlevio.mednetcare.viewmodels.ServiceTimeViewModel
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.spans.DotSpan
import timber.log.Timber
import java.util.Calendar

class MedNetCareNewChooseTimeFragment : BottomSheetDialogFragment() {
    private lateinit var binding: FragmentMedNetCareNewChooseTimeBinding
    private var caregiverId = ""
    private val timeViewModel: ServiceTimeViewModel by viewModels()
    private var timeList = listOf<BrandNewServiceTime>()
    /**
     * Set by the caller; it receives the chosen interval on add, or a default IntervalTimeData on
     * reset. If it is null, the result is dropped.
     */
    var timeDataCallback: ((IntervalTimeData) -> Unit)? = null
    /**
     * Created once per fragment and reused for every day tap; showDialog replaces its arguments
     * each time.
     */
    private val timeDialog = NewChooseIntervalFragment()
    /**
     * Seeded from the arguments and later overwritten by the interval dialog's callback.
     */
    private var startTime = ""
    private var endTime = ""
    private var serviceType = ""
    /**
     * When true, the buttons are hidden and the flag is passed on to the interval dialog.
     */
    private var justShow = false
    private var alreadyChooseTime = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing keys fall back to "" or false, so without arguments every field keeps its
        // default.
        arguments?.let {
            caregiverId = it.getString("caregiverId", "")
            startTime = it.getString("startTime", "")
            endTime = it.getString("endTime", "")
            serviceType = it.getString("serviceType", "")
            justShow = it.getBoolean("justShow", false)
            alreadyChooseTime = it.getString("alreadyChoose", "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The calendars are set up before the request and observers are added, so the decorators
        // have views to attach to. LiveData delivers its latest value once the observer is active,
        // so an early result is not lost.
        binding = FragmentMedNetCareNewChooseTimeBinding.inflate(layoutInflater)
        initCalendarView()
        getCaregiverTime()
        dataObserve()
        checkMode()
        // An empty start or end is ignored, so the earlier selection stays in place.
        timeDialog.timeCallback = { start, end ->
            if (start.isNotEmpty() && end.isNotEmpty()) {
                startTime = start
                endTime = end
            }
        }
        setOnClickEvent()
        return binding.root
    }

    private fun setOnClickEvent() {
        // Scrolling, tapping the content, the week title or the close button each dismiss the
        // interval dialog if it is showing.
        binding.scrollView.setOnScrollChangeListener { _, _, _, _, _ ->
            checkDialogVisible()
        }
        binding.scrollView.getChildAt(0).setOnClickListener {
            checkDialogVisible()
        }
        binding.addTime.setOnClickListener {
            val data = IntervalTimeData(startTime, endTime)
            // Both ends are required; otherwise a toast asks for a complete choice and the sheet
            // stays open.
            if (startTime.isNotEmpty() && endTime.isNotEmpty()) {
                timeDataCallback?.invoke(data)
                checkDialogVisible()
                dismiss()
            } else {
                appUtilsComponent.toast().showToast("請完整選擇時間")
            }
        }
        binding.resetTime.setOnClickListener {
            checkDialogVisible()
            // Sends a default-constructed IntervalTimeData so the caller can clear its selection.
            timeDataCallback?.invoke(IntervalTimeData())
            dismiss()
        }
        binding.weekTitle.root.setOnClickListener {
            checkDialogVisible()
        }
        binding.closeButton.setOnClickListener {
            checkDialogVisible()
            dismiss()
        }
    }

    private fun checkMode() {
        binding.apply {
            // INVISIBLE keeps the buttons' layout space, so the calendars do not shift in
            // show-only mode.
            buttonContainer.visibility = if (justShow) {
                View.INVISIBLE
            } else View.VISIBLE
        }
    }

    private fun dataObserve() {
        timeViewModel.progressCtrl.observe(viewLifecycleOwner) {
            if (it) activityLayerLayoutComponent.loading().startLoading()
            else activityLayerLayoutComponent.loading().closeLoading()
        }
        timeViewModel.timeData.observe(viewLifecycleOwner) {
            // Kept so showDialog can find the tapped day and pass the whole list to the interval
            // dialog.
            timeList = it
            decorateData(it)
        }
    }

    private fun decorateData(data: List<BrandNewServiceTime>) {
        val calList = mutableListOf<CalendarDay>()
        for (cal in data) {
            // Days whose dayCode equals this literal get no dot; the rest are parsed with the
            // pattern into CalendarDay values.
            if (cal.dayCode != "000000000000000000000000") {
                calList.add(cal.datetime.toCalendarDay("yyyy-MM-dd'T'HH:mm:ss"))
            }
        }
        Timber.d("show calendar day list $calList")
        setCalendarDecorate(binding.calendarViewOne, calList)
        setCalendarDecorate(binding.calendarViewTwo, calList)
        setCalendarDecorate(binding.calendarViewThree, calList)
    }

    private fun setCalendarDecorate(view: MaterialCalendarView, list: List<CalendarDay>) {
        // Clears earlier decorators so a new emission replaces the dots instead of stacking them.
        view.removeDecorators()
        view.addDecorator(object : DayViewDecorator {
            override fun shouldDecorate(day: CalendarDay?): Boolean {
                // Matches on CalendarDay equality, so only days parsed from the response get the
                // dot.
                return list.contains(day)
            }

            override fun decorate(view: DayViewFacade?) {
                view?.addSpan(
                    DotSpan(
                        5f,
                        ContextCompat.getColor(requireContext(), R.color.medcare_orange_color)
                    )
                )
            }
        })

        view.addDecorator(object : DayViewDecorator {
            override fun shouldDecorate(day: CalendarDay?): Boolean {
                // A null day is treated as today and so is not decorated. Converted days are
                // compared by millis, so yesterday matches and today does not.
                val current = day ?: CalendarDay.today()
                return current.toCalendar().timeInMillis < CalendarDay.today()
                    .toCalendar().timeInMillis
            }

            override fun decorate(view: DayViewFacade?) {
                view?.addSpan(
                    DotSpan(
                        5f,
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.medcare_orange_color
                        )
                    )
                )
                // This decorator adds both the dot and the line background to every past day,
                // whether or not it appears in the response.
                val drawable =
                    ContextCompat.getDrawable(requireContext(), R.drawable.horizontal_line_background)
                if (drawable != null) view?.setBackgroundDrawable(drawable)
            }
        })
    }

    private fun getCaregiverTime() {
        // The caregiver id comes from the arguments, and the type is fixed at "1".
        timeViewModel.getNewServiceTime(
            service = caregiverId,
            sType = "1"
        )
    }

    private fun initCalendarView() {
        // The first calendar cannot select days before today; the other two have no minimum.
        binding.calendarViewOne.state().edit()
            .setMinimumDate(CalendarDay.today())
            .commit()
        initSetting(binding.calendarViewOne)
        binding.calendarViewOne.setOnDateChangedListener { _, date, _ ->
            binding.calendarViewTwo.clearSelection()
            binding.calendarViewThree.clearSelection()
            showDialog(date)
        }
        // This title uses CalendarDay's month as is, while the next two add 1 to Calendar.MONTH,
        // which counts from zero.
        binding.monthOneTitle.text = "${CalendarDay.today().month}月${CalendarDay.today().year}"
        val cal = CalendarDay.today().toCalendar()
        // Moving to day 1 before adding a month avoids end-of-month clamping; for example, January
        // 31 becomes February 1.
        cal.set(Calendar.DAY_OF_MONTH, 1)
        cal.add(Calendar.MONTH, 1)
        binding.calendarViewTwo.currentDate = cal.toCalendarDay()
        initSetting(binding.calendarViewTwo)
        binding.calendarViewTwo.setOnDateChangedListener { _, date, _ ->
            binding.calendarViewOne.clearSelection()
            binding.calendarViewThree.clearSelection()
            showDialog(date)
        }
        binding.monthTwoTitle.text = "${cal.get(Calendar.MONTH) + 1}月${cal.get(Calendar.YEAR)}"
        // The second add gives the month after that, rolling over the year. For example, from
        // November 1 it becomes December 1 and then January 1, titled 1月 with the next year.
        cal.add(Calendar.MONTH, 1)
        binding.calendarViewThree.currentDate = cal.toCalendarDay()
        initSetting(binding.calendarViewThree)
        binding.calendarViewThree.setOnDateChangedListener { _, date, _ ->
            binding.calendarViewTwo.clearSelection()
            binding.calendarViewOne.clearSelection()
            showDialog(date)
        }
        binding.monthThreeTitle.text = "${cal.get(Calendar.MONTH) + 1}月${cal.get(Calendar.YEAR)}"
    }

    override fun onStart() {
        super.onStart()
        // Expanded in onStart because the dialog exists by then.
        dialog?.expandToFullScreen(this)
    }

    private fun initSetting(view: MaterialCalendarView) {
        // With paging and the top bar turned off, each calendar stays fixed on the month set
        // above.
        view.setTopbarVisible(false)
        view.setPagingEnabled(false)
    }

    private fun showDialog(date: CalendarDay) {
        // A day missing from the fetched list does nothing; there is no toast and no dialog.
        val spec = timeList.firstOrNull {
            it.datetime.toCalendarDay("yyyy-MM-dd'T'HH:mm:ss") == date
        } ?: return
        if (spec.dayCode == "000000000000000000000000") {
            //不可預約時間
            appUtilsComponent.toast().showToast("此日期無可預約時間")
            return
        }
        val dateStr = date.toCalendar().toPatternString("yyyy/MM/dd")
        // Any showing instance is dismissed first, since the same fragment is shown again with new
        // arguments.
        checkDialogVisible()
        // Passing the current start, end and already-chosen values lets the dialog show the
        // existing selection.
        timeDialog.arguments = bundleOf(
            "date" to dateStr,
            "timeList" to timeList.dataToJSON(),
            "startTime" to startTime,
            "endTime" to endTime,
            "serviceType" to serviceType,
            "justShow" to justShow,
            "alreadyChoose" to alreadyChooseTime
        )
        timeDialog.show(requireActivity().supportFragmentManager, "show dialog")
    }

    private fun checkDialogVisible() {
        // isVisible is false when the dialog is not added, so the call does nothing in that case.
        if (timeDialog.isVisible) timeDialog.dismiss()
    }
}
