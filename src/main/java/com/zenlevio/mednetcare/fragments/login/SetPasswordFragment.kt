/*
 * Collects a new password and its confirmation, checks both, and asks PasswordViewModel to set the
 * password using the access token passed in the fragment arguments. The token is read in onCreate,
 * the binding is inflated in onCreateView, and onViewCreated wires the button and registers
 * observers on the view model's LiveData. The progress stream drives the loading indicator, and a
 * success value of true pops back one destination.
 */
package com.zenlevio.mednetcare.fragments.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.zenlevio.android_med_utils.utils.ValidationModel
import com.zenlevio.mednetcare.databinding.FragmentSetPasswordBinding
import com.zenlevio.mednetcare.fragments.base.MedCareBaseFragment
import com.zenlevio.mednetcare.viewmodels.PasswordViewModel

class SetPasswordFragment : MedCareBaseFragment() {
    private lateinit var binding: FragmentSetPasswordBinding
    /**
     * Stays empty when the arguments are absent or lack "accessToken", and that value is still
     * what setPassword receives.
     */
    private var accessToken: String = ""
    private val passwordViewModel: PasswordViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            accessToken = it.getString("accessToken", "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSetPasswordBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setPasswordBtn.setOnClickListener {
            resetPassword()
        }
        // Observers are registered once for each view, tied to the view lifecycle, so they are
        // dropped when the view is destroyed.
        setPasswordResultObserve()
    }

    /**
     * Runs inside launchLoading so the base fragment's loading handling wraps the checks and the
     * request.
     */
    private fun resetPassword() {
        launchLoading {
            val validationModel = ValidationModel()
            // Both results are stored before the combined check, so the confirmation check runs
            // even when the first check fails.
            val validatePassword = validationModel.validatePassword(
                binding.setPasswordEditText,
                binding.setPasswordEdit.text.toString()
            )
            // The confirmation is compared against the text of the first password field, not
            // against a stored value.
            val validateConfirmedPassword = validationModel.validateConfirmedPassword(
                binding.setPasswordConfirmedEditText,
                binding.setPasswordEdit.text.toString(),
                binding.setPasswordConfirmedEdit.text.toString()
            )
            // The request is sent only when both checks pass; otherwise nothing else happens on
            // this click.
            if (validatePassword&&validateConfirmedPassword) {
                passwordViewModel.setPassword(
                    accessToken,
                    binding.setPasswordEdit.text.toString()
                )
            }
        }
    }


    private fun setPasswordResultObserve() {

        passwordViewModel.progressCtrl.observe(viewLifecycleOwner){
            startLoading(it)

        }

        passwordViewModel.setPasswordSuccess.observe(viewLifecycleOwner){
            // A false value is ignored, so the user stays on this screen and can try again.
            if (it){
                findNavController().navigateUp()
            }

        }
    }

}
