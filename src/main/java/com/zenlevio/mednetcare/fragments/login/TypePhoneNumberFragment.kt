/*
 * Takes a phone number, checks it, submits it through MedNetCareAuthViewModel and, once that
 * update reports success, asks the view model to send an SMS. The "fromUpdate" argument read in
 * onCreate decides what a successful SMS send leads to. When it is true, the navigation component
 * moves on to the message validation destination with the phone and the flag in a bundle.
 * Otherwise the phone is sent back as the "changePhone" fragment result and the fragment pops
 * back. The click handler is set in onCreateView, and the progress and SMS observers are
 * registered in onViewCreated.
 */
package com.zenlevio.mednetcare.fragments.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.zenlevio.android_med_utils.di.getNavigationComponent
import com.zenlevio.android_med_utils.utils.ValidationModel
import com.zenlevio.mednetcare.R
import com.zenlevio.mednetcare.databinding.FragmentTypePhoneNumberBinding
import com.zenlevio.mednetcare.fragments.base.MedCareBaseFragment
import com.zenlevio.mednetcare.viewmodels.MedNetCareAuthViewModel

class TypePhoneNumberFragment : MedCareBaseFragment() {
    internal lateinit var binding: FragmentTypePhoneNumberBinding
    internal val authViewModel: MedNetCareAuthViewModel by viewModels()
    /**
     * Defaults to false when no arguments or no "fromUpdate" key are given.
     */
    private var fromUpdate:Boolean=false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
             fromUpdate= it.getBoolean("fromUpdate", false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentTypePhoneNumberBinding.inflate(layoutInflater)
        binding.send.setOnClickListener {
            launchLoading {
                val validationModel = ValidationModel()
                val validatePhone = validationModel.validatePhone(
                    binding.phoneTextInputLayou,
                    binding.phone.text.toString()
                )
                // An invalid number stops here, so neither the update nor the SMS is requested.
                if (validatePhone) {
                    val phoneValidation = authViewModel.updatePhoneNumber(
                        binding.phone.text.toString()
                    )
                    // Observes the LiveData returned for this submission with the view lifecycle,
                    // and sendSMS is called only when it emits true.
                    phoneValidation.observe(viewLifecycleOwner)
                    {
                        if (it) {
                            authViewModel.sendSMS()
                        }
                    }
                }
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataObserve()
    }

    private fun dataObserve() {
        authViewModel.progressCtrl.observe(viewLifecycleOwner) {
            startLoading(it)
        }

        authViewModel.sendSMSSuccess.observe(viewLifecycleOwner) {
            if (it) {
                if (fromUpdate){
                    // The bundle carries the phone as it is currently typed in the field, along
                    // with fromUpdate, which is true on this branch.
                    getNavigationComponent().navigation().popToTargetAndNavigateToDestination(R.id.messageValidationFragment,R.id.typePhoneNumberFragment,bundleOf("phone" to binding.phone.text.toString(),"fromUpdate" to fromUpdate))
                }
                else {
                    // Any listener on the previous screen must use the "changePhone" key and read
                    // "updatePhone" to get the number.
                    setFragmentResult("changePhone", bundleOf("updatePhone" to binding.phone.text.toString()))
                    findNavController().navigateUp()
                }
            }
        }
    }
}
