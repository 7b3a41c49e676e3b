/*
 * Shows one caregiver's profile, fees, service items, divisions, areas, languages, notes and a
 * calendar of bookable hours, and sends the order button to a form chosen by the fillType
 * argument. onCreate reads the caregiver id and fillType from arguments. onCreateView registers
 * the LiveData observers and then asks the view model to load that caregiver, so each result flows
 * into setDetail. setDetail fills every section and keeps the service times in timeList for
 * updateTimeData and decorateCalendarView; picking another date reruns updateTimeData against that
 * list. onStart attaches adapters that setDetail later fills, so areaAdapter must exist before the
 * first result arrives.
 */
package com.zenlevio.mednetcare.fragments.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zenlevio.android_med_utils.adapters.NewChooseTimeRecyclerViewAdapter
import com.zenlevio.android_med_utils.di.appUtilsComponent
import com.zenlevio.android_med_utils.di.navigationComponent
import com.zenlevio.android_med_utils.objects.AboutUser
import com.zenlevio.android_med_utils.utils.toCalendar
import com.zenlevio.android_med_utils.utils.toCalendarDay
import com.zenlevio.android_med_utils.utils.toPatternString
import com.zenlevio.data.normal.ChooseTimeStatusData
import com.zenlevio.data.responses.BrandNewServiceTime
import com.zenlevio.data.responses.GetMatchCaregiverResult
import com.zenlevio.data.responses.NoteData
import com.zenlevio.mednetcare.R
import com.zenlevio.mednetcare.adapters.CareGiverDetailNewServiceItemRecyclerViewAdapter
import com.zenlevio.mednetcare.adapters.CareGiverDetailNoteRecyclerViewAdapter
import com.zenlevio.mednetcare.adapters.CareGiverVerifyDivisionRecyclerViewAdapter
import com.zenlevio.mednetcare.adapters.ChooseServiceAreasRecyclerViewAdapter
import com.zenlevio.mednetcare.adapters.ShowServiceFeeItemAdapter
import com.zenlevio.mednetcare.databinding.FragmentCarePersonServiceDetailBinding
import com.zenlevio.mednetcare.fragments.base.MedCareBaseFragment
import com.zenlevio.mednetcare.viewmodels.CaregiverPersonServiceDetailViewModel
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.prolificinteractive.materialcalendarview.spans.DotSpan
import timber.log.Timber
import java.util.Calendar
import kotlinx.coroutines.launch

class CarePersonServiceDetailFragment: MedCareBaseFragment() {

    lateinit var binding: FragmentCarePersonServiceDetailBinding

    private val caregiverViewModel: CaregiverPersonServiceDetailViewModel by viewModels()

    /**
     * Created once with the fragment and kept across view recreation; setDetail fills it through
     * updateList and serviceItemRv attaches it to the current view.
     */
    private val serviceAdapter = CareGiverDetailNewServiceItemRecyclerViewAdapter(emptyList())

    private val divisionAdapter = CareGiverVerifyDivisionRecyclerViewAdapter(emptyList())

    /**
     * Both values stay empty strings when arguments are missing, so the load request and the order
     * navigation then use an empty id, and fillType falls to the else branch.
     */
    private var careGiverId: String = ""

    private var fillType: String = ""

    /**
     * Starts with an empty list; updateTimeData replaces its contents with 25 hourly slots each
     * time the data or the selected date changes.
     */
    private val timeAdapter = NewChooseTimeRecyclerViewAdapter(emptyList(), "", "", "", true)

    /**
     * Last service times received in setDetail, kept so the date-change listener can rebuild the
     * slots without a new request.
     */
    private var timeList: List<BrandNewServiceTime> = emptyList()

    /**
     * A single dialog instance is reused for every "see more" click, which is why the click
     * handler checks isAdded before showing it.
     */
    private val newChooseTimeFragment = MedNetCareNewChooseTimeFragment()


    /**
     * Assigned only in serviceAreasRv and read in setDetail, so setDetail must not run before
     * onStart has created it.
     */
    private lateinit var areaAdapter: ChooseServiceAreasRecyclerViewAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            careGiverId = it.getString("careGiverId","")
            fillType  = it.getString("fillType","")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCarePersonServiceDetailBinding.inflate(
            layoutInflater
        )
        // Observers are registered before the load request, so the response reaches setDetail even
        // if it comes back immediately.
        getCareGiverData()
        initTab()
        caregiverViewModel.getCareGiverData(careGiverId)
        initCalendarView()

        initNote()

        setDivisionRecyclerView()

