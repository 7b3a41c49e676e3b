/*
 * Runs one user's login and maps the outcome to a LoginSealedResult. It logs the user details,
 * then runs UserNewLoginAuthCoroutine in an async child of the given scope and awaits the status
 * code and login data. It turns that data into user information through the model, then picks
 * Success or Failed from the code and login type.
 */
package com.zenlevio.med_login_library.model

import com.zenlevio.data.LoginType
import com.zenlevio.data.users.UserInfoModel
import com.zenlevio.med_login_library.objects.LoginSealedResult

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

import timber.log.Timber

internal class UserNewLoginCoroutine(
    private val model: LoginLogicManagerModel,
    private val uim: UserInfoModel,
){

    suspend operator fun invoke(
        scope: CoroutineScope
    ): LoginSealedResult {
        Timber.d("userLogin: email: ${uim.email}")
        Timber.d("userLogin: type: ${uim.loginType}, name: ${uim.name}")
        Timber.d("userLogin: last name: ${uim.lastName}, first name: ${uim.firstName}")
        Timber.d("userLogin: birthday: ${uim.birthday}")
        // The token itself is never written to the log, only whether it is present
        Timber.d("userLogin: loginAccessToken: ${if (uim.medicalAccessToken.isNullOrEmpty()) "<empty>" else "<hidden>"}")
        // The child is awaited at once, so this call suspends until the request finishes, and an
        // exception thrown there is rethrown at await.
        val scopeIO = scope.async {
            UserNewLoginAuthCoroutine(model,uim).invoke(this)
        }
        val result = scopeIO.await()
        Timber.d("Get login data: $result")
        val loginResult = result.second
        val code = result.first
        Timber.d("LoginViewModel_userLogin: got result: $loginResult, code: $code")
        // A null result is only logged, and null is still passed to getNewLoginUserInformation.
        if (loginResult == null) {
            Timber.e("Get user login result null who send data")
        }
        val userInfo = model.getNewLoginUserInformation(loginResult)
        Timber.d("userLogin: get user refresh info.....")
        // Code 200 gives Success. Code 500 with email login gives the account-or-password message.
        // Any other case, such as 500 with another login type or 401, gives the generic failure
        // with that code.
        return if (code == 200) {
            Timber.d("LoginLogicManagerModel_userLogin: login.... code is $code")
            LoginSealedResult.Success(userInfo.data)
        } else if (code == 500 && uim.loginType == LoginType.LoginTypeEmail) {
            LoginSealedResult.Failed(
                "登入失敗, 請檢查您的帳號或密碼",
                code
            )
        } else {
            Timber.d("Continue login....")
            LoginSealedResult.Failed("登入失敗", code)
        }
    }
}
