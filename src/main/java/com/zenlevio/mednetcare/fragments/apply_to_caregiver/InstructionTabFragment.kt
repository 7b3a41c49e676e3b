/*
 * Hosts a two-tab pager. The first page shows the step instructions and the second shows other
 * questions, and both are built for the same integer origin. getInstance puts the origin in the
 * arguments and onCreate reads it. The first time onStart finds the pager without an adapter, it
 * calls setViewPager, which creates the adapter, links tab titles to positions and adds both
 * pages.
 */
package com.zenlevio.mednetcare.fragments.apply_to_caregiver

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator
import com.zenlevio.android_med_utils.adapters.BaseTabsAdapter
import com.zenlevio.mednetcare.databinding.FragmentInstructionTabBinding
import com.zenlevio.mednetcare.fragments.users.OtherQuestionFragment
import com.zenlevio.mednetcare.utils.WHERE_IS_INSTRUCTION_FROM
import timber.log.Timber

/**
 * @作用：成為提供者 tab fragment
 */

class InstructionTabFragment : Fragment() {

    private lateinit var binding: FragmentInstructionTabBinding

    /**
     * Uses the same origin code as InstructionFragment. -1 means the argument was absent.
     */
    private var whereIsFrom = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            whereIsFrom = it.getInt(WHERE_IS_INSTRUCTION_FROM, -1)
        }

        Timber.d("InstructionTabFragment_onCreate: get from ${whereIsFrom}")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentInstructionTabBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // onStart repeats on every return to the foreground, so the adapter check keeps the pages
        // from being added a second time. A view created anew after recreation has no adapter, so
        // it is filled again.
        if (binding.viewPager2.adapter == null) setViewPager()
    }

    private fun setViewPager() {
        // Without an origin, the pager never gets an adapter. Every later onStart then calls this
        // method again and returns here again.
        if (whereIsFrom == -1) {
            Timber.d("InstructionTabFragment_setViewPager: where is from cannot be -1")
            return
        }

        // set viewPager2's adapter
        val mAdapter: BaseTabsAdapter = BaseTabsAdapter(this)

        binding.viewPager2.adapter = mAdapter

        // 將 tabLayout & viewPager2 結合(要放在setAdapter後面)，否則會出現java.lang.IllegalStateException
        TabLayoutMediator(binding.tabs, binding.viewPager2) { tab, position ->
            when(position) {
                // The title of position 0 follows the origin. An origin other than 0 or 1 leaves
                // that tab without text.
                0 -> when (whereIsFrom) {
                    1 -> tab.text = "如何媒合"
                    0 -> tab.text = "如何成為提供者"
                }
                // The second tab has a fixed title whatever the origin.
                1 -> tab.text = "其他問題"
            }
        }.attach()

        // 每次都要先determine where is from
        mAdapter.add(InstructionFragment.getInstance(whereIsFrom))
        // Both pages get the same origin, so the instructions and the question tab always describe
        // the same flow. This runs once per created view, so pages are added only once.
        mAdapter.add(OtherQuestionFragment.getInstance(whereIsFrom))
    }

    companion object {
        /**
         * 作用：創建實體的方法
         * @param from 從哪個頁面來的
         * @return InstructionTabFragment的實體
         */
        fun getInstance(from: Int): InstructionTabFragment {
            // Storing the origin in arguments lets onCreate recover it after the system recreates
            // the fragment.
            return InstructionTabFragment().apply {
                arguments = bundleOf(
                    WHERE_IS_INSTRUCTION_FROM to from
                )
            }
        }
    }
}
