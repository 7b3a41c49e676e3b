/*
 * Holds ViewPager2 fragment pages for a given FragmentManager and lifecycle, so callers can
 * append, remove by position or clear pages, and each change notifies the pager.
 */
package com.zenlevio.android_med_utils.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

open class BaseTabsFragmentManagerAdapter(manager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(manager, lifecycle) {
    private val mFragments: ArrayList<Fragment> = ArrayList()

    fun add(fragment: Fragment) {
        mFragments.add(fragment)
        notifyItemInserted(mFragments.size - 1)
    }

    fun clear() {
        mFragments.clear()
        notifyDataSetChanged()
    }

    fun remove(position: Int) {
        mFragments.removeAt(position)
        // removeAt throws for an out-of-range position before any notification is sent.
        notifyItemRemoved(position)
    }

    override fun getItemCount(): Int {
        return mFragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return mFragments[position]
    }

    // Each page is known by its fragment, not its position, so the pages after a removed one keep
    // their fragments.
    override fun getItemId(position: Int): Long = mFragments[position].hashCode().toLong()

    /**
     * Must agree with getItemId, because ViewPager2 asks this whether a page id it holds is still
     * in the list, and a removed fragment's id gives false.
     */
    override fun containsItem(itemId: Long): Boolean = mFragments.any { it.hashCode().toLong() == itemId }

}
