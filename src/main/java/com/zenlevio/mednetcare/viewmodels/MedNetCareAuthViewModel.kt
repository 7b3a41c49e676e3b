/*
 * Holds the view model behind sign-in, registration, SMS verification, logout and profile updates,
 * and reports each outcome to the UI through LiveData. Each action runs inside launchDataLoad and
 * calls LoginBaseManager, SMSModel or MedNetCareModel. Callback results are posted with postValue,
 * so they can arrive from a background thread. Email login, registration and token refresh all
 * store the returned token and user info in AboutUser, then post to the same getUserInfo stream,
 * so one observer sees the outcome of whichever flow ran last.
 */
package com.zenlevio.mednetcare.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zenlevio.android_med_utils.di.getAppUtilsComponent
import com.zenlevio.android_med_utils.objects.AboutUser
import com.zenlevio.android_med_utils.viewmodels.NewAuthBaseViewModel
import com.zenlevio.data.requests.UpdateDataAfterRegisterRequest
import com.zenlevio.data.users.UserAccessToken
import com.zenlevio.data.users.UserTotalInfo
import com.zenlevio.med_login_library.interfaces.MedicalCallback
import com.zenlevio.med_login_library.manager.LoginBaseManager
import com.zenlevio.med_login_library.model.SMSModel
import com.zenlevio.mednetcare.models.MedNetCareLoginResultData
import com.zenlevio.mednetcare.models.MedNetCareModel
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import timber.log.Timber

class MedNetCareAuthViewModel : NewAuthBaseViewModel(){

    /**
     * Three separate back ends: callback-based login calls, suspend SMS calls, and suspend profile
     * calls that return a result carrying successCode.
     */
    private val loginBaseManager = LoginBaseManager()
    private val smsModel = SMSModel()
    private val model = MedNetCareModel()

    /**
     * Shared by emailLogin, emailRegister and toRefreshToken; a failure posts success=false with
     * null data, so observers must check the flag before reading the user info.
     */
    private val mGetUserInfo = MutableLiveData<MedNetCareLoginResultData>()
    val getUserInfo : LiveData<MedNetCareLoginResultData>
        get() = mGetUserInfo

    private val mSendSMSSuccess = MutableLiveData<Boolean>()
    val sendSMSSuccess : LiveData<Boolean>
        get() = mSendSMSSuccess

    private val mCheckSMSSuccess = MutableLiveData<Boolean>()
    val checkSMSSuccess : LiveData<Boolean>
        get() = mCheckSMSSuccess

    private val _isLogOut = MutableLiveData<Boolean>()
    val isLogOut : LiveData<Boolean>
        get() = _isLogOut

    private val _updateProfileSuccess = MutableLiveData<Boolean>()
    val updateProfileSuccess : LiveData<Boolean>
        get() = _updateProfileSuccess

    /**
     * Has no public getter; the only way to observe it is the LiveData that updatePhoneNumber
     * returns.
     */
    private val _updatePhoneSuccess = MutableLiveData<Boolean>()

    fun emailLogin(email : String, password : String) = launchDataLoad {
        loginBaseManager.emailLogin(
            email,
            password,
            object : MedicalCallback<UserTotalInfo> {
                override fun onSuccess(callback: UserTotalInfo) {
                    // AboutUser is updated before the value is posted, so an observer reacting to
                    // success already finds the new token and user stored.
                    AboutUser.setUserAccessToken(UserAccessToken(callback.accessToken))
                    AboutUser.setUserInformation(callback.userNewInfo)
                    mGetUserInfo.postValue(MedNetCareLoginResultData((true), callback))
                }
                override fun onFailed(message: String, code: Int) {
                    mGetUserInfo.postValue(MedNetCareLoginResultData((false), null))
                }
            }
        )
    }

