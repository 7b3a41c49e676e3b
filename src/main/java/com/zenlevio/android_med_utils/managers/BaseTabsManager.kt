/*
 * Binds a TabLayout to a ViewPager2 supplied by a subclass. The tab list fills the adapter in
 * order, the mediator takes titles from the same list by position, and the pager opens on the
 * first page without animation.
 */
package com.zenlevio.android_med_utils.managers

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import androidx.viewpager2.widget.ViewPager2
import com.zenlevio.android_med_utils.adapters.BaseTabsAdapter
import com.zenlevio.data.normal.TabData

import timber.log.Timber

abstract class BaseTabsManager {
    abstract fun tabLayoutView(): TabLayout
    abstract fun viewPageView(): ViewPager2

    fun initTabs(adapter: BaseTabsAdapter, tabs: List<TabData>, canSwipe: Boolean = false) {
        // An empty list returns before either view is touched.
        if (tabs.isEmpty()) {
            Timber.d("BaseTabsFragment_initTabs: tabs cannot be empty")
            return
        }
        tabs.forEach {
            Timber.d("show t is ${it}")
            adapter.add(it.fragment)
        }
        // Swiping between pages stays off unless canSwipe is true. Saving is off, so the pager
        // keeps no saved view state of its own across recreation.
        viewPageView().isUserInputEnabled = canSwipe
        viewPageView().isSaveEnabled = false//don't save view instance state.
        viewPageView().adapter = adapter
        TabLayoutMediator(tabLayoutView(), viewPageView()) { tab, position ->
            Timber.d("BaseTabsFragment_initTabs: $position ")
            // Position indexes tabs directly, so adapter order must match list order as added
            // above.
            tab.text = tabs[position].title
        }.attach()
        viewPageView().setCurrentItem(0,false)
    }


}
