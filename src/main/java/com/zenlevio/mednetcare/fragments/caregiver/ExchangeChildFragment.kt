/*
 * Shows the voucher list for one ExchangeShowTypeEnum value, passed in the arguments as its int
 * type. onCreate maps that int back to the enum. onCreateView asks the inherited exchangeViewModel
 * for that list and creates an empty adapter. onStart attaches the adapter, observes the loading
 * state and the voucher list, and sends item clicks to MedCareAction with the ExchangeDetail type.
 */
package com.zenlevio.mednetcare.fragments.caregiver

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenlevio.android_med_utils.adapters.ExchangeListRecyclerViewAdapter
import com.zenlevio.mednetcare.databinding.FragmentExchangeChildBinding
import com.zenlevio.mednetcare.fragments.base.MedCareBaseFragment
import com.zenlevio.mednetcare.models.ExchangeShowTypeEnum
import com.zenlevio.mednetcare.objects.MedCareAction
import com.zenlevio.mednetcare.utils.MedCareType
import timber.log.Timber

private const val SHOW_TYPE = "SHOW_TYPE"

class ExchangeChildFragment : MedCareBaseFragment() {

    private lateinit var binding: FragmentExchangeChildBinding
    private var showType = ExchangeShowTypeEnum.NOT_USE
    private lateinit var rvAdapter: ExchangeListRecyclerViewAdapter

    companion object {

        @JvmStatic
        fun getInstance(e: ExchangeShowTypeEnum) = ExchangeChildFragment().apply {
            // Only the enum's int type is stored, so onCreate has to search the enum values to get
            // the enum back.
            arguments = bundleOf(SHOW_TYPE to e.type)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every enum value is checked, and the last one whose type equals the stored int wins. If
        // the argument is missing, getInt returns 0. If nothing matches, showType stays NOT_USE.
        arguments?.let { bundle ->
            ExchangeShowTypeEnum.values().forEach {
                if (it.type == bundle.getInt(SHOW_TYPE, 0)) {
                    showType = it
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentExchangeChildBinding.inflate(layoutInflater)

        exchangeViewModel.getVoucherList(showType)

        // The adapter must exist before onStart reads the lateinit rvAdapter. It starts empty and
        // is filled through updateList.
        rvAdapter = ExchangeListRecyclerViewAdapter(listOf())

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        exchangeViewModel.progressCtrl.observe(viewLifecycleOwner) {
            startLoading(it)
        }

        binding.exchangeListRv.apply {
            this.adapter = rvAdapter
            this.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        }

        exchangeViewModel.voucherList.observe(viewLifecycleOwner) {
            Timber.d("ExchangeChildFragment_onStart: got list is $it")
            rvAdapter.updateList(it)
        }

        // The value the adapter gives for the clicked row goes to goAction together with the
        // ExchangeDetail type.
        rvAdapter.clickCallback = {
            MedCareAction.goAction(MedCareType.ExchangeDetail.type, it)
        }
    }
}
