/*
 * Loads a list of service items from ServiceItemsViewModel and splits it into three consecutive
 * groups, each shown in its own RecyclerView, so the user can toggle each item's chooseStatus
 * before saving. onCreateView sets the layout managers and registers the observers. onStart
 * requests the items, and each result rebuilds all three adapters over the fragment's own list
 * fields. Row clicks write "1" or "0" into those same list elements, so the save menu action can
 * join the three lists back in their original order and send them to updateService. The update
 * result shows a toast and either navigates up or leaves the screen open.
 */
package com.zenlevio.mednetcare.fragments.caregiver

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenlevio.android_med_utils.di.getAppUtilsComponent
import com.zenlevio.data.responses.GetServiceItemDataResult
import com.zenlevio.mednetcare.R
import com.zenlevio.mednetcare.adapters.CarePersonServiceRecyclerViewAdapter
import com.zenlevio.mednetcare.databinding.FragmentEditServiceBinding
import com.zenlevio.mednetcare.fragments.base.MedCareBaseFragment
import com.zenlevio.mednetcare.viewmodels.ServiceItemsViewModel
import timber.log.Timber

class EditServiceFragment : MedCareBaseFragment() {

    private lateinit var binding: FragmentEditServiceBinding
    private val serviceViewModel: ServiceItemsViewModel by viewModels()
    /**
     * Each list holds the same element objects that its adapter displays. Toggles change them in
     * place, and updateService reads them back.
     */
    private var accompanyList = listOf<GetServiceItemDataResult>()
    private var careList = listOf<GetServiceItemDataResult>()
    private var homeCareList = listOf<GetServiceItemDataResult>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEditServiceBinding.inflate(layoutInflater)
        setTitle()
        setAccompanyRecyclerView()
        setCareRecyclerView()
        setHomeCareRecyclerView()
        setHasOptionsMenu(true)

        // These observers use viewLifecycleOwner, so they are dropped when this view is destroyed
        // and registered again on the next onCreateView.
        itemsObserve()
        updateServiceObserve()
        loadingObserve()

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, including a return from another screen, so the items are
        // fetched again and all three adapters are rebuilt from the new result.
        serviceViewModel.getServiceItems()
    }

    private fun itemsObserve() {
        serviceViewModel.serviceItem.observe(viewLifecycleOwner) {
            Timber.d("EditServiceFragment_itemsObserve: get service item list is $it")
            // First item is accompany, the next six are care, the rest are home care
            accompanyList = it.slice(0..0)
            careList = it.slice(1..6)
            homeCareList = it.slice(7..it.lastIndex)
            setAccompany(accompanyList)
            setCareAdapter(careList)
            setHomeCare(homeCareList)
        }
    }

    private fun updateServiceObserve() {
        serviceViewModel.updateSuccess.observe(viewLifecycleOwner) {
            // On success the screen closes through navigateUp. On failure the user stays here with
            // the current toggles, so saving can be tried again.
            if (it) {
                getAppUtilsComponent().toast().showToast("更新成功")
                findNavController().navigateUp()
            } else {
                getAppUtilsComponent().toast().showToast("更新失敗")
            }
        }
    }

    private fun loadingObserve() {
        serviceViewModel.progressCtrl.observe(viewLifecycleOwner) {
            startLoading(it)
        }
    }

    private fun setTitle() {
        val content = binding.servicesLayout.serviceTitle.text.toString()
        val spannableString = SpannableString(content)
        val color = ContextCompat.getColor(requireContext(), com.zenlevio.mednetcare.R.color.medcare_orange_color)
        val colorSpan = ForegroundColorSpan(color)
        // This colors the title from character index 10 to the end of its text. The layout text
        // must be at least 10 characters long, or setSpan throws.
        spannableString.setSpan(colorSpan, 10, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.servicesLayout.serviceTitle.text = spannableString
    }

    private fun setAccompanyRecyclerView() {
        binding.servicesLayout.accompanyRecyclerView.layoutManager = LinearLayoutManager(requireContext())
    }

    private fun setCareRecyclerView() {
        binding.servicesLayout.careRecyclerView.layoutManager = LinearLayoutManager(requireContext())
    }

    private fun setHomeCareRecyclerView() {
        binding.servicesLayout.homeCareRecyclerView.layoutManager = LinearLayoutManager(requireContext())
    }

    private fun setCareAdapter(data: List<GetServiceItemDataResult>) {
        // The adapter gets the same list that careList refers to. Writing chooseStatus through
        // careList[position] therefore changes the row the adapter shows, and notifyDataSetChanged
        // redraws it.
        binding.servicesLayout.careRecyclerView.adapter = CarePersonServiceRecyclerViewAdapter(data).apply {
            itemClick = { position, isCheck ->
                careList[position].chooseStatus = if (isCheck) "1" else "0"
                notifyDataSetChanged()
            }
        }
    }

    private fun setAccompany(data: List<GetServiceItemDataResult>) {
        // This uses the same pattern as the care group, indexed into accompanyList.
        binding.servicesLayout.accompanyRecyclerView.adapter = CarePersonServiceRecyclerViewAdapter(data).apply {
            itemClick = { position, isCheck ->
                accompanyList[position].chooseStatus = if (isCheck) "1" else "0"
                notifyDataSetChanged()
            }
        }
    }

    private fun setHomeCare(data: List<GetServiceItemDataResult>) {
        // This uses the same pattern as the care group, indexed into homeCareList.
        binding.servicesLayout.homeCareRecyclerView.adapter = CarePersonServiceRecyclerViewAdapter(data).apply {
            itemClick = { position, isCheck ->
                homeCareList[position].chooseStatus = if (isCheck) "1" else "0"
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.store_menu, menu)
    }

    /**
     * Only the save item is consumed here. Any other id returns false and is left to other
     * handlers.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            R.id.save -> {
                updateService()
                true
            }
            else -> false
        }

    private fun updateService() {
        // The join order matches the slice order in itemsObserve, so the combined list lines up
        // with the list the view model returned and carries each element's current chooseStatus.
        val combineList = accompanyList.plus(careList).plus(homeCareList)
        Timber.d("EditServiceFragment_updateService: combine list is $combineList")
        serviceViewModel.updateService(combineList)
    }
}
