/*
 * Shows one RecyclerView whose adapter showStep swaps for each step, while confirm() moves between
 * the steps; the four lists all load when the view is created. Choices live in the adapters'
 * lists, and some are also copied into the activity-scoped FilterDataShareViewModel: the service
 * item on tap, the cities at step 1 and the time from the time sheet. search() reads them back
 * into one FilterCaregiverV2Request, and the resultV2 observer shows the caregivers found as step
 * 3.
 */
package com.zenlevio.mednetcare.fragments.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenlevio.android_med_utils.di.appUtilsComponent
import com.zenlevio.data.requests.FilterCaregiverV2Filter
import com.zenlevio.data.requests.FilterCaregiverV2Request
import com.zenlevio.data.requests.FilterServiceArea
import com.zenlevio.mednetcare.adapters.CaregiverListV2InFilterRecyclerviewAdapter
import com.zenlevio.mednetcare.adapters.ChooseServiceAreasRecyclerViewAdapter
import com.zenlevio.mednetcare.adapters.DivisionRecyclerViewAdapter
import com.zenlevio.mednetcare.adapters.NewFilterServiceItemRecyclerViewAdapter
import com.zenlevio.mednetcare.data.FilterTimeData
import com.zenlevio.mednetcare.databinding.FragmentFilterServiceBinding
import com.zenlevio.mednetcare.fragments.base.MedCareBaseFragment
import com.zenlevio.mednetcare.objects.MedCareAction
import com.zenlevio.mednetcare.viewmodels.FilterDataShareViewModel
import com.zenlevio.mednetcare.viewmodels.FilterViewModel
import timber.log.Timber

/**
 * Filters caregivers step by step on one list: the service item, then the areas, then the time
 * (NewFilterTimeFragment), then the divisions; confirm on the last step searches and lists the
 * caregivers that match them all.
 */
class FilterServiceFragment : MedCareBaseFragment() {

    private lateinit var binding: FragmentFilterServiceBinding
    private val filterViewModel: FilterViewModel by viewModels()
    /**
     * Scoped to the activity, so other fragments in the same activity can share these choices;
     * search() reads the saved time back from it.
     */
    private val shareViewModel: FilterDataShareViewModel by activityViewModels()

    /**
     * All four adapters start empty, are filled by the observers in dataObserve(), and keep their
     * choices when showStep swaps them out.
     */
    private val serviceAdapter = NewFilterServiceItemRecyclerViewAdapter(emptyList())
    private val areaAdapter = ChooseServiceAreasRecyclerViewAdapter(emptyList())
    private val divisionAdapter = DivisionRecyclerViewAdapter(emptyList())
    private val resultAdapter = CaregiverListV2InFilterRecyclerviewAdapter(emptyList())

    // 0 service item, 1 areas (then the time sheet), 2 divisions, 3 the caregivers found
    private var step = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFilterServiceBinding.inflate(layoutInflater)
        // Only the layout manager is set here; showStep(0) below puts the first adapter in.
        binding.servicesLayout.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        // Single choice: only the tapped row keeps isChoose. Example: tapping position 2 of four
        // items leaves only index 2 chosen, and that item then goes to shareViewModel.
        serviceAdapter.itemClick = { position ->
            val list = serviceAdapter.getServiceList()
            list.forEachIndexed { i, data -> data.isChoose = i == position }
            serviceAdapter.updateServiceList(list)
            shareViewModel.setServiceItemId(list[position])
        }
        areaAdapter.itemClick = { position ->
            // A tap on a city chooses all its towns, a second tap clears them.
            val city = areaAdapter.getAreaList()[position]
            val status = if (city.isChoose) "0" else "1"
            city.townData?.forEach { it.chooseStatus = status }
            areaAdapter.notifyItemChanged(position)
        }
        resultAdapter.personClick = { MedCareAction.goAction(it.actionType, it.actionTarget) }

        dataObserve()
        filterViewModel.newGetServiceItems()
        filterViewModel.getAreaData()
        filterViewModel.getDivision()