        return binding.root
    }

    private fun initCalendarView() {
        // The header is hidden and paging is off, so the calendar stays on its first page; dates
        // before today cannot be picked.
        binding.caregiverTimeLayout.calendarView.setTopbarVisible(false)

        binding.caregiverTimeLayout.calendarView.setPagingEnabled(false)

        binding.caregiverTimeLayout.calendarView.selectedDate = CalendarDay.today()

        binding.caregiverTimeLayout.calendarView.state().edit()
            .setMinimumDate(CalendarDay.today())
            .commit()
        // Only ever called with today, so the interval title does not follow later date
        // selections.
        setCalendarTitle(CalendarDay.today())

        binding.caregiverTimeLayout.calendarView.setOnDateChangedListener { widget, date, selected ->
            Timber.d("show user select date ${date}")
            // Rebuilds the hour slots for the newly selected date from the cached timeList; the
            // title and the dots are left unchanged.
            updateTimeData(timeList)
        }

        // Four columns, so the 25 slots from updateTimeData fill six full rows plus one cell.
        binding.caregiverTimeLayout.recyclerView.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.caregiverTimeLayout.recyclerView.adapter = timeAdapter

        binding.caregiverTimeLayout.seeMore.setOnClickListener {
            // Arguments are set again on every click, before the dialog is shown; the isAdded
            // guard stops a second show while the dialog is already open.
            newChooseTimeFragment.arguments = bundleOf(
                "caregiverId" to careGiverId,
                "justShow" to true
            )
            if (!newChooseTimeFragment.isAdded) {
                newChooseTimeFragment.showNow(requireActivity().supportFragmentManager, "show dialog")
            }
        }
    }

    /**
     * Builds a "start - end" label by moving the day-of-week to Sunday and then to Saturday while
     * pinning WEEK_OF_MONTH, so both ends lie in the selected date's week under the calendar's
     * week rules.
     */
    private fun setCalendarTitle(selectedDate: CalendarDay) {
        val calendar = selectedDate.toCalendar()

        val weekOfMonth = calendar.get(Calendar.WEEK_OF_MONTH)
        // WEEK_OF_MONTH is read first and set again after DAY_OF_WEEK so that the set fields
        // resolve to the same week rather than to a neighbouring one.
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
        calendar.set(Calendar.WEEK_OF_MONTH, weekOfMonth)

        val start = calendar.toPatternString("yyyy MM/dd")
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY)
        val end = calendar.toPatternString("MM/dd")
        binding.caregiverTimeLayout.intervalTitle.text = "$start - $end"
    }

    /**
     * The three tabs at positions 0, 1 and 2 line up with the scroll targets chosen in
     * onTabSelected: priceTitle, serviceLocateText and the time layout.
     */
    private fun initTab() {
        binding.tabLayout.removeAllTabs()
        for (i in 0..2) {
            val tab = binding.tabLayout.newTab()
            when(i) {
                0 -> tab.text = "基本資料"
                1 -> tab.text = "服務區域"
                2 -> tab.text = "可預約時間"
            }
            binding.tabLayout.addTab(tab)
        }
    }

    private fun setDivisionRecyclerView() {
        binding.divisionRecyclerView.layoutManager = verticalLinearLayoutManager
        binding.divisionRecyclerView.adapter = divisionAdapter
    }

    private fun initNote() {
        binding.watchAll.setOnClickListener {
            // Opens the experience-share screen for this caregiver, passing the id under the key
            // "caregiverId".
            navigationComponent.navigation().popToDestination(
                R.id.experienceShareFragment,bundleOf("caregiverId" to careGiverId)
                ,false
            )
        }
    }

    override fun onStart() {
        super.onStart()

        // These run on every onStart. serviceAreasRv sets up areaAdapter and its divider
        // decoration only once for each view.
        serviceItemRv()

        // areaAdapter is created here, and viewLifecycleOwner observers only deliver data once the
        // view lifecycle has started, which follows this call; that ordering is what lets
        // setDetail use areaAdapter.
        serviceAreasRv()
    }

    private fun getCareGiverData() {
        // startLoading receives every progress value the view model posts.
        caregiverViewModel.progressCtrl.observe(viewLifecycleOwner) {
            startLoading(it)
        }

        caregiverViewModel.caregiverData.observe(viewLifecycleOwner) { response ->
            setDetail(response?.result)
        }
    }

    private fun setDetail(data: GetMatchCaregiverResult?) {
        // A null result, such as a response without a result, leaves every view as it was.
        if(data == null) {
            return
        }
        Timber.d("CarePersonServiceDetailFragment_setDetail: get data is ${data}")


        Glide.with(requireContext())
            .load(data.profileImage)
            .circleCrop()
            .into(binding.careGiverInfo.nurseImage)

        binding.careGiverInfo.careGiverName.text = data.name

        binding.careGiverInfo.experienceYear.text = "總經驗${data.totalExperienceYear}年"
        binding.careGiverInfo.licenseDate.text = "護士/護理師證書字號： ${data.certificateId}"

        // A new fee adapter is built for each result, unlike the service, division and area
        // adapters, which are reused and updated.
        binding.feeRv.adapter = ShowServiceFeeItemAdapter(data.caregiverFee.services)
        binding.feeRv.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

        binding.addTimeFee.text = data.caregiverFee.others.overTime.feeName

        binding.diseaseFee.text = data.caregiverFee.others.infectiousDisease.feeName

        binding.instructionDisease.setOnClickListener {
            navigationComponent.navigation().popToDestination(
                R.id.infectionDiseaseIntroFragment
            )
        }

        binding.selfIntro.text = data.selfIntroduction

        val items = data.newServiceItem
        // A null or empty list hides the list and shows the empty-state text; otherwise the two
        // swap and the shared adapter gets the new items.
        if (items.isNullOrEmpty()) {
            binding.serviceItemsRv.visibility = View.GONE
            binding.noneServiceItemText.visibility = View.VISIBLE
        }else {
            binding.serviceItemsRv.visibility = View.VISIBLE
            binding.noneServiceItemText.visibility = View.GONE

            serviceAdapter.updateList(items)
        }

        val divisions = data.caregiverDivision
        if(divisions.isNullOrEmpty()) {
            binding.divisionRecyclerView.visibility = View.GONE
            binding.noneAreaText.visibility = View.VISIBLE
        }else {
            binding.divisionRecyclerView.visibility = View.VISIBLE
            binding.noneAreaText.visibility = View.GONE
            divisionAdapter.updateList(divisions)
        }

        val languages = data.caregiverLanguages ?: emptyList()
        Timber.d("CarePersonServiceDetailFragment_setDetail: get languages $languages")
        // A null language name adds an empty entry between separators, so the separator count
        // still matches the list size.
        binding.languageShowTextview.text = languages.joinToString("、") {
            it.languageName ?: ""
        }

        //button status
        val bgId = if(data.buttonStatus=="1") {
            R.drawable.orange_round_background
        }else {
            R.drawable.disable_grey_round_button
        }

        binding.checkToOrder.let { button ->
            Timber.d("show button status ${data.buttonStatus}")
            // Only the exact string "1" enables the button and selects the orange background; any
            // other value, including null, gives the grey, disabled style.
            button.isEnabled = data.buttonStatus=="1"
            button.background = ContextCompat.getDrawable(requireContext(), bgId)

            button.setOnClickListener {
                // A customerId of "-1" shows a toast and stops before any navigation.
                if(AboutUser.customerId == "-1") {
                    appUtilsComponent.toast().showToast("請先登入")
                    return@setOnClickListener
                }
                if(data.caregiverID.isNullOrEmpty()) {
                    return@setOnClickListener
                }
                if(data.buttonStatus=="0") {
                    return@setOnClickListener
                }

                // fillType "1", "2" and "3" open the matching fill-in form; any other value,
                // including the empty default, opens the service chooser.
                val id = when(fillType) {
                    "1" -> R.id.fillInAccompanyNeedFragment
                    "2" -> R.id.fillInNeedFragment
                    "3" -> R.id.fillInHomeCareFragment
                    else -> R.id.chooseServiceFragment
                }

                navigationComponent.navigation().popToDestination(
                    id,
                    bundleOf("careGiverId" to careGiverId),
                    false
                )

            }

        }

        val list = data.serviceAreas ?: emptyList()
        Timber.d("show area $list")
        // Safe only because serviceAreasRv has already run in onStart; on an empty list the
        // adapter simply gets no rows.
        areaAdapter.updateList(list)

        setNote(data.matchNoteForm?.notes)
        binding.watchAll.text="看全部(${data.matchNoteForm?.allCount})"

        // A new listener is added every time setDetail runs; each selection launches a smooth
        // scroll to the top of the section for that tab.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {

                lifecycleScope.launch {
                    val top = when(tab?.position) {
                        0 -> binding.priceTitle.top
                        1 -> binding.serviceLocateText.top
                        2 -> binding.caregiverTimeLayout.root.top
                        else -> 0
                    }
                    Timber.d("show title top is $top")
                    // Scrolls to the target view's top offset over 1000 ms; an unknown position
                    // scrolls back to the top.
                    binding.scrollView.smoothScrollTo(0, top, 1000)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                Timber.d("do nothing")
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                Timber.d("do nothing")
            }
        })

        //update time
        timeList = data.serviceTimes3Month?.serviceTimes ?: emptyList<BrandNewServiceTime>()
        // The list is stored before the calls below so that later date changes use the same data.
        updateTimeData(timeList)
        decorateCalendarView(timeList)
    }

    /**
     * Marks with an orange dot every day that has a service-time entry, except entries whose
     * dayCode equals the literal below.
     */
    private fun decorateCalendarView(data : List<BrandNewServiceTime>) {
        val dateList = ArrayList<CalendarDay>()
        for (time in data) {
            if(time.dayCode == "000000000000000000000000") {
                continue
            }
            // datetime must be non-null and in "yyyy-MM-dd'T'HH:mm:ss" form, or the parse or the
            // non-null assertion fails here.
            dateList.add(time.datetime!!.toCalendar("yyyy-MM-dd'T'HH:mm:ss").toCalendarDay())
        }

        binding.caregiverTimeLayout.calendarView.addDecorator(object : DayViewDecorator {
            override fun shouldDecorate(day: CalendarDay?): Boolean {
                // Matches on the CalendarDay value, so only the date part of each parsed datetime
                // matters.
                return dateList.contains(day)
            }

            override fun decorate(view: DayViewFacade?) {
                view?.addSpan(
                    DotSpan(5F, ContextCompat.getColor(requireContext(), R.color.medcare_orange_color))
                )
            }

        })
    }

    /**
     * Builds 25 slots labelled "00:00" through "24:00", then enables or disables each one from the
     * dayCode of the entry for the selected date.
     */
    private fun updateTimeData(data: List<BrandNewServiceTime>) {
        val list = ArrayList<ChooseTimeStatusData>()
        for(i in 0..24) {
            val time = kotlin.run {
                if(i<10) {
                    "0$i"
                }else {
                    i.toString()
                }
            }
            list.add(ChooseTimeStatusData("${time}:00"))
        }
        val selectedDate: CalendarDay? = binding.caregiverTimeLayout.calendarView.selectedDate
        // With no date selected this is null and no entry can match, so every slot ends up
        // disabled.
        val selectedDateString: String? = selectedDate?.toCalendar()?.toPatternString("yyyy-MM-dd'T'00:00:00")
        Timber.d("show selected date string $selectedDateString")

        // Matching is by exact string, so the datetime must be the selected day at midnight in
        // "yyyy-MM-dd'T'00:00:00" form. When no entry matches, every slot is shown as disabled.
        val time = data.find {
            it.datetime == selectedDateString
        }
        if (time == null) {
            list.forEach { it.isDisable = true }
            timeAdapter.updateList(list, "", "", "")
            return
        }

        // the last hour repeats the final day code so that all 25 slots get a status
        val code = "${time.dayCode}${time.dayCode?.last()}"

        // A '0' disables a slot and any other character enables it; with a 24-character dayCode
        // such as "11" followed by 22 '0's, slots 00:00 and 01:00 are enabled and the copied last
        // '0' disables 24:00.
        for (i in code.indices) {
            list[i].isDisable = code[i] == '0'
        }
        timeAdapter.updateList(list, "", "", "")
    }

    private fun setNote(list: List<NoteData>?) {
        // A null or empty note list hides the whole note container.
        if(list.isNullOrEmpty()) {
            binding.noteContainer.visibility = View.GONE
        }
        else {
            val adapter = CareGiverDetailNoteRecyclerViewAdapter(list!!)
            binding.viewPager2.adapter = adapter

            // Links the indicator tabs to the pager pages with blank labels, so the tabs act only
            // as page markers.
            TabLayoutMediator(binding.tabIndicator, binding.viewPager2) { tab, _ ->
                tab.text=""
            }.attach()
        }
    }

    private fun serviceItemRv() {
        // Runs on every onStart and attaches the shared service adapter with a fresh layout
        // manager.
        binding.serviceItemsRv.adapter = serviceAdapter
        binding.serviceItemsRv.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
    }

    private fun serviceAreasRv() {
        // A non-null adapter means this view is already set up, so the divider is not added twice;
        // a recreated view starts with no adapter and is set up again.
        if (binding.areaRecyclerView.adapter != null) {
            return
        }
        areaAdapter = ChooseServiceAreasRecyclerViewAdapter(emptyList(),false)
        binding.areaRecyclerView.adapter = areaAdapter
        binding.areaRecyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

        binding.areaRecyclerView.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
    }
}
