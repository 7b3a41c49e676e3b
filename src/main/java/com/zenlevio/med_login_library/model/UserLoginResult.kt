/*
 * Runs the login request, then fetches user information using the response's refresh token, and
 * maps the response code to a LoginSealedResult. The outcome can be Success,
 * ThirdPartyCreateAccount or Failed.
 */
package com.zenlevio.med_login_library.model

import com.zenlevio.data.LoginType
import com.zenlevio.data.users.UserInfoModel
import com.zenlevio.med_login_library.objects.LoginSealedResult

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

import timber.log.Timber

suspend fun LoginLogicManagerModel.userLoginResult(uim: UserInfoModel): LoginSealedResult =
    coroutineScope {
        Timber.d("userLogin: email: ${uim.email}")
        Timber.d("userLogin: type: ${uim.loginType}, name: ${uim.name}")
        Timber.d("userLogin: last name: ${uim.lastName}, first name: ${uim.firstName}")
        Timber.d("userLogin: birthday: ${uim.birthday}")
        // Only whether the medical access token exists is logged, never the token itself.
        Timber.d("userLogin: loginAccessToken: ${if (uim.medicalAccessToken.isNullOrEmpty()) "empty" else "present"}")
        // Awaiting right after async makes the request run before anything below; an exception
        // from it cancels this coroutineScope and propagates to the caller.
        val loginInfo = async {
            userLoginRequest(uim)
        }.await()

        loginInfo.let {
            Timber.d("Get login data: $it")
            val response = it.second
            val code = it.first

            Timber.d("LoginViewModel_userLogin: got result: $response, code: $code")
            // This runs for every code, including failures, and gets a null refresh token when the
            // response is null.
            val info = getLoginUserInformation(response?.refresh_token)
            Timber.d("userLogin: get user refresh info $info")

            when {
                code == 200 -> {
                    Timber.d("LoginLogicManagerModel_userLogin: login.... code is $code")
                    LoginSealedResult.Success(info.data)
                }
                // Code 700 for a non-email login type yields ThirdPartyCreateAccount carrying the
                // same uim, so the caller can create the account from it.
                code == 700 &&
                        uim.loginType != LoginType.LoginTypeEmail -> {
                    Timber.d("Have not third party account need to create....")
                    LoginSealedResult.ThirdPartyCreateAccount(uim)
                }
                // The same code 700 for an email login instead fails with its own message, for
                // example (700, LoginTypeEmail) gives Failed(message, 700).
                code == 700 && uim.loginType == LoginType.LoginTypeEmail -> LoginSealedResult.Failed(
                    "\u767b\u5165\u5931\u6557, \u8acb\u6aa2\u67e5\u60a8\u7684\u5e33\u865f\u6216\u5bc6\u78bc",
                    code
                )
                else -> {
                    Timber.d("Continue login....")
                    // Every other code, such as 401, gets the generic failure message along with
                    // that code.
                    LoginSealedResult.Failed("\u767b\u5165\u5931\u6557", code)
                }
            }
        }
    }
