/*
 * Shows a vertical, divider-separated list of care records driven by CareRecordViewModel. rootView
 * inflates the binding, registers observers for the loading flag and the record list, sets up the
 * RecyclerView, and only then calls getRecordList_2 to start the load. Each list the view model
 * emits goes to setAdapter.
 */
package com.zenlevio.mednetcare.fragments.users

import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenlevio.data.responses.RecordListResult
import com.zenlevio.mednetcare.adapters.CareRecordListRecyclerViewAdapter
import com.zenlevio.mednetcare.databinding.FragmentCareRecordChildBinding
import com.zenlevio.mednetcare.fragments.base.KeepViewBaseFragment
import com.zenlevio.mednetcare.viewmodels.CareRecordViewModel

class CareRecordChildFragment : KeepViewBaseFragment() {
    private lateinit var binding: FragmentCareRecordChildBinding

    private val recordViewModel: CareRecordViewModel by viewModels()

    override fun rootView(): View {
        binding = FragmentCareRecordChildBinding.inflate(layoutInflater)
        dataObserve()
        setRecyclerView()
        recordViewModel.getRecordList_2()
        return binding.root
    }

    private fun setRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // Orientation 1 is the framework's VERTICAL value, so dividers are drawn between rows to
        // match the vertical layout manager.
        binding.recyclerView.addItemDecoration(DividerItemDecoration(requireContext(), 1))
    }

    private fun setAdapter(data: List<RecordListResult>) {
        // A new adapter replaces the old one each time a list arrives, rather than the existing
        // adapter being updated in place.
        binding.recyclerView.adapter = CareRecordListRecyclerViewAdapter(data)
    }

    private fun dataObserve() {
        recordViewModel.progressCtrl.observe(viewLifecycleOwner) {
            startLoading(it)
        }
        recordViewModel.recordList.observe(viewLifecycleOwner) {
            setAdapter(it)
        }
    }
}
