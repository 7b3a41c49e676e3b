/*
 * A screen for editing the cellphone number. Its send-message button moves navigation to the
 * verification-message screen through the shared navigation component.
 */
package com.zenlevio.mednetcare.fragments.caregiver

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenlevio.android_med_utils.di.getNavigationComponent
import com.zenlevio.mednetcare.R
import com.zenlevio.mednetcare.databinding.FragmentEditCellphoneBinding
import com.zenlevio.mednetcare.fragments.base.MedCareBaseFragment

class EditCellphoneFragment : MedCareBaseFragment() {
    private lateinit var binding: FragmentEditCellphoneBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentEditCellphoneBinding.inflate(layoutInflater)
        binding.sendMessage.setOnClickListener {
            // Navigates to the verify-message destination with null arguments and false as the
            // third flag.
            getNavigationComponent().navigation().popToDestination(R.id.editCellphoneVerifyMessageFragment, null, false)
        }
        return binding.root
    }
}
