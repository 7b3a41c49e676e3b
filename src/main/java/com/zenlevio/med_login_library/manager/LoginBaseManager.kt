/*
 * Runs user login, registration, profile update, logout and session refresh through one private
 * LoginLogicManagerModel and turns each suspend result into an onSuccess or onFailed call on the
 * caller's MedicalCallback. Email and third-party login build a UserInfoModel and share the same
 * login call. For third-party users, a login result that asks for an account leads straight into
 * account creation. The Yahoo entry first exchanges its code for a NewUser and then hands off to
 * the third-party path. Logout also resets the AboutUser token and user information once the
 * server call succeeds.
 */
package com.zenlevio.med_login_library.manager

import com.zenlevio.android_med_utils.objects.AboutUser
import com.zenlevio.data.LoginType
import com.zenlevio.data.users.NewUser
import com.zenlevio.data.users.NewUserInformation
import com.zenlevio.data.users.UpdateUserModel
import com.zenlevio.data.users.UserInfoModel
import com.zenlevio.data.users.UserTotalInfo
import com.zenlevio.med_login_library.interfaces.MedicalCallback
import com.zenlevio.med_login_library.model.CreateAccountSealedResult
import com.zenlevio.med_login_library.model.LoginLogicManagerModel
import com.zenlevio.med_login_library.objects.LoginSealedResult
import timber.log.Timber

class LoginBaseManager {

    /**
     * One instance serves every method, so all calls on this manager go through the same logic
     * model.
     */
    private val loginManager = LoginLogicManagerModel()

    /**
     * The null check on data runs first, so missing data fails with "refresh is null" even when
     * errorCode is 1. Data with errorCode 0 fails and passes 0 through, and only non-null data
     * with errorCode 1 reaches onSuccess.
     */
    suspend fun startToRefreshInfo(medicalCallback: MedicalCallback<UserTotalInfo>) {
        val userInfoObject = loginManager.getNewRefreshInfo()
        val userInfo = userInfoObject.data

        if (userInfo == null) {
            medicalCallback.onFailed(
                "refresh is null",
                userInfoObject.errorCode
            )
        } else if (userInfoObject.errorCode != 1) {
            medicalCallback.onFailed("something get wrong is null", userInfoObject.errorCode)
        } else {
            medicalCallback.onSuccess(userInfoObject.data!!)
        }
    }

    suspend fun emailLogin(email: String, password: String, medicalCallback: MedicalCallback<UserTotalInfo>) {
        // Email login fills only the email, password and login type, and leaves every other slot
        // empty.
        val model = UserInfoModel(
            email,
            password,
            LoginType.LoginTypeEmail,
            "",
            "",
            "",
            "",
            "",
            ""
        )
        // A Success that carries no totalInfo is reported as a failure with code -1. A Failed
        // result passes its own message and code to the callback.
        when (val result = loginManager.userNewLogin(userInfoModel = model)) {
            is LoginSealedResult.Success -> {
                result.totalInfo?.let { medicalCallback.onSuccess(it) }
                    ?: medicalCallback.onFailed("user info is null", -1)
            }
            is LoginSealedResult.ThirdPartyCreateAccount -> {}
            is LoginSealedResult.Failed -> {
                medicalCallback.onFailed(result.message, result.code)
            }
        }
    }

    suspend fun emailRegister(email: String, password: String, phoneNumber: String, medicalCallback: MedicalCallback<UserTotalInfo>) {
        // Registration fills the same slots as email login, with the phone number in the eighth
        // position.
        val model = UserInfoModel(
            email,
            password,
            LoginType.LoginTypeEmail,
            "",
            "",
            "",
            "",
            phoneNumber,
            ""
        )
        // Results map as in emailLogin: a null userTotalInfo gives code -1, and Failed forwards
        // its message and code.
        when (val accountSealedResult = loginManager.userNewCreateAccount(model)) {
            is CreateAccountSealedResult.Success -> accountSealedResult.userTotalInfo?.let { medicalCallback.onSuccess(it) }
                ?: medicalCallback.onFailed("user info is null", -1)
            is CreateAccountSealedResult.Failed -> {
                medicalCallback.onFailed(accountSealedResult.message, accountSealedResult.code)
            }
        }
    }

    suspend fun updateProfile(updateData: UpdateUserModel, medicalCallback: MedicalCallback<Boolean>) {
        // The logic model returns only a Boolean, so every failure is reported with the fixed code
        // -1.
        val result = loginManager.newUpdateProfile(updateData)
        Timber.d("show result $result")
        if (result) {
            medicalCallback.onSuccess(true)
        } else {
            medicalCallback.onFailed("update failed", -1)
        }
    }

    suspend fun logOut(accessToken: String, medicalCallback: MedicalCallback<Boolean>) {
        val result = loginManager.logOut(accessToken)
        if (result) {
            // Local session state is cleared only after the server confirms logout and before
            // onSuccess, so the callback already sees no token. A failed logout leaves the stored
            // token and user information as they were.
            AboutUser.setUserAccessToken(null)
            AboutUser.setUserInformation(NewUserInformation(false, false, null, null))
            medicalCallback.onSuccess(result)
        } else {
            medicalCallback.onFailed("logout response failed", -1)
        }
    }

    suspend fun thirdPartyLogin(thirdUser: NewUser, medicalCallback: MedicalCallback<UserTotalInfo>) {
        Timber.d("Got third party data: $thirdUser")
        // Third-party users have no password. The name fields and the provider access token fill
        // the slots that email login leaves empty.
        val model = UserInfoModel(
            thirdUser.email,
            "",
            thirdUser.loginType,
            thirdUser.name,
            thirdUser.lastName,
            thirdUser.firstName,
            "",
            "",
            thirdUser.accessToken
        )
        // Account creation uses the userInfoModel returned inside the ThirdPartyCreateAccount
        // result, not the locally built model.
        when (val result = loginManager.userNewLogin(userInfoModel = model)) {
            is LoginSealedResult.Success -> {
                result.totalInfo?.let { medicalCallback.onSuccess(it) }
            }
            // No account yet for this third party user: create one
            is LoginSealedResult.ThirdPartyCreateAccount -> when (val createAccountResult = loginManager.userNewCreateAccount(result.userInfoModel)) {
                is CreateAccountSealedResult.Success -> createAccountResult.userTotalInfo?.let { medicalCallback.onSuccess(it) }
                is CreateAccountSealedResult.Failed -> medicalCallback.onFailed(createAccountResult.message, createAccountResult.code)
            }
            is LoginSealedResult.Failed -> {
                medicalCallback.onFailed(result.message, result.code)
            }
        }
    }

    suspend fun getYahooLogin(code: String, medicalCallback: MedicalCallback<UserTotalInfo>) {
        // A null NewUser from the code exchange fails with -1. Otherwise the user goes through
        // thirdPartyLogin, including its create-account fallback.
        val newUser = loginManager.getYahooLogin(code)
        if (newUser == null) {
            medicalCallback.onFailed("new user is null", -1)
        } else {
            thirdPartyLogin(newUser, medicalCallback)
        }
    }
}
