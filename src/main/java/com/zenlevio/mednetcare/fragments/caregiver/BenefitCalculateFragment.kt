/*
 * Shows a fixed, in-code list of five identical income entries in a vertical RecyclerView. Each
 * entry holds a service description and an amount as text. onCreateView inflates the binding and
 * attaches the adapter before it returns the root view.
 */
package com.zenlevio.mednetcare.fragments.caregiver

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenlevio.mednetcare.adapters.CarePersonIncomeRecyclerViewAdapter
import com.zenlevio.mednetcare.data.IncomeData
import com.zenlevio.mednetcare.databinding.FragmentBenefitCalculateBinding
import com.zenlevio.mednetcare.fragments.base.MedCareBaseFragment

class BenefitCalculateFragment: MedCareBaseFragment() {

    /**
     * binding
     */
    private lateinit var binding: FragmentBenefitCalculateBinding

    /**
     * 清單
     */
    private val list: List<IncomeData> = listOf(
        IncomeData("照護服務\n2021/04/27, 13:00 -17:00", "3000"),
        IncomeData("照護服務\n2021/04/27, 13:00 -17:00", "3000"),
        IncomeData("照護服務\n2021/04/27, 13:00 -17:00", "3000"),
        IncomeData("照護服務\n2021/04/27, 13:00 -17:00", "3000"),
        IncomeData("照護服務\n2021/04/27, 13:00 -17:00", "3000")
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates through the fragment's own layoutInflater rather than the passed inflater,
        // without attaching to container.
        binding = FragmentBenefitCalculateBinding.inflate(layoutInflater)

        // setRecyclerView reads binding, so it must follow the inflate above.
        setRecyclerView()

        return binding.root
    }

    /**
     * 設定 recyclerView
     */
    private fun setRecyclerView(){
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // Each new view gets an adapter over the same list instance.
        binding.recyclerView.adapter = CarePersonIncomeRecyclerViewAdapter(list)
    }

}
