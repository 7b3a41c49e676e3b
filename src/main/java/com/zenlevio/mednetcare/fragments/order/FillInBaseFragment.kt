/*
 * Shared logic for the order fill-in forms. Subclasses supply the infection-disease views, the
 * total-price sink and the service type, and this class connects them to a
 * RequirementListViewModel quote request. Each picked date range is stored in timeIntervalMap
 * under its adapter row. Any change to a range or to the infection check box re-sends the whole
 * map through requestRequireList. The view model's LiveData then refreshes the adapter, the total
 * price, the fee label and the loading state. Back presses ask for confirmation before leaving the
 * unfinished form.
 */
package com.zenlevio.mednetcare.fragments.order

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.zenlevio.android_med_utils.di.activityUtilComponent
import com.zenlevio.android_med_utils.di.appUtilsComponent
import com.zenlevio.android_med_utils.di.navigationComponent
import com.zenlevio.android_med_utils.objects.makeLinks
import com.zenlevio.android_med_utils.utils.dataToJSON
import com.zenlevio.android_med_utils.utils.toCalendar
import com.zenlevio.android_med_utils.utils.toPatternString
import com.zenlevio.data.responses.GetAllOriginRequirementListDatetimeSpan
import com.zenlevio.mednetcare.R
import com.zenlevio.mednetcare.adapters.ReservationDateGroupRecyclerViewAdapter
import com.zenlevio.mednetcare.data.IntervalTimeData
import com.zenlevio.mednetcare.fragments.base.KeepViewBaseFragment
import com.zenlevio.mednetcare.viewmodels.RequirementListViewModel
import timber.log.Timber

abstract class FillInBaseFragment : KeepViewBaseFragment() {

    private val requirementListViewModel by viewModels<RequirementListViewModel>()
    /**
     * Keyed by adapter row position, with API-format start and end times as values. Clearing a
     * row's times in the picker leaves that row's entry here. An empty map blocks both the quote
     * request and ticking the infection box.
     */
    @JvmField protected val timeIntervalMap = mutableMapOf<Int, IntervalTimeData>()
    @JvmField protected var isDisease = false
    /**
     * Starts with one blank span so the list holds a row before any quote arrives; each
     * dateTimeSpanList emission replaces the contents.
     */
    @JvmField protected val adapter =
        ReservationDateGroupRecyclerViewAdapter(mutableListOf(GetAllOriginRequirementListDatetimeSpan()))

    abstract fun infectionDiseaseCheckBox(): CheckBox
    abstract fun infectionDiseasePriceLayout(): FrameLayout
    abstract fun infectionDiseasePriceText(): TextView
    abstract fun infectionDiseaseHintText(): TextView
    abstract fun totalPrice(price: String)
    abstract fun serviceType(): String

