/*
 * Runs a password-reset screen. The send button validates the email and asks PasswordViewModel for
 * a reset. The view model answers through forgetStatus: GO_TO_WEB opens a web page, GOT_SMS
 * reveals the code field and locks the email, and 0 shows a toast. Typing a four-character code
 * sends the email and code to checkSMS. smsResult then either navigates to the set-password screen
 * with the access token or shows a toast. Observers are bound in onCreate with the fragment as
 * owner, and LiveData only delivers once the owner is started, after onCreateView has set the
 * binding.
 */
package com.zenlevio.mednetcare.fragments.login

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.zenlevio.android_med_utils.di.appUtilsComponent
import com.zenlevio.android_med_utils.di.navigationComponent
import com.zenlevio.android_med_utils.utils.ValidationModel
import com.zenlevio.mednetcare.R
import com.zenlevio.mednetcare.databinding.FragmentForgotPasswordBinding
import com.zenlevio.mednetcare.fragments.base.MedCareBaseFragment
import com.zenlevio.mednetcare.objects.MedCareAction
import com.zenlevio.mednetcare.utils.MedCareType
import com.zenlevio.mednetcare.viewmodels.GOT_SMS
import com.zenlevio.mednetcare.viewmodels.GO_TO_WEB
import com.zenlevio.mednetcare.viewmodels.PasswordViewModel
import kotlinx.coroutines.launch

class ForgetPasswordFragment : MedCareBaseFragment() {
    lateinit var binding: FragmentForgotPasswordBinding
    /**
     * Scoped to this fragment, so the same instance serves the listeners and the observers.
     */
    val passwordViewModel: PasswordViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentForgotPasswordBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.forgotPasswordEmailEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Clears the layout's error as soon as the field holds non-blank text; blank text
                // leaves any error in place.
                if (!s.isNullOrBlank()) {
                    binding.forgotPasswordEmailEditText.error = null
                }
            }

        })
        binding.forgotPasswordSendBtn.setOnClickListener {
            // Tied to the fragment's lifecycle, so the coroutine is cancelled if the fragment is
            // destroyed.
            lifecycleScope.launch {
                val model = ValidationModel()

                // Gets the layout and the raw text; the reset request is made only when this
                // returns true.
                if (model.validateEmail(
                        binding.forgotPasswordEmailEditText,
                        binding.forgotPasswordEmailEdit.text.toString()
                    )
                ) {
                    passwordViewModel.getForgetPassword(binding.forgotPasswordEmailEdit.text.toString())
                }
            }
        }
        setOPTCodeEditText()
    }
    private fun setOPTCodeEditText(){
        binding.verifyCodeEditText.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // A complete 4-digit code triggers the SMS check
                    if (s.length == 4) {
                        // Reads the email from the field that GOT_SMS disabled, so it matches the
                        // email the code was sent for. Typing "123" does nothing; the fourth digit
                        // triggers a check, and so does any later edit that leaves four
                        // characters.
                        passwordViewModel.checkSMS(
                            binding.forgotPasswordEmailEdit.text.toString(),
                            s.toString()
                        )
                    }

                }
            }

        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers are attached once for the fragment, so coming back to it does not deliver a
        // status again, such as -1 opening the web page once more.
        dataObserve()
    }

    private fun dataObserve() {
        passwordViewModel.progressCtrl.observe(this) {
            // Drives the base fragment's loading indicator with the view model's flag.
            startLoading(it)
        }
        passwordViewModel.forgetStatus.observe(this) {
            // Status values that match none of the branches are ignored.
            when {
                it == GO_TO_WEB -> {
                    MedCareAction.goAction(
                        MedCareType.WebView.type,
                        "https://sso.login-portal.example/Member/Forgot?ReturnUrl=%2FApp%2FgoBackMainPage"
                    )
                }
                it == GOT_SMS -> {
                    // Reveals code entry and hides the send button so no second request can be
                    // made, and locks the email field.
                    binding.forgotPasswordSmsEditText.visibility = View.VISIBLE
                    binding.forgotPasswordSendBtn.visibility = View.GONE
                    binding.forgotPasswordEmailEdit.isEnabled = false
                }
                it == 0 -> {
                   appUtilsComponent.toast().showToast("請輸入正確email")
                }
            }
        }
        passwordViewModel.smsResult.observe(this) {
            // On success, hands the returned access token to the set-password destination in a
            // bundle.
            if (it.isSuccess) {
                navigationComponent.navigation().popToTargetAndNavigateToDestination(
                    R.id.setPasswordFragment,
                    R.id.loginRegisterTabFragment,
                    bundleOf("accessToken" to it.accessToken),
                    false)
            } else {
                // On failure, the code field stays visible, so editing it back to four characters
                // retries the check.
                appUtilsComponent.toast().showToast("驗證碼輸入錯誤")
            }
        }
    }
}
