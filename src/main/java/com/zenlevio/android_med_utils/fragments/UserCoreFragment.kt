/*
 * Base fragment that exposes the current user's customer id and doctor flag from AboutUser, plus
 * the host activity's support fragment manager for showing dialogs.
 */
package com.zenlevio.android_med_utils.fragments

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.zenlevio.android_med_utils.objects.AboutUser

open class UserCoreFragment : UICoreFragment()  {

    /**
     * Read once when the fragment is constructed, while customerId() reads AboutUser again on each
     * call.
     */
    val customerId = AboutUser.customerId

    protected lateinit var dialogFragmentManager: FragmentManager

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
         dialogFragmentManager = (requireContext() as AppCompatActivity).supportFragmentManager
    }

    fun customerId() = AboutUser.customerId
    fun isDoctor() = AboutUser.checkIsDoctor
}
