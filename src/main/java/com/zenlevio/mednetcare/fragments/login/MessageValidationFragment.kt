/*
 * Checks the SMS code for a phone number and decides where to go next. Each of the four digit
 * fields has a listener that moves focus forward, and once the joined text is four characters long
 * it sends the code to the auth view model. The view model's LiveData results then drive the
 * toasts and the navigation. The fromUpdate argument, read once in onCreate, decides where the
 * change-number button leads and what a correct code does.
 */
package com.zenlevio.mednetcare.fragments.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.zenlevio.android_med_utils.di.appUtilsComponent
import com.zenlevio.android_med_utils.di.navigationComponent
import com.zenlevio.mednetcare.R
import com.zenlevio.mednetcare.databinding.FragmentMessageValidationBinding
import com.zenlevio.mednetcare.fragments.base.MedCareBaseFragment
import com.zenlevio.mednetcare.viewmodels.MedNetCareAuthViewModel
import kotlinx.coroutines.launch

/**
 * The SMS code screen: the four digits sent to [phone] are checked as soon as all are typed. After
 * a sign-up it goes on to the needs and profile screens; after a phone change ([fromUpdate]) it
 * goes back.
 */
class MessageValidationFragment : MedCareBaseFragment() {
    private lateinit var binding: FragmentMessageValidationBinding
    private val authViewModel: MedNetCareAuthViewModel by viewModels()
    /**
     * Filled from the "phone" argument and only displayed here; it stays empty when no arguments
     * are passed.
     */
    private var phone = ""
    private var fromUpdate = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            phone = it.getString("phone", "")
            fromUpdate = it.getBoolean("fromUpdate", false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMessageValidationBinding.inflate(layoutInflater)
        binding.phoneNumber.text = phone
        val digits = binding.run { listOf(numberOne, numberTwo, numberThree, numberFour) }
        digits.forEachIndexed { index, digit ->
            digit.doAfterTextChanged {
                // Focus moves only when a field gets exactly one character, so clearing a field
                // leaves focus in place. The last field has no next field, so getOrNull returns
                // null there.
                if (it?.length == 1) digits.getOrNull(index + 1)?.requestFocus()
                val code = digits.joinToString("") { field -> field.text.toString() }
                // The check runs whenever the joined text of the fields is four characters long.
                // For example, fields "1", "2", "", "4" join to "124", and nothing is sent.
                if (code.length == digits.size) authViewModel.checkSMS(code)
            }
        }
        binding.sendAgain.setOnClickListener {
            authViewModel.sendSMS()
        }
        binding.changePhoneNumber.setOnClickListener {
            if (fromUpdate) {
                // The helper gets the number-entry screen, this screen's id and fromUpdate=true,
                // so the number screen opens again in update mode.
                navigationComponent.navigation().popToTargetAndNavigateToDestination(
                    R.id.typePhoneNumberFragment,
                    R.id.messageValidationFragment,
                    bundleOf("fromUpdate" to true)
                )
            } else {
                navigationComponent.navigation().navigateUp()
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        authViewModel.progressCtrl.observe(viewLifecycleOwner) {
            startLoading(it)
        }
        authViewModel.sendSMSSuccess.observe(viewLifecycleOwner) {
            appUtilsComponent.toast().showToast(if (it) "驗證碼已寄出" else "驗證碼寄送失敗")
        }
        authViewModel.checkSMSSuccess.observe(viewLifecycleOwner) {
            if (!it) {
                appUtilsComponent.toast().showToast("驗證碼錯誤")
            } else if (fromUpdate) {
                // The signed-in user's stored profile takes the checked number before home reads it again.
                lifecycleScope.launch {
                    // navigateUp runs only after this suspending call returns, so the previous
                    // screen appears after the refresh.
                    authViewModel.toRefreshToken()
                    navigationComponent.navigation().navigateUp()
                }
            } else {
                // After a sign-up, a correct code leads on to the needs screen; the helper also
                // gets this screen's id.
                navigationComponent.navigation().popToTargetAndNavigateToDestination(
                    R.id.confirmNeedsFragment,
                    R.id.messageValidationFragment
                )
            }
        }
    }
}
