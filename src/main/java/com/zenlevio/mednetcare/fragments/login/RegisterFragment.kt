/*
 * Runs the registration screen. A button click validates the email, password, password
 * confirmation and phone fields, requires the terms checkbox, and then asks the auth view model to
 * register. Two LiveData observers carry the flow on: a successful getUserInfo result triggers
 * sendSMS, and a true sendSMSSuccess navigates to the message validation screen, passing along the
 * phone text. The checkbox hint also gets a clickable policy link.
 */
package com.zenlevio.mednetcare.fragments.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.zenlevio.android_med_utils.di.appUtilsComponent
import com.zenlevio.android_med_utils.di.navigationComponent
import com.zenlevio.android_med_utils.utils.ValidationModel
import com.zenlevio.android_med_utils.utils.makeLinks
import com.zenlevio.mednetcare.R
import com.zenlevio.mednetcare.databinding.FragmentRegisterBinding
import com.zenlevio.mednetcare.fragments.base.MedCareBaseFragment
import com.zenlevio.mednetcare.viewmodels.MedNetCareAuthViewModel

class RegisterFragment : MedCareBaseFragment() {

    lateinit var binding: FragmentRegisterBinding
    /**
     * Delegating to viewModels() scopes the view model to this fragment, so its LiveData outlives
     * view recreation within the fragment.
     */
    private val authViewModel: MedNetCareAuthViewModel by viewModels()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentRegisterBinding.inflate(layoutInflater)
        // setCheckBoxLink reads binding, so it must run after binding is assigned above.
        setCheckBoxLink()
        return binding.root
    }

    private fun setCheckBoxLink() {
        binding.checkboxHint.makeLinks(
            requireContext(),
            Pair(getString(R.string.policy_text)) {
                navigationComponent.navigation().popToDestination(
                    R.id.medNetCareRuleFragment,
                    null,
                    false
                )
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are added in onViewCreated with the view lifecycle owner, so they are added
        // once for each created view.
        authViewModel.sendSMSSuccess.observe(viewLifecycleOwner) {
            if (it) {
                // The phone is read from the field when the value is emitted, not when the form
                // was submitted, so later edits change what goes under the "phone" key.
                navigationComponent.navigation().popToTargetAndNavigateToDestination(
                    R.id.messageValidationFragment,
                    R.id.loginRegisterTabFragment,
                    bundleOf(Pair("phone", binding.phone.text.toString()))
                )
            }
        }
        authViewModel.getUserInfo.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                authViewModel.sendSMS()
            } else {
                appUtilsComponent.toast().showToast("註冊失敗")
            }
        }
        binding.registerButton.setOnClickListener {
            launchLoading {
                // Each validator result is stored in its own value before the combined check, so
                // all four run and every invalid field shows its error instead of stopping at the
                // first failure.
                val checkValidation = ValidationModel()
                val passedEmail = checkValidation
                    .validateEmail(
                        binding.emailTextInputLayout,
                        binding.email.text.toString()
                    )
                val passedPassword = checkValidation.validatePassword(
                    binding.passwordTextInputLayout,
                    binding.password.text.toString()
                )
                val passedConfirmedPassword = checkValidation.validateConfirmedPassword(
                    binding.passwordAgainTextInputLayout,
                    binding.password.text.toString(),
                    binding.passwordAgain.text.toString()
                )
                val passedPhone = checkValidation.validatePhone(
                    binding.phoneTextInputLayou,
                    binding.phone.text.toString()
                )
                // This check comes after validation, so field errors still appear when the terms
                // are unchecked, and returning here skips registration.
                if (!binding.checkbox.isChecked) {
                    appUtilsComponent.toast().showToast("請確認同意使用者條款")
                    return@launchLoading
                }
                if (passedEmail &&
                    passedPassword &&
                    passedConfirmedPassword &&
                    passedPhone
                ) {
                    authViewModel.emailRegister(
                        binding.email.text.toString(),
                        binding.password.text.toString(),
                        binding.phone.text.toString(),
                    )
                }
            }
        }
    }
}
