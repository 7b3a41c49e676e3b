/*
 * Shows a list of DivisionResult entries received as a JSON array string and returns the list to
 * the previous screen as JSON. onCreate parses the "divisionData" argument into the adapter, which
 * exists from construction so it can be filled before any view does. The send button posts the
 * adapter's current list under the "division" result key, then navigates up.
 */
package com.zenlevio.mednetcare.fragments.application

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenlevio.android_med_utils.utils.dataToJSON
import com.zenlevio.data.responses.DivisionResult
import com.zenlevio.mednetcare.adapters.DivisionRecyclerViewAdapter
import com.zenlevio.mednetcare.databinding.FragmentAddDivisionForVerifyBinding
import com.zenlevio.mednetcare.fragments.base.MedCareBaseFragment

import timber.log.Timber

class AddDivisionForVerifyFragment : MedCareBaseFragment() {
    private lateinit var binding: FragmentAddDivisionForVerifyBinding
    private val adapter = DivisionRecyclerViewAdapter(emptyList())
    private var list = emptyList<DivisionResult>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val data = it.getString("divisionData", "")
            // A missing argument and an empty string both skip parsing, leaving the adapter with
            // its empty list.
            if (data.isNotEmpty()) {
                // Only a JSON array is accepted here
                if (data[0] != '[') {
                    Timber.e("containerToData: this is not a list or dictionary list string")
                    // The check looks only at the first character, so a string with leading
                    // whitespace is rejected too, and the thrown exception propagates out of
                    // onCreate.
                    throw Exception("This is not a list string....")
                }
                // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
                // DivisionResult objects rather than untyped maps.
                val type = object : TypeToken<List<DivisionResult>>() {}.type
                Timber.d("type is :$type")
                val newData: List<DivisionResult> = Gson().fromJson(data, type)
                Timber.d("list newData is $newData")
                list = newData
                adapter.updateList(list)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAddDivisionForVerifyBinding.inflate(layoutInflater)
        setRecyclerView()
        binding.sendButton.setOnClickListener {
            // Serializes adapter.list rather than the list field, so the result is whatever the
            // adapter holds at click time.
            setFragmentResult("division", bundleOf("divisionData" to adapter.list.dataToJSON()))
            findNavController().navigateUp()
        }
        return binding.root
    }

    private fun setRecyclerView() {
        binding.recyclerView.layoutManager = verticalLinearLayoutManager
        binding.recyclerView.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        binding.recyclerView.adapter = adapter
    }
}
