/*
 * Shows a choice screen with two buttons, look-for-care and provide-care, and wires both to the
 * same navigation call: each calls the navigation helper with the update-profile destination and
 * this screen's own destination id. The binding is inflated in onCreateView and its root is
 * returned as the fragment's view.
 */
package com.zenlevio.mednetcare.fragments.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenlevio.android_med_utils.di.navigationComponent
import com.zenlevio.mednetcare.R
import com.zenlevio.mednetcare.databinding.FragmentConfirmNeedsBinding
import com.zenlevio.mednetcare.fragments.base.MedCareBaseFragment

class ConfirmNeedsFragment : MedCareBaseFragment() {
    /**
     * Assigned in onCreateView before the click listeners that use it are set.
     */
    private lateinit var binding: FragmentConfirmNeedsBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentConfirmNeedsBinding.inflate(layoutInflater)
        binding.lookForCare.setOnClickListener {
            navigationComponent.navigation().popToTargetAndNavigateToDestination(
                R.id.updateProfileFragment,
                R.id.confirmNeedsFragment
            )
        }
        // Passes exactly the same arguments as the look-for-care button, so the two choices
        // currently lead to the same destination.
        binding.provideCare.setOnClickListener {
            navigationComponent.navigation().popToTargetAndNavigateToDestination(
                R.id.updateProfileFragment,
                R.id.confirmNeedsFragment
            )
        }
        return binding.root
    }
}
