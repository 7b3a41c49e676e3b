package com.zenlevio.med_login_library.model

import com.zenlevio.android_med_utils.di.appUtilsComponent
import com.zenlevio.data.LoginType
import com.zenlevio.data.requests.CreateAccountRequest
import com.zenlevio.data.responses.CreateAccountResponse
import com.zenlevio.data.users.DataCreateAccount
import com.zenlevio.dto.di.networkComponent
import com.zenlevio.dto.objects.ResultWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Wraps account calls to the network service; every call goes through safeApiCall, so failures
 * come back as ResultWrapper values instead of exceptions.
 */
class UserAuth {

    /**
     * Returns true only for a Success result; generic and network errors both map to false, so
     * callers cannot tell them apart.
     */
    suspend fun userLogout(accessToken: String): Boolean = withContext(Dispatchers.IO) {
        safeApiCall {
            networkComponent.accountService().userLogout(accessToken)
        } is ResultWrapper.Success
    }


    // Create account
    suspend fun getCreateAccount(
        id: String,
        pwd: String,
        verificationCodeType: LoginType,
        verificationCode: String
    ): DataCreateAccount =
        safeApiCall {
            Timber.d("Create account result coroutine start")
            // The ordinal is sent as the type code, so reordering LoginType entries changes what
            // the server receives.
            val createAccountRequest = CreateAccountRequest(verificationCodeType.ordinal, id, pwd, verificationCode)
            networkComponent.accountService().getCreateAccount(createAccountRequest)
        }.let {
            when (it) {
                is ResultWrapper.Success -> {
                    Timber.d("UserAuth_getCreateAccount: Create account got data: ${it.value.source}")
                    // The refresh token is saved before the result is returned, so it is already
                    // stored when callers see success.
                    appUtilsComponent.storage()
                        .dataSave("Refresh_token_qwedcxzas", it.value.source.refresh_token)
                    DataCreateAccount(it.value.source, "success", it.code)
                }
                is ResultWrapper.GenericError -> {
                    Timber.e("Create account failed ${it.code} message: ${it.error}")
                    DataCreateAccount(null, "${it.error}", it.code)
                }
                is ResultWrapper.NetworkError -> {
                    Timber.e("Got network ERROR: $it")
                    // Network errors carry no HTTP code, so the error state's code is converted to
                    // Int in its place.
                    DataCreateAccount(null, "${it.error}", it.errorState.code.toInt())
                }
            }
        }
}
