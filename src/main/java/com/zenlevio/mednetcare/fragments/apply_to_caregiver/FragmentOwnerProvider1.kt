/*
 * Wraps one fragment as a no-argument function that always returns that same instance.
 */
package com.zenlevio.mednetcare.fragments.apply_to_caregiver

import androidx.fragment.app.Fragment

class FragmentOwnerProvider1<T : Fragment>(private val fragment : T) :
    () -> T {
    override fun invoke() = fragment
}
