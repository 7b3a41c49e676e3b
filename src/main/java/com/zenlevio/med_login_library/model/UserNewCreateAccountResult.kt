/*
 * Creates an account by running CreateAccountCoroutine and then fetches user information from the
 * returned data. The result is a CreateAccountSealedResult, and failures are reported with a
 * message and code.
 */
package com.zenlevio.med_login_library.model

import com.zenlevio.data.LoginType
import com.zenlevio.data.users.UserInfoModel

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

import timber.log.Timber

suspend fun LoginLogicManagerModel.userNewCreateAccountResult(uim: UserInfoModel): CreateAccountSealedResult {
    val failTitle = "\u8a3b\u518a\u5931\u6557"
    Timber.d("userCreateAccount: email: ${uim.email}")
    Timber.d("userCreateAccount: type: ${uim.loginType}, name: ${uim.name}")
    Timber.d("userCreateAccount: last name: ${uim.lastName}, first name: ${uim.firstName}")
    Timber.d("userCreateAccount: birthday ${uim.birthday}, cellphone: ${uim.cellphone}")
    Timber.d("userCreateAccount: loginAccessToken: ${if (uim.medicalAccessToken.isNullOrEmpty()) "empty" else "present"}")

    return coroutineScope {
        val createAccountInfo = async {
            // CreateAccountCoroutine is built from this model and uim, then invoked with the
            // current scope, and its result is awaited at once.
            CreateAccountCoroutine(this@userNewCreateAccountResult, uim)(this)
        }.await()
        // Null account data stops here, so getNewLoginUserInformation is never called with null.
        // Code 500 selects the alternative message, and any other code uses failTitle.
        if (createAccountInfo.data == null) {
            Timber.e("create account got account data is null.....")
            return@coroutineScope CreateAccountSealedResult.Failed(
                if (createAccountInfo.code == 500) "\u6b64\u96fb\u5b50\u90f5\u4ef6\u5df2\u7d93\u8a3b\u518a\uff0c\u8acb\u6539\u7528\u767b\u5165" else failTitle,
                createAccountInfo.code
            )
        }
        Timber.d("Get create account data: $createAccountInfo")

        val info = getNewLoginUserInformation(createAccountInfo.data)
        Timber.d("userCreateAccount: get user refresh info $info")

        // Success requires errorCode to be exactly 1 and data to be present. For example,
        // errorCode 0 with data gives Failed(failTitle, 0).
        if (info.data == null || info.errorCode != 1) {
            CreateAccountSealedResult.Failed(failTitle, info.errorCode)
        } else {
            // Both branches return the same Success and differ only in the log line.
            when (uim.loginType) {
                LoginType.LoginTypeEmail -> {
                    Timber.d("LoginViewModel_userCreateAccount: email create account")
                    CreateAccountSealedResult.Success(info.data)
                }
                else -> {
                    Timber.d("LoginViewModel_userCreateAccount: third party create account")
                    CreateAccountSealedResult.Success(info.data)
                }
            }
        }
    }
}