    /**
     * Bridges the callback API into a suspend call: the caller stays suspended until onSuccess
     * resumes it with true or onFailed resumes it with false, and each branch also posts to
     * getUserInfo.
     */
    suspend fun toRefreshToken() = suspendCoroutine { continuation ->
        launchDataLoad {
            loginBaseManager.startToRefreshInfo(object : MedicalCallback<UserTotalInfo> {
                override fun onSuccess(callback: UserTotalInfo) {
                    Timber.d("MedNetCareAuthViewModel_onSuccess: get success is $callback")
                    AboutUser.setUserAccessToken(UserAccessToken(callback.accessToken))
                    AboutUser.setUserInformation(callback.userNewInfo)
                    mGetUserInfo.postValue(MedNetCareLoginResultData((true), callback))
                    continuation.resume(true)
                }
                override fun onFailed(message: String, code: Int) {
                    Timber.e("MedNetCareAuthViewModel_onFailed: get failed is $message, code is $code")
                    // Code 10001 is logged and posted as a failure like any other, but no toast is
                    // shown for it; every other code shows the server message as a long toast.
                    when (code) {
                        10001 ->  {}
                        else -> getAppUtilsComponent().toast().showLongToast(message)
                    }
                    mGetUserInfo.postValue(MedNetCareLoginResultData((false), null))
                    continuation.resume(false)
                }
            })
        }
    }

    fun emailRegister(
        email: String,
        password: String,
        phone : String,
    ) = launchDataLoad {
        loginBaseManager.emailRegister(
            email,
            password,
            phone,
            object : MedicalCallback<UserTotalInfo> {
                override fun onSuccess(callback: UserTotalInfo) {
                    AboutUser.setUserAccessToken(UserAccessToken(callback.accessToken))
                    AboutUser.setUserInformation(callback.userNewInfo)
                    mGetUserInfo.postValue(MedNetCareLoginResultData((true), callback))
                }
                override fun onFailed(message: String, code: Int) {
                    mGetUserInfo.postValue(MedNetCareLoginResultData((false), null))
                }
            }
        )
    }

    fun sendSMS() = launchDataLoad {
        val result = smsModel.sendSMS(userAccessToken())
        // Success only means sendSMS returned a non-null result; its contents are not inspected.
        mSendSMSSuccess.postValue(result != null)
    }

    fun checkSMS(verifyCode: String) = launchDataLoad {
        val result = smsModel.checkSMS(userAccessToken(), verifyCode)
        // As with sendSMS, any non-null result from checkSMS counts as a correct code.
        mCheckSMSSuccess.postValue(result != null)
    }

    /**
     * _isLogOut is true only when the logout callback succeeds; the callback's Boolean value is
     * logged but not used.
     */
    fun logOut() = launchDataLoad {
        loginBaseManager.logOut(
            userAccessToken(),
            object : MedicalCallback<Boolean> {
            override fun onSuccess(callback: Boolean) {
                Timber.d("NewLoginViewModel_onSuccess: logout is $callback")
                _isLogOut.postValue(true)
            }
            override fun onFailed(message: String, code: Int) {
                Timber.e("NewLoginViewModel_onFailed: logout is $message")
                _isLogOut.postValue(false)
            }
        })
    }

    fun updateProfile(request: UpdateDataAfterRegisterRequest) = launchDataLoad {
        val result = model.updateDataAfterRegister(
            "Bearer ${userAccessToken()}",
            request
        )
        // A null result and any successCode other than "1", such as "0", both post false.
        _updateProfileSuccess.postValue(result?.successCode == "1")
    }

    /**
     * run discards launchDataLoad's return value and returns _updatePhoneSuccess, so every call
     * returns the same LiveData instance. A caller that observes it again after an earlier call
     * may first get the previous result.
     */
    fun updatePhoneNumber(phone : String): LiveData<Boolean> = launchDataLoad {
        val result = model.updatePhoneNumber(
            "Bearer ${userAccessToken()}",
            phone
        )
        _updatePhoneSuccess.postValue(result?.successCode == "1")
    }.run { _updatePhoneSuccess }


}
