package com.zenlevio.med_login_library.model

import com.zenlevio.android_med_utils.di.getAppUtilsComponent
import com.zenlevio.data.requests.SignUpRequest
import com.zenlevio.data.responses.NewLoginResponse
import com.zenlevio.data.users.NewDataCreateAccount
import com.zenlevio.dto.di.getNetworkComponent
import com.zenlevio.dto.objects.ResultWrapper
import timber.log.Timber

class UserAuth {

    private val usersApi by lazy { getNetworkComponent().newLoginService() }
    /**
     * This is a getter, so the storage component is looked up on every access.
     */
    private val storageAuth get() = getAppUtilsComponent().storage()
    private val appContext by lazy { getModuleComponent().getContext() }
    /**
     * This is read once when the object is built, so later changes to debug mode are not seen.
     */
    private val logDeBugMode = getAppUtilsComponent().getLogDebugModeState() // Decide if log message record to TImber queue
    private val apiAuthorization = getAppUtilsComponent().getApiAuthorization()
    private val tagResponse = NewLoginResponse::class.java.simpleName
    private val tokenDefaultValue: String = getModuleComponent().getInitValues().tokenDefaultValue //新版本 token 預設值
    private val dateFormat get() = getModuleComponent().getInitValues().DataModelDateFormatTw

    // 帳號註冊
    suspend fun getNewCreateAccount(email: String, password: String, phoneNumber: String): NewDataCreateAccount {
        val wrapperResponse: ResultWrapper<NewLoginResponse> = safeNewApiCall(
            RetryPolicy(
                repeatCount = 2,
            ),
        ) {
            Timber.d("Create account result coroutine start")
                getNetworkComponent().newLoginService().signUp(
                SignUpRequest(phoneNumber, email, password)
            )
        }
        when (wrapperResponse) {
            is ResultWrapper.Success -> {
                Timber.d("Create account got data: ${wrapperResponse.value.data}")
                // This branches on the code string in the response body, not on the HTTP status
                // held by the wrapper.
                return when (wrapperResponse.value.code) {
                    "200" -> {
                        // The refresh token is saved only when the body code is "200". Error and
                        // network paths leave storage untouched.
                        getAppUtilsComponent().storage().dataSave("Refresh_token_qwedcxzas", wrapperResponse.value.data!!.refreshToken)
                        // The result carries the wrapper's HTTP code, not the body code.
                        NewDataCreateAccount(wrapperResponse.value.data, "success", wrapperResponse.code)
                    }
                    "500" -> {
                        // The body's message becomes the error text, and the result code is fixed
                        // at 500.
                        NewDataCreateAccount(null, wrapperResponse.value.message!!, 500)
                    }
                    else -> {
                        // Any other body code becomes -1 with a generic message.
                        NewDataCreateAccount(null, "未知錯誤", -1)
                    }
                }
            }
            is ResultWrapper.GenericError -> {
                Timber.e("Create account failed ${wrapperResponse.code} message: ${wrapperResponse.error}")
                return NewDataCreateAccount(null, wrapperResponse.error.toString(), wrapperResponse.code)
            }
            is ResultWrapper.NetworkError -> {
                Timber.e("Got network ERROR: $wrapperResponse")
                // For network failures, the result code comes from the error state, converted to
                // Int.
                return NewDataCreateAccount(null, wrapperResponse.error.toString(), wrapperResponse.errorState.code.toInt())
            }
        }

    }

}
