/*
 * Registers an account and maps the outcome to a CreateAccountSealedResult. Missing account data
 * fails at once; otherwise it updates the profile, looks up the user by the returned refresh
 * token, and succeeds only if that lookup yields data with errorCode 1.
 */
package com.zenlevio.med_login_library.model

import com.zenlevio.data.LoginType
import com.zenlevio.data.users.UserInfoModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import timber.log.Timber

/**
 * User create account io worker.
 */
suspend fun LoginLogicManagerModel.userCreateAccountIo(
    processScope: CoroutineScope, userInfoModel: UserInfoModel
): CreateAccountSealedResult {
    Timber.d("userCreateAccount: email: ${userInfoModel.email}, password: <hidden>")
    Timber.d("userCreateAccount: type: ${userInfoModel.loginType}, name: ${userInfoModel.name}")
    Timber.d("userCreateAccount: last name: ${userInfoModel.lastName}, first name: ${userInfoModel.firstName}")
    Timber.d("userCreateAccount: birthday ${userInfoModel.birthday}, cellphone: ${userInfoModel.cellphone}")
    Timber.d("userCreateAccount: loginAccessToken: <hidden>")

    // await rethrows any exception from the create call, so such failures leave by exception, not
    // as Failed.
    val createAccountResult = processScope.async {
        userCreateAccountAuth(this@userCreateAccountIo, userInfoModel)
    }.await()

    if (createAccountResult.data == null) {
        Timber.e("create account got account data is null.....")
        // Code 700 gets its own message; any other code gets the generic one also used below.
        val errorMessage = when (createAccountResult.code == 700) {
            true -> "帳號已重複，請確認帳號"
            false -> "註冊失敗"
        }
        return CreateAccountSealedResult.Failed(errorMessage, createAccountResult.code)
    } else {
        Timber.d("Get create account data: $createAccountResult")
        // This Boolean is only logged; false does not stop success.
        val updateBool = processScope.async {
            userCreateAccountUpdateProfile(userInfoModel, createAccountResult)
        }.await()

        Timber.d("LoginViewModel_userCreateAccount: Update bool: $updateBool")

        Timber.d("Register success")

        val getRefreshInfo = getLoginUserInformation(
            createAccountResult.data?.refresh_token
        )

        Timber.d("userCreateAccount: get user refresh info $getRefreshInfo")

        // Data present with errorCode 0, for example, still yields Failed carrying code 0.
        return when (getRefreshInfo.data != null && getRefreshInfo.errorCode == 1) {
            true -> {
                // Both login-type branches return the same Success, differing only in the log
                // line.
                when (userInfoModel.loginType) {
                    LoginType.LoginTypeEmail -> {
                        Timber.d("LoginViewModel_userCreateAccount: email create account")
                        CreateAccountSealedResult.Success(getRefreshInfo.data)
                    }

                    else -> {
                        Timber.d("LoginViewModel_userCreateAccount: third party create account")
                        CreateAccountSealedResult.Success(getRefreshInfo.data)
                    }
                }
            }

            false -> CreateAccountSealedResult.Failed("註冊失敗", getRefreshInfo.errorCode)
        }
    }
}
