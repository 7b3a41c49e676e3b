/*
 * In onStart, ReservationRecordViewModel fetches the records, and this fragment builds one
 * ViewPager2 tab for each record stage. Each stage's matchProcName labels its tab, and the stage's
 * services become one ReservationRecordChildFragment page. The boolean argument picks which set
 * the view model loads, and it defaults to false when it is missing.
 */
package com.zenlevio.mednetcare.fragments.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayoutMediator
import com.zenlevio.android_med_utils.adapters.BaseTabsAdapter
import com.zenlevio.mednetcare.databinding.FragmentReservationRecordTabsBinding
import com.zenlevio.mednetcare.fragments.base.MedCareBaseFragment
import com.zenlevio.mednetcare.viewmodels.ReservationRecordViewModel

/**
 * 預約紀錄: my reservations, one tab per stage of matching. getOrderShowTypeBoolean true (bottom
 * "confirm", getOrderShowType "2") shows those still waiting, false ("record", "1") those settled.
 */
class ReservationRecordTabsFragment : MedCareBaseFragment() {
    private lateinit var binding: FragmentReservationRecordTabsBinding
    private val viewModel: ReservationRecordViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentReservationRecordTabsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        viewModel.progressCtrl.observe(viewLifecycleOwner) {
            startLoading(it)
        }
        viewModel.orderV2Records.observe(viewLifecycleOwner) { values ->
            val adapter = BaseTabsAdapter(this)
            binding.viewPager2.adapter = adapter
            TabLayoutMediator(binding.tabLayout, binding.viewPager2) { tab, position ->
                tab.text = values.records[position].matchProcName
            }.attach()
            // The tab label lambda indexes records by position, and the pages are added in the
            // same order, so page n and tab n belong to the same stage.
            values.records.forEach { adapter.add(ReservationRecordChildFragment.newInstance(it.services)) }
        }
        viewModel.getOrderV2Records(arguments?.getBoolean("getOrderShowTypeBoolean") ?: false)
    }
}
