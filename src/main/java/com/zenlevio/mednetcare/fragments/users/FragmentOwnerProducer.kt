/*
 * Returns the same fragment it was built with on every call.
 */
package com.zenlevio.mednetcare.fragments.users

import androidx.fragment.app.Fragment

class FragmentOwnerProducer(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
