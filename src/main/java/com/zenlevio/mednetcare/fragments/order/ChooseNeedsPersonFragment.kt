/*
 * Lists the patients loaded through PatientListViewModel and, on a tap, returns the chosen one to
 * the screen that opened this one. The adapter starts empty and is refilled each time patientList
 * changes, and the fetch starts again on every onStart. A tap marks only that row as chosen and
 * packs its name, ID and address into NeedsPersonData as JSON under the "needsPersonInfo" result
 * key. It then navigates back.
 */
package com.zenlevio.mednetcare.fragments.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenlevio.android_med_utils.di.navigationComponent
import com.zenlevio.android_med_utils.utils.dataToJSON
import com.zenlevio.mednetcare.R
import com.zenlevio.mednetcare.adapters.ChooseNeedsPersonRecyclerViewAdapter
import com.zenlevio.mednetcare.databinding.FragmentChooseNeedsPersonBinding
import com.zenlevio.mednetcare.fragments.base.MedCareBaseFragment
import com.zenlevio.mednetcare.models.NeedsPersonData
import com.zenlevio.mednetcare.viewmodels.PatientListViewModel
import timber.log.Timber

/**
 * The people cared for. From a fill-in form a ticked person goes back to the form as
 * "needsPersonInfo"; with hideCheckBox (the patient list page) the list is only for editing.
 */
class ChooseNeedsPersonFragment : MedCareBaseFragment() {
    private lateinit var binding: FragmentChooseNeedsPersonBinding
    private val viewModel: PatientListViewModel by viewModels()
    private lateinit var adapter: ChooseNeedsPersonRecyclerViewAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentChooseNeedsPersonBinding.inflate(layoutInflater)
        // A missing hideCheckBox argument counts as false, so the check boxes show by default.
        adapter = ChooseNeedsPersonRecyclerViewAdapter(listOf(), arguments?.getBoolean("hideCheckBox") ?: false)
        adapter.itemClick = { pos -> choose(pos) }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.addNeedsPerson.text = "新增被照護者"
        binding.addNeedsPerson.setOnClickListener {
            // Opens the new-person profile form through the navigation helper, with no arguments.
            navigationComponent.navigation().popToDestination(R.id.normalPersonProfileFragment, null, false)
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        viewModel.progressCtrl.observe(viewLifecycleOwner) {
            startLoading(it)
        }
        viewModel.patientList.observe(viewLifecycleOwner) {
            adapter.updateList(it)
        }
        viewModel.fetchPatientList()
    }

    private fun choose(pos: Int) {
        // A tap on a row that is no longer bound reports NO_POSITION, and that value cannot index
        // the list.
        if (pos == androidx.recyclerview.widget.RecyclerView.NO_POSITION) return
        val list = adapter.getPatientList()
        // Clears every other flag, so after tapping row 2 of 4, only index 2 has isChoose set to
        // true.
        list.forEachIndexed { i, patient -> patient.isChoose = i == pos }
        val patient = list[pos]
        Timber.d("ChooseNeedsPersonFragment_choose: patient ${patient.patientID}")
        val data = NeedsPersonData(name = patient.patientName, patientId = patient.patientID, address = patient.address)
        // The result is set before navigating up, so the previous screen's listener can read
        // "patientData" when it resumes.
        setFragmentResult("needsPersonInfo", bundleOf("patientData" to dataToJSON(data)))
        findNavController().navigateUp()
    }
}
