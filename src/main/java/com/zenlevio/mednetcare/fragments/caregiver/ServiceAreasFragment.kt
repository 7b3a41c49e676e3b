/*
 * Loads the service areas through ServiceAreasViewModel when the view is created and shows them in
 * areasAdapter. Tapping a city opens a bottom sheet that edits that city's townData and has a
 * select-all row; closing the sheet redraws the city's row. The save menu item sends the adapter's
 * list to updateServiceAreas, and a successful result shows a toast and leaves the screen.
 */
package com.zenlevio.mednetcare.fragments.caregiver

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zenlevio.android_med_utils.di.getAppUtilsComponent
import com.zenlevio.mednetcare.R
import com.zenlevio.mednetcare.adapters.ChooseServiceAreasRecyclerViewAdapter
import com.zenlevio.mednetcare.adapters.ChooseServiceTownsRecyclerViewAdapter
import com.zenlevio.mednetcare.databinding.FragmentServiceAreasBinding
import com.zenlevio.mednetcare.databinding.FragmentServiceTownsBinding
import com.zenlevio.mednetcare.fragments.base.MedCareBaseFragment
import com.zenlevio.mednetcare.viewmodels.ServiceAreasViewModel
import timber.log.Timber

/**
 * Screen for the cities and towns a caregiver serves. A city row opens its towns in a bottom sheet;
 * the save item sends every city with its towns' choices.
 */
class ServiceAreasFragment : MedCareBaseFragment() {

    private lateinit var binding: FragmentServiceAreasBinding
    private val areasViewModel: ServiceAreasViewModel by viewModels()
    /**
     * Created with an empty list and filled by the areaList observer. Its list is both what the
     * sheets read their towns from and what save sends.
     */
    private val areasAdapter = ChooseServiceAreasRecyclerViewAdapter(emptyList())

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentServiceAreasBinding.inflate(layoutInflater)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = areasAdapter
        areasAdapter.itemClick = { showTowns(it) }
        // Needed for onCreateOptionsMenu to be called, which adds the save item.
        setHasOptionsMenu(true)

        areasViewModel.areaList.observe(viewLifecycleOwner) {
            Timber.d("ServiceAreasFragment_areaList: get area list is $it")
            areasAdapter.updateList(it)
        }
        // true shows a toast and goes back up the navigation stack. false shows a toast and stays,
        // so the user can save again.
        areasViewModel.updateSuccess.observe(viewLifecycleOwner) {
            if (it) {
                getAppUtilsComponent().toast().showToast("更新成功")
                findNavController().navigateUp()
            } else {
                getAppUtilsComponent().toast().showToast("更新失敗")
            }
        }
        areasViewModel.progressCtrl.observe(viewLifecycleOwner) {
            startLoading(it)
        }
        areasViewModel.getServiceAreas()
        return binding.root
    }

    private fun showTowns(position: Int) {
        // A city with null townData opens no sheet.
        val towns = areasAdapter.getAreaList()[position].townData ?: return
        val dialog = BottomSheetDialog(requireContext())
        val townsBinding = FragmentServiceTownsBinding.inflate(layoutInflater)
        val townsAdapter = ChooseServiceTownsRecyclerViewAdapter(towns)
        // The select-all check shows only when every town has chooseStatus "1". With no towns,
        // all() is true, so the check shows.
        fun showAll() {
            townsBinding.chooseAll.chooseImage.visibility =
                if (towns.all { it.chooseStatus == "1" }) View.VISIBLE else View.GONE
        }
        townsBinding.chooseAll.timeText.text = "全選"
        townsBinding.chooseAll.root.setOnClickListener {
            // Toggles against the current state. If every town is chosen this clears them all;
            // otherwise it chooses all, even when some were already chosen.
            townsAdapter.setAllStatus(!towns.all { it.chooseStatus == "1" })
            showAll()
        }
        townsAdapter.itemClick = { showAll() }
        townsBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        townsBinding.recyclerView.adapter = townsAdapter
        townsBinding.confirmButton.setOnClickListener { dialog.dismiss() }
        // Runs on the confirm button and on any other dismissal, so the city row is redrawn with
        // whatever town choices were made.
        dialog.setOnDismissListener { areasAdapter.notifyItemChanged(position) }
        showAll()
        dialog.setContentView(townsBinding.root)
        dialog.show()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.store_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            R.id.save -> {
                areasViewModel.updateServiceAreas(areasAdapter.getAreaList())
                // Returns true to mark the item handled; other ids return false so other handlers
                // can take them.
                true
            }
            else -> false
        }
}
