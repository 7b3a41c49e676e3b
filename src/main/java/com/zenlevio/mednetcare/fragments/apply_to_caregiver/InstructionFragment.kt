/*
 * Shows a vertical list of step cards for one of two flows, chosen by an integer origin carried in
 * the fragment arguments. getInstance stores the origin, onCreate reads it back, onCreateView
 * builds the matching step list and sets up the apply button, and onStart hands that list to a new
 * RecyclerView adapter. The order matters: dataList is filled in onCreateView, before onStart
 * reads it.
 */
package com.zenlevio.mednetcare.fragments.apply_to_caregiver

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenlevio.mednetcare.R
import com.zenlevio.mednetcare.adapters.InstructionRecyclerViewAdapter
import com.zenlevio.mednetcare.databinding.FragmentInstructionBinding
import com.zenlevio.mednetcare.models.ItemStepData
import com.zenlevio.mednetcare.objects.MedCareAction
import com.zenlevio.mednetcare.utils.MedCareType
import com.zenlevio.mednetcare.utils.WHERE_IS_INSTRUCTION_FROM

/**
 * @作用：成為提供者 步驟説明 OR 媒合 步驟説明
 */

class InstructionFragment : Fragment() {

    /**
     * Assigned in onCreateView. Because it is lateinit, reading it before then throws.
     */
    private lateinit var binding: FragmentInstructionBinding

    /**
     * Origin code: 1 selects the five user steps and 0 the four provider steps. -1 means no
     * argument was supplied.
     */
    private var whereIsFrom: Int = -1
    /**
     * Starts empty and is replaced in onCreateView. onStart shows whatever it holds at that point.
     */
    private var dataList = emptyList<ItemStepData>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // A missing key falls back to -1, which matches neither branch in onCreateView.
            whereIsFrom = it.getInt(WHERE_IS_INSTRUCTION_FROM, -1)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentInstructionBinding.inflate(layoutInflater)

        // Any other value, including -1, leaves dataList empty and the apply button visible with
        // no click handler.
        if (whereIsFrom == 1) {
            dataList = listOf(
                ItemStepData(
                    img = R.drawable.ic_user_use_step_01,
                    step = resources.getString(R.string.step_one),
                    title = resources.getString(R.string.step_one_user_title),
                    text = resources.getString(R.string.step_one_user_text)
                ),
                ItemStepData(
                    img = R.drawable.ic_user_use_step_02,
                    step = resources.getString(R.string.step_two),
                    title = resources.getString(R.string.step_two_user_title),
                    text = resources.getString(R.string.step_two_user_text)
                ),
                ItemStepData(
                    img = R.drawable.ic_user_use_step_03,
                    step = resources.getString(R.string.step_three),
                    title = resources.getString(R.string.step_three_user_title),
                    text = resources.getString(R.string.step_three_user_text)
                ),
                ItemStepData(
                    img = R.drawable.ic_user_use_step_04,
                    step = resources.getString(R.string.step_four),
                    title = resources.getString(R.string.step_four_user_title),
                    text = resources.getString(R.string.step_four_user_text)
                ),
                ItemStepData(
                    img = R.drawable.ic_user_use_step_05,
                    step = resources.getString(R.string.step_five),
                    title = resources.getString(R.string.step_five_user_title),
                    text = resources.getString(R.string.step_five_user_text)
                ),
            )

            // GONE rather than INVISIBLE, so the button takes no layout space. Only the provider
            // branch below wires the button to an action.
            binding.applyButton.visibility = View.GONE
        }
        else if (whereIsFrom == 0) {
            // Four provider steps. In this branch the apply button stays visible and gets a click
            // handler.
            dataList = listOf(
                ItemStepData(
                    img = R.drawable.ic_nurse_guide1,
                    step = resources.getString(R.string.step_one),
                    title = resources.getString(R.string.step_one_title),
                    text = "透過電子信箱註冊即可成為醫聯網照護會員"
                ),
                ItemStepData(
                    img = R.drawable.ic_nurse_guide2,
                    step = resources.getString(R.string.step_two),
                    title = resources.getString(R.string.step_two_title),
                    text = resources.getString(R.string.step_two_text)
                ),
                ItemStepData(
                    img = R.drawable.ic_nurse_guide3,
                    step = resources.getString(R.string.step_three),
                    title = resources.getString(R.string.step_three_title),
                    text = resources.getString(R.string.step_three_text)
                ),
                ItemStepData(
                    img = R.drawable.ic_nurse_guide4,
                    step = resources.getString(R.string.step_four),
                    title = resources.getString(R.string.step_four_title),
                    text = resources.getString(R.string.step_four_text)
                ),
            )

            binding.applyButton.setOnClickListener {
                // A tap hands the verification page's type code to MedCareAction, which performs
                // the navigation.
                MedCareAction.goAction(MedCareType.VerifyCarePersonPage.type, "")
            }
        }

        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start, so each return to the foreground builds a new adapter over the same
        // list and replaces the old one.
        val adapter = InstructionRecyclerViewAdapter(dataList)

        binding.instructRv.adapter = adapter
        // Vertical and not reversed, so the steps appear top to bottom in list order.
        binding.instructRv.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
    }

    companion object {
        /**
         * Passing the origin through arguments lets onCreate read it back when the system
         * recreates the fragment.
         */
        fun getInstance(from: Int): InstructionFragment {
            return InstructionFragment().apply {
                arguments = bundleOf(
                    WHERE_IS_INSTRUCTION_FROM to from
                )
            }
        }
    }
}