        binding.confirmButton.setOnClickListener { confirm() }
        showStep(0)
        return binding.root
    }

    private fun dataObserve() {
        filterViewModel.progressCtrl.observe(viewLifecycleOwner) { startLoading(it) }
        filterViewModel.newApiServiceItem.observe(viewLifecycleOwner) { serviceAdapter.updateServiceList(it ?: emptyList()) }
        filterViewModel.apiAreaData.observe(viewLifecycleOwner) { areaAdapter.updateList(it) }
        filterViewModel.division.observe(viewLifecycleOwner) { divisionAdapter.updateList(it) }
        filterViewModel.resultV2.observe(viewLifecycleOwner) { result ->
            val found = result.fullMatch.caregivers
            // The title is set before showStep(3), which sets no title for step 3, so this text
            // stays. It is the not-found message when fullMatch is empty and a fixed heading
            // otherwise.
            binding.servicesLayout.serviceTitle.text =
                if (found.isEmpty()) result.fullMatch.notFoundMessage else "符合條件的照護人員"
            resultAdapter.updateList(found)
            showStep(3)
        }
    }

    private fun confirm() {
        when (step) {
            0 -> {
                val item = serviceAdapter.getServiceList().firstOrNull { it.isChoose }
                // Without a chosen service item the step does not advance.
                if (item == null) {
                    appUtilsComponent.toast().showToast("請選擇服務項目")
                    return
                }
                showStep(1)
            }
            1 -> {
                // Only cities flagged isChoose are saved here, while search() builds its locations
                // from the town choices instead.
                shareViewModel.setServiceArea(areaAdapter.getAreaList().filter { it.isChoose })
                val timeFragment = NewFilterTimeFragment().apply {
                    // first() throws if no item is chosen; reaching step 1 needs a chosen item
                    // from step 0.
                    arguments = bundleOf("serviceType" to serviceAdapter.getServiceList().first { it.isChoose }.id)
                    // Step 2 is reached only through this callback. If it is never called, step
                    // stays at 1 and the next confirm opens the time sheet again.
                    timeCallBack = {
                        Timber.d("show filter time $it")
                        shareViewModel.setTimeData(FilterTimeData(startTime = it.startTime, endTime = it.endTime))
                        showStep(2)
                    }
                }
                timeFragment.show(requireActivity().supportFragmentManager, "filter time")
            }
            // Step 3 falls to the else branch and starts again at step 0, with the earlier choices
            // still held in the adapters.
            2 -> search()
            else -> showStep(0)
        }
    }

    private fun search() {
        val item = serviceAdapter.getServiceList().first { it.isChoose }
        // A null saved time, or an empty start or end string, sends null datetimes.
        val time = shareViewModel.getSaveServiceTime().value
        // Adds one entry for each town with chooseStatus "1". Example: city A with towns t1 "1"
        // and t2 "0" gives only FilterServiceArea(A.cityGuid, t1.townGuid).
        val locations = areaAdapter.getAreaList().flatMap { city ->
            city.townData.orEmpty().filter { it.chooseStatus == "1" }.map { FilterServiceArea(city.cityGuid, it.townGuid) }
        }
        // Ids that are not whole numbers are dropped: chosen ids "12" and "x" give [12].
        val divisions = divisionAdapter.getDivisionList().flatMap { division ->
            division.divisionDetail.orEmpty().filter { it.chooseStatus == "1" }.mapNotNull { it.id.toIntOrNull() }
        }
        // With no division chosen the filter list is empty; otherwise one "division" filter holds
        // every chosen id. A null or non-numeric service id becomes 0.
        filterViewModel.filterCaregiverV2(
            FilterCaregiverV2Request(
                endDatetime = time?.endTime?.ifEmpty { null },
                extendHourAfter = 0,
                extendHourBefore = 0,
                filters = if (divisions.isEmpty()) emptyList() else listOf(FilterCaregiverV2Filter("division", divisions, 1)),
                locations = locations,
                serviceTypeID = item.id?.toIntOrNull() ?: 0,
                sorts = emptyList(),
                startDatetime = time?.startTime?.ifEmpty { null }
            )
        )
    }

    private fun showStep(newStep: Int) {
        step = newStep
        binding.servicesLayout.recyclerView.adapter = when (step) {
            0 -> serviceAdapter
            1 -> areaAdapter
            2 -> divisionAdapter
            else -> resultAdapter
        }
        // Step 3 has no branch here, so the title set by the resultV2 observer is kept.
        when (step) {
            0 -> binding.servicesLayout.serviceTitle.text = "服務項目"
            1 -> binding.servicesLayout.serviceTitle.text = "服務地區"
            2 -> binding.servicesLayout.serviceTitle.text = "專業科別"
        }
        // Step 2 gets the search label, step 3 the start-over label, and steps 0 and 1 share the
        // next-step label.
        binding.confirmButton.text = if (step == 2) "搜尋" else if (step == 3) "重新篩選" else "下一步"
    }
}