    /**
     * Read once from the "careGiverId" argument in onCreate and empty when that argument is
     * absent. It is sent with every quote request and passed to the time picker.
     */
    @JvmField protected var careGiverId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            careGiverId = it.getString("careGiverId", "")
        }
    }

    override fun onStart() {
        super.onStart()
        dataObserve()
        // Registered with this fragment as lifecycle owner, so the dispatcher drops the callback
        // when the fragment is destroyed. Confirming navigates up; cancelling leaves the form
        // open.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            activityUtilComponent.dialog()
                .showCheckDialog("", "需求單尚未填寫完成是否要返回?", "確定", "取消", { findNavController().navigateUp() }, {})
        }

        //預設不顯示
        infectionDiseasePriceLayout().visibility = View.GONE
        infectionDiseaseCheckBox().apply {
            // With no picked range there is nothing to quote, so the tick is undone and a toast
            // asks for a date and time first.
            setOnCheckedChangeListener { _, isChecked ->
                if (timeIntervalMap.isEmpty()) {
                    this.isChecked = false
                    appUtilsComponent.toast().showToast("請先選擇日期與時間")
                    return@setOnCheckedChangeListener
                }

                // The flag is part of the request, so the quote is fetched again with the new
                // value.
                isDisease = isChecked
                requestRequireList(serviceType())
            }
        }

        //預設0
        totalPrice("NTD 0")
        updateInfectionDiseaseName()
    }

    private fun dataObserve() {
        requirementListViewModel.run {
            // The kept view keeps its observers through a stop, so those of an earlier start are
            // removed before they are added again.
            listOf(progressCtrl, dateTimeSpanList, totalPrice, infectionDiseaseFeeName)
                .forEach { it.removeObservers(viewLifecycleOwner) }
            progressCtrl.observe(viewLifecycleOwner) {
                startLoading(it)
            }


            dateTimeSpanList.observe(viewLifecycleOwner) {
                Timber.d("show get requirementList quote list $it")
                adapter.updateAllList(it)
            }

            totalPrice.observe(viewLifecycleOwner) {
                totalPrice(it)
            }

            // An empty fee name hides the fee row; any other value shows the row with that text.
            infectionDiseaseFeeName.observe(viewLifecycleOwner) {
                infectionDiseasePriceLayout().visibility =
                    if (it.isNotEmpty()) View.VISIBLE else View.GONE
                infectionDiseasePriceText().text = it
            }
        }
        // On the first start no range is picked yet, so this returns without a request. On later
        // starts it re-requests the quote for the ranges kept from before.
        requestRequireList(serviceType())
    }

    private fun updateInfectionDiseaseName() {
        // The fee shown is a fixed literal filled into the string resource, not a value taken from
        // the quote.
        infectionDiseaseHintText().text = getString(R.string.fluent_disease_check_box_text, "$3,000/日")
        // Tapping the link phrase passes the intro destination id to popToDestination.
        infectionDiseaseHintText().makeLinks(requireContext(), R.color.color_orange,
        "相關收費說明" to {
            navigationComponent.navigation().popToDestination(R.id.infectionDiseaseIntroFragment)
        })
    }

    /**
     * Opens the time picker for row pos. The picker receives the row's current times, the service
     * type, the caregiver id and all rows as JSON under "alreadyChoose". A complete choice is
     * stored on the row in picker format, converted to API format into timeIntervalMap and
     * re-quoted. An incomplete choice only overwrites the row's strings.
     */
    protected fun toEditItem(groupAdapter: ReservationDateGroupRecyclerViewAdapter, pos: Int, serviceType: String): Unit = groupAdapter.run {
        val chooseTimeFragment = MedNetCareNewChooseTimeFragment()
        chooseTimeFragment.timeDataCallback = {
            Timber.d("user choose startTime ${it.startTime},endTime ${it.endTime}")
            if (it.startTime != "" && it.endTime != "") {
                timeList[pos].startDatetime = it.startTime
                timeList[pos].endDatetime = it.endTime
                val startTime = convertToApiTime(it.startTime)
                val endTime = convertToApiTime(it.endTime)
                timeIntervalMap[pos] = IntervalTimeData(startTime, endTime)
                requestRequireList(serviceType)
            } else {
                timeList[pos].startDatetime = it.startTime
                timeList[pos].endDatetime = it.endTime
            }
        }

        val needPassStartTime = timeList[pos].startDatetime
        val needPassEndTime = timeList[pos].endDatetime

        Timber.d("need pass start time " + needPassStartTime + ",end time is " + needPassEndTime)

        chooseTimeFragment.arguments = bundleOf(
            "caregiverId" to careGiverId,
            "startTime" to needPassStartTime,
            "endTime" to needPassEndTime,
            "serviceType" to serviceType,
            "alreadyChoose" to timeList.dataToJSON()
        )
        if (!chooseTimeFragment.isAdded) {
            chooseTimeFragment.show(requireActivity().supportFragmentManager, "show dialog")
        }
    }

    /**
     * Sends one request covering all ranges. Starts and ends are joined with commas in the map's
     * insertion order, so the nth start pairs with the nth end. Example: picking row 2 and then
     * row 0 gives the start list "s2,s0" and the end list "e2,e0"; picking row 2 again keeps it in
     * first place.
     */
    protected fun requestRequireList(serviceType: String) {
        Timber.d("FillInCareNeedFragment_requestRequireList: map $timeIntervalMap")
        if (timeIntervalMap.isEmpty()) {
            return
        }

        val startTimeList = timeIntervalMap.map { it.value.startTime }
            .joinToString(separator = ",") { it }
        val endTimeList = timeIntervalMap.map { it.value.endTime }
            .joinToString(separator = ",") { it }
        Timber.d("FillInCareNeedFragment_requestRequireList: start time list is $startTimeList")
        Timber.d("FillInCareNeedFragment_requestRequireList: end time list is $endTimeList")

        requirementListViewModel.getNewRequirementList(
            serviceType,
            careGiverId,
            startTimeList,
            endTimeList,
            isDisease
        )
    }

    protected fun getTimeIntervalMap() = timeIntervalMap
    protected fun isDisease() = isDisease
    protected fun getAdapter() = adapter
    protected fun getCareGiverId() = careGiverId

    /** Shows or hides one folding section of the form. */
    protected fun setVisibility(view: View, isVisible: Boolean) {
        view.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /** Calls onChange after every edit of the given hospital fields. */
    protected fun setHospitalInfoTextChangeListener(views: Array<out TextView>, onChange: () -> Unit) {
        // Each call adds new watchers without removing older ones, so repeated calls on the same
        // views run onChange more than once per edit.
        views.forEach {
            it.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(s: Editable?) = onChange()
            })
        }
    }

    /** The time picker's "yyyy/MM/dd'T'HH:mm" as the quote's "yyyy-MM-dd'T'HH:mm:ss". */
    protected fun convertToApiTime(time: String): String =
        time.toCalendar("yyyy/MM/dd'T'HH:mm").toPatternString("yyyy-MM-dd'T'HH:mm:ss")

    /** A quote time as the requirement's ISO-8601 time with this device's offset. */
    protected fun convertToNewApiTime(time: String): String =
        time.toCalendar("yyyy-MM-dd'T'HH:mm:ss").toPatternString("yyyy-MM-dd'T'HH:mm:ssXXX")
}
