/*
 * Hosts a two-tab pager of ExchangeChildFragment lists, one for NOT_USE and one for USED, labelled
 * "not exchanged" and "exchanged" in Chinese. In onStart an anonymous BaseTabsManager supplies the
 * binding's ViewPager2 and TabLayout. initTabs then links them through a BaseTabsAdapter created
 * for this fragment and the ordered tab list.
 */
package com.zenlevio.mednetcare.fragments.caregiver

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.zenlevio.android_med_utils.adapters.BaseTabsAdapter
import com.zenlevio.android_med_utils.managers.BaseTabsManager
import com.zenlevio.data.normal.TabData
import com.zenlevio.mednetcare.databinding.FragmentExchangeMainBinding
import com.zenlevio.mednetcare.fragments.base.MedCareBaseFragment
import com.zenlevio.mednetcare.models.ExchangeShowTypeEnum

class ExchangeMainFragment : MedCareBaseFragment() {

    private lateinit var binding: FragmentExchangeMainBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentExchangeMainBinding.inflate(layoutInflater)
        return binding.root
    }


    override fun onStart() {
        super.onStart()
        // This runs on every onStart, so returning to the fragment builds new child fragments and
        // a new adapter each time. It relies on binding, which onCreateView has already inflated.
        object: BaseTabsManager() {
            override fun viewPageView(): ViewPager2 {
                return binding.exchangeListBody
            }

            override fun tabLayoutView(): TabLayout {
                return binding.tabLayout
            }

        }.initTabs( BaseTabsAdapter(this),
            listOf<TabData>(
                TabData(ExchangeChildFragment.getInstance(ExchangeShowTypeEnum.NOT_USE), "未兌換"),
                TabData(ExchangeChildFragment.getInstance(ExchangeShowTypeEnum.USED), "已兌換")
            ),false)
    }
}
