/*
 * Drives the forgotten-password flow through MedicalController's auth managers: requesting a reset
 * SMS, checking the code, then setting a new password. Each manager call takes a MedicalCallback
 * whose handlers post to one LiveData, so the screen learns each outcome by observing
 * forgetStatus, smsResult or setPasswordSuccess. The access token that checkSMS posts on success
 * is what setPassword takes, so the SMS check has to succeed before a new password can be set.
 */
package com.zenlevio.mednetcare.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.zenlevio.data.responses.AuthTokenModel
import com.zenlevio.med_login_library.MedicalController
import com.zenlevio.med_login_library.interfaces.MedicalCallback
import com.zenlevio.android_med_utils.viewmodels.NewAuthBaseViewModel
import com.zenlevio.mednetcare.models.ForgetPasswordSMSResult

/**
 * viewModel that deal with forget password, SMS check and set password
 * */
class PasswordViewModel : NewAuthBaseViewModel() {

    private val _forgetStatus = MutableLiveData<Int>()
    private val _smsResult = MutableLiveData<ForgetPasswordSMSResult>()
    private val _setPasswordSuccess = MutableLiveData<Boolean>()

    val forgetStatus: LiveData<Int> get() = _forgetStatus
    val smsResult: LiveData<ForgetPasswordSMSResult> get() = _smsResult
    val setPasswordSuccess: LiveData<Boolean> get() = _setPasswordSuccess

    fun getForgetPassword(email: String) = launchDataLoad {
        MedicalController.getAuthBaseManager()
            .forgetPassword(email, object : MedicalCallback<String> {

            override fun onSuccess(callback: String) {
                _forgetStatus.postValue(GOT_SMS)
            }

            // Failure code 700 maps to GO_TO_WEB (-1) and any other failure code maps to API_ERROR
            // (0), while success posts GOT_SMS (1).
            override fun onFailed(message: String, code: Int) {
                if (code == 700) _forgetStatus.postValue(GO_TO_WEB)
                else _forgetStatus.postValue(API_ERROR)
            }
        })
    }

    fun setPassword(accessToken: String, password: String) = launchDataLoad {
        MedicalController.getAuthBaseManager()
            .setPassword(accessToken,
                password,
                object : MedicalCallback<String> {

                    override fun onSuccess(callback: String) {
                        _setPasswordSuccess.postValue(true)
                    }

                    override fun onFailed(message: String, code: Int) {
                        // The failure message and code are dropped, so observers only see false.
                        _setPasswordSuccess.postValue(false)
                    }
                })
    }

    fun checkSMS(email: String, verifyCode: String) = launchDataLoad {

        MedicalController.getAuthValidateManager()
            .checkSMSForgetPassword(
                email,
                verifyCode,
                object : MedicalCallback<AuthTokenModel> {

                    override fun onSuccess(callback: AuthTokenModel) {
                        _smsResult.postValue(
                            ForgetPasswordSMSResult(
                                true,
                                callback.accessToken
                            )
                        )
                    }

                    override fun onFailed(message: String, code: Int) {
                        // A failed check posts an empty token alongside false, so callers must
                        // check the flag before using the token.
                        _smsResult.postValue(ForgetPasswordSMSResult(false, ""))
                    }
                })
    }
}
