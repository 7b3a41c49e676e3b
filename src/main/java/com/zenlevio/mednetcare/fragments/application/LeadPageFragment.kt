/*
 * Runs the first-launch onboarding: a ViewPager2 of four LeadPageChildPageFragment pages under a
 * tab strip, plus a skip button leading to the home screen. A stored "not first time" flag decides
 * whether the pages appear at all; when it is set, onCreate navigates straight to home and pops
 * this fragment. In the code here, only the skip button writes that flag, and it saves it before
 * navigating, so later launches bypass the pages.
 */
package com.zenlevio.mednetcare.fragments.application

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayoutMediator
import com.zenlevio.android_med_utils.adapters.BaseTabsAdapter
import com.zenlevio.android_med_utils.di.appUtilsComponent
import com.zenlevio.android_med_utils.di.navigationComponent
import com.zenlevio.android_med_utils.fragments.UICoreFragment
import com.zenlevio.android_med_utils.utils.NavigationUtil
import com.zenlevio.mednetcare.R
import com.zenlevio.mednetcare.databinding.FragmentMainLeadPageBinding

class LeadPageFragment : UICoreFragment() {
    private lateinit var binding: FragmentMainLeadPageBinding
    private lateinit var viewPager: ViewPager2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        checkFirstIn()
    }

    // Skips the lead pages once they have been dismissed before
    private fun checkFirstIn() {
        // Comparing with true treats a missing or non-true stored value as a first visit, so the
        // pages are shown.
        if (appUtilsComponent.storage().dataLoad("not first time") == true) {
            // Runs in onCreate, before any view is built, so a returning user never sees the lead
            // pages. That is while the activity still inflates its layout, before it sets up the
            // shared navigation component, so this fragment's own controller is used.
            NavigationUtil(findNavController()).popToTargetAndNavigateToDestination(R.id.homeFragment, R.id.leadPageFragment)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMainLeadPageBinding.inflate(layoutInflater)
        setViewPager()
        setButton()
        return binding.root
    }

    private fun setViewPager() {
        viewPager = binding.leadPageViewPager
        val adapter = BaseTabsAdapter(this)
        viewPager.adapter = adapter
        TabLayoutMediator(binding.leadPageTab, viewPager) { tab, position ->
            tab.text = ""
        }.attach()
        // Pages are appended after the mediator is attached; the order of these add calls is the
        // swipe order.
        adapter.add(LeadPageChildPageFragment.getInstance(
            R.drawable.ic_new_lead_page_1,
            "尋找適合的照護護理人員",
            "自由選擇符合需求的護理人員與時間"
        ))
        adapter.add(LeadPageChildPageFragment.getInstance(
            R.drawable.ic_new_lead_page_2,
            "護理人員到院或陪診服務",
            "有住院照護、陪診需求？ APP 幫您媒合最適當的護理人員"
        ))
        adapter.add(LeadPageChildPageFragment.getInstance(
            R.drawable.ic_lead_page_3,
            "查看交班紀錄",
            "專業交班紀錄，讓您清楚掌握照護狀況"
        ))
        adapter.add(LeadPageChildPageFragment.getInstance(
            R.drawable.ic_new_lead_page_4,
            "成為照護提供者",
            "如果您有護理人員資格， 也可以成為照護提供者"
        ))
    }

    private fun setButton() {
        binding.buttonSkip.setOnClickListener {
            appUtilsComponent.storage().dataSave("not first time", true)
            // Uses the same destination pair as checkFirstIn, but goes through the shared
            // navigation component instead of this fragment's own controller.
            navigationComponent.navigation().popToTargetAndNavigateToDestination(R.id.homeFragment, R.id.leadPageFragment)
        }
    }
}
