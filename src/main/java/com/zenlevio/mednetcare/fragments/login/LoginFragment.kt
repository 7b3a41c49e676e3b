/*
 * Shows an email and password login form and passes valid credentials to the auth view model. A
 * submit can start from the login button or from the keyboard's done action on the password field.
 * Both paths go through loginValidation, which checks both fields inside launchLoading and calls
 * emailLogin only when both pass. The fragment then reacts to the view model's LiveData:
 * progressCtrl drives the loading indicator, and getUserInfo either navigates up with a toast or
 * shows a failure toast.
 */
package com.zenlevio.mednetcare.fragments.login

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.zenlevio.android_med_utils.di.appUtilsComponent
import com.zenlevio.android_med_utils.di.navigationComponent
import com.zenlevio.android_med_utils.objects.KeyboardBuilder
import com.zenlevio.android_med_utils.utils.ValidationModel
import com.zenlevio.mednetcare.R
import com.zenlevio.mednetcare.databinding.FragmentLoginBinding
import com.zenlevio.mednetcare.fragments.base.MedCareBaseFragment
import com.zenlevio.mednetcare.viewmodels.MedNetCareAuthViewModel

import timber.log.Timber

class LoginFragment : MedCareBaseFragment() {


    lateinit var binding: FragmentLoginBinding
    /**
     * viewModels() scopes this view model to this fragment instance, so it survives configuration
     * changes and keeps its LiveData across view recreation.
     */
    private val loginViewModel: MedNetCareAuthViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {


        // Inflates with the fragment's own layoutInflater and without the container, and replaces
        // the binding each time the view is created, so later code must only touch it between view
        // creation and destruction.
        binding = FragmentLoginBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered once for each view with viewLifecycleOwner, which removes them
        // when the view is destroyed.
        loginViewModel.progressCtrl.observe(viewLifecycleOwner) {
            startLoading(it)
        }

        loginViewModel.getUserInfo.observe(viewLifecycleOwner) {
            // Only a successful result leaves the screen; on failure the form stays as it was so
            // the user can correct it and submit again.
            if (it.isSuccess) {
                findNavController().navigateUp()
                appUtilsComponent.toast().showToast("登入成功")
            } else
                appUtilsComponent.toast().showToast("登入失敗")
        }

        setEditText()
        binding.loginBtn.setOnClickListener {
            loginValidation()
        }
        binding.forgetPassword.setOnClickListener {
            navigationComponent.navigation().popToDestination(R.id.forgetPasswordFragment, null,false )

        }


    }

    private fun setEditText() {
        binding.password.setOnEditorActionListener { view: TextView, i: Int, keyEvent: KeyEvent? ->
            Timber.d("LoginFragment_setEditText: got action on edit text is $i")

            // 6 is EditorInfo.IME_ACTION_DONE
            if (i == 6) {
                KeyboardBuilder.hideKeyboard(requireActivity())
                loginValidation()
                view.clearFocus()
                // Returning true consumes the done action; every other action code falls through
                // to false so the default editor handling still runs.
                return@setOnEditorActionListener true
            }
            false
        }
    }

    private fun loginValidation() {
        launchLoading {


            val validationModel = ValidationModel()
            // Both validations are computed into separate values before they are combined, so the
            // password field still gets its error shown when the email is also invalid.
            val isEmailValid = validationModel.validateEmail(
                binding.emailInputLayout,
                binding.email.text.toString()
            )
            val isPasswordValid = validationModel.validatePassword(
                binding.passwordInputLayout,
                binding.password.text.toString()
            )
            if (isEmailValid and isPasswordValid) {
                // The text is read again here rather than reused from the validation step, so the
                // values sent are whatever the fields hold at this moment.
                loginViewModel.emailLogin(
                    binding.email.text.toString(),
                    binding.password.text.toString()
                )
            }
        }

    }

}
