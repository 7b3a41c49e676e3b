/*
 * Shows a vertical list of caregiver question-and-answer categories. Each time the fragment starts
 * it asks the view model to fetch the data. It then observes two streams tied to the view
 * lifecycle: one for the loading indicator and one for the result that fills the list.
 */
package com.zenlevio.mednetcare.fragments.caregiver

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenlevio.mednetcare.adapters.CaregiverQARecyclerViewAdapter
import com.zenlevio.mednetcare.databinding.FragmentCaregiverQAListBinding
import com.zenlevio.mednetcare.fragments.base.MedCareBaseFragment
import com.zenlevio.mednetcare.viewmodels.CaregiverQAViewModel

class CaregiverQAListFragment : MedCareBaseFragment() {
    private lateinit var binding: FragmentCaregiverQAListBinding
    private val viewModel: CaregiverQAViewModel by viewModels()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCaregiverQAListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // This runs in onStart rather than onCreateView, so the data is requested again every time
        // the fragment comes back into view, not just once.
        viewModel.getQA()
        viewModel.progressCtrl.observe(viewLifecycleOwner) {
            startLoading(it)
        }
        viewModel.qaResult.observe(viewLifecycleOwner) {
            // Each time a result arrives, the layout manager is set and a new adapter is built
            // from that result's categories, replacing the old one.
            binding.parentRv.layoutManager = LinearLayoutManager(requireContext(),LinearLayoutManager.VERTICAL,false)
            binding.parentRv.adapter = CaregiverQARecyclerViewAdapter(it.categories)
        }
    }
}
