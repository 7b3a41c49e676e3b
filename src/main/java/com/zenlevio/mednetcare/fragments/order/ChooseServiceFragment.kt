/*
 * Loads the services of the caregiver given by the careGiverId argument and lists them. A new list
 * adapter is built each time serviceInfo emits, and it also receives the caregiver ID.
 */
package com.zenlevio.mednetcare.fragments.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenlevio.mednetcare.adapters.ChooseCareServiceRecyclerViewAdapter
import com.zenlevio.mednetcare.databinding.FragmentChooseServiceBinding
import com.zenlevio.mednetcare.fragments.base.MedCareBaseFragment
import com.zenlevio.mednetcare.viewmodels.ChooseServiceViewModel

/**
 * 選擇服務: the services a caregiver offers; a tap opens that service's fill-in form.
 */
class ChooseServiceFragment : MedCareBaseFragment() {
    private lateinit var binding: FragmentChooseServiceBinding
    private val viewModel: ChooseServiceViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentChooseServiceBinding.inflate(layoutInflater)
        binding.title.text = "請選擇服務項目"
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // A missing argument becomes an empty ID, which is still passed to getServiceInfo.
        val careGiverId = arguments?.getString("careGiverId") ?: ""
        viewModel.progressCtrl.observe(viewLifecycleOwner) {
            startLoading(it)
        }
        viewModel.serviceInfo.observe(viewLifecycleOwner) {
            binding.recyclerView.adapter = ChooseCareServiceRecyclerViewAdapter(it, careGiverId)
        }
        // This is called on every onStart, so the list is fetched again each time the screen comes
        // back.
        viewModel.getServiceInfo(careGiverId)
    }
}
