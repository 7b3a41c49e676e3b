/*
 * Backs a ViewPager2 with a list of fragment pages owned by one fragment, appending pages one at a
 * time or clearing them all.
 */
package com.zenlevio.android_med_utils.adapters

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

open class BaseTabsAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    private val mFragments: ArrayList<Fragment>?

    fun add(fragment: Fragment) {

        mFragments!!.add(fragment)
        // After the append the new page sits at size - 1; for example, the third add notifies
        // position 2.
        notifyItemInserted(mFragments.size - 1)
    }
    fun clear(){
        mFragments!!.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return mFragments!!.size
    }

    override fun createFragment(position: Int): Fragment {
        return mFragments!![position]
    }

    init {
        mFragments = ArrayList()
    }
}
