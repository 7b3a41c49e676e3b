/*
 * A screen for verifying the message sent during a cellphone change. It only inflates its layout
 * and attaches no listeners or data.
 */
package com.zenlevio.mednetcare.fragments.caregiver

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenlevio.mednetcare.databinding.FragmentEditCellphoneVerifyMessageBinding
import com.zenlevio.mednetcare.fragments.base.MedCareBaseFragment

class EditCellphoneVerifyMessageFragment : MedCareBaseFragment() {
    private lateinit var binding: FragmentEditCellphoneVerifyMessageBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The binding is kept in a lateinit field, so it can only be accessed after onCreateView
        // has run.
        binding = FragmentEditCellphoneVerifyMessageBinding.inflate(layoutInflater)
        return binding.root
    }
}
