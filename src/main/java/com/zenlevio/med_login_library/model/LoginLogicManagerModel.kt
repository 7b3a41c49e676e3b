/*
 * Gathers the login library's account operations behind one class. Each suspend entry point wraps
 * its work in withContext, on IO for login, account creation, profile updates and logout, or on
 * Main for refresh, user information and cookie fetches, and hands the block's result back to the
 * caller. A block either calls a function with the needed arguments or builds a task object from
 * this instance, so that task can reach the shared user, thirdPartySignIn and eventPageModel
 * members. stopToLogin resets the signed-in state locally, and getNewWebCookie pushes received
 * cookies into the web layer.
 */
package com.zenlevio.med_login_library.model

import com.zenlevio.android_med_utils.di.getAppUtilsComponent
import com.zenlevio.android_med_utils.objects.AboutUser
import com.zenlevio.data.normal.UserInfoMessage
import com.zenlevio.data.responses.AuthType
import com.zenlevio.data.responses.AuthTypeData
import com.zenlevio.data.responses.CookieArray
import com.zenlevio.data.responses.CookieData
import com.zenlevio.data.responses.LoginData
import com.zenlevio.data.responses.NewCookieArray
import com.zenlevio.data.responses.ProfileData
import com.zenlevio.data.users.NewUser
import com.zenlevio.data.users.NewUserInformation
import com.zenlevio.data.users.UpdateUserModel
import com.zenlevio.data.users.UserInfoModel
import com.zenlevio.med_login_library.objects.LoginSealedResult
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext

import timber.log.Timber

class LoginLogicManagerModel {
    /**
     * Shared with every task object built from this instance; userLogout also calls into user
     * directly.
     */
    internal val user = UserAuth()
    internal val thirdPartySignIn = ThirdPartyModel()
    internal val eventPageModel = EventPageModel()
    /**
     * A new task is built on each call and invoked with the IO scope; NewUser's simple name only
     * labels the log line and the exception handler.
     */
    suspend fun getYahooLogin(code: String) = launchWithContextIO(NewUser::class.java.simpleName) {
        GetYahooLoginIOTask(this@LoginLogicManagerModel, code)(this)
    }
    suspend fun userCreateAccount(uim: UserInfoModel) = launchWithContextIO(CreateAccountSealedResult::class.java.simpleName) {
        userCreateAccountIo(this, uim)
    }
    suspend fun userNewCreateAccount(uim: UserInfoModel) = launchWithContextIO(CreateAccountSealedResult::class.java.simpleName) {
        userNewCreateAccountResult(uim)
    }


    suspend fun userLogin(uim: UserInfoModel) = launchWithContextIO(LoginSealedResult::class.java.simpleName) {
        userLoginResult(uim)
    }
    suspend fun userNewLogin(userInfoModel: UserInfoModel) = launchWithContextIO(LoginSealedResult::class.java.simpleName) {
        UserNewLoginCoroutine(this@LoginLogicManagerModel, userInfoModel)(this)
    }
    /**
     * Delegates straight to user, while logOut runs a LogOutIOTask built from this instance
     * instead.
     */
    internal suspend fun userLogout(accessToken: String) = launchWithContextIO(Boolean::class.java.simpleName) {
        user.userLogout(accessToken)
    }
    suspend fun getRefreshInfo() = launchWithContextMain(UserInfoMessage::class.java.simpleName) {
        refreshInfoLaunch()
    }
    suspend fun getNewRefreshInfo() = launchWithContextMain(UserInfoMessage::class.java.simpleName) {
        newRefreshInfoLaunch(this)
    }
    internal suspend fun getLoginUserInformation(userRefreshToken: String?) = launchWithContextMain(UserInfoMessage::class.java.simpleName) {
        loginUserInformation(userRefreshToken, this@LoginLogicManagerModel)
    }
    internal suspend fun getNewLoginUserInformation(data: LoginData?) = launchWithContextMain(UserInfoMessage::class.java.simpleName) {
        newLoginUserInformationLaunch(data)
    }
    /**
     * True only when drID is present and UserId is not: drID "D1" with UserId "" gives true, with
     * UserId "U1" gives false, and a null or empty drID always gives false.
     */
    internal fun checkIsDr(auth: AuthTypeData) = !auth.drID.isNullOrEmpty() && auth.UserId.isNullOrEmpty()
    private fun newCheckIsDr(auth: AuthType) = !auth.drID.isNullOrEmpty() && auth.userId.isNullOrEmpty()
    /**
     * Runs on the caller's thread with no network call: it overwrites the stored refresh token
     * with an empty string and replaces the shared user information with both flags false and null
     * values.
     */
    internal fun stopToLogin() {
        getAppUtilsComponent().storage().dataSave("Refresh_token_qwedcxzas", "")
        AboutUser.setUserInformation(NewUserInformation(false, false, null, null))
    }
    internal suspend fun getWebCookie(userId: String) = launchWithContextMain(CookieData::class.java.simpleName) {
        GetWebCookieMainTask(this@LoginLogicManagerModel, userId)(this)
    }
    /**
     * Not a suspend function, so the conversion and the cookie sync run on the caller's thread; an
     * empty list still reaches syncCookie.
     */
    internal fun getNewWebCookie(cookieArray: List<NewCookieArray>) {
        val cookieList = mutableListOf<CookieArray>()
        cookieArray.forEach {
            // CookieArray receives the value first and the key second.
            cookieList.add(CookieArray(it.value, it.key))
        }
        Timber.d("Got web cookie is $cookieList")
        // Only the syncCookie call is timed, in milliseconds: a start of 1000 and an end of 1045
        // logs 45.
        val time = System.currentTimeMillis()
        getAppUtilsComponent().webUtil().syncCookie(cookieList)
        val diff = System.currentTimeMillis() - time
        Timber.d("Got insert cookie time is $diff milliseconds")
    }

    suspend fun toUpdateProfile(update: UpdateUserModel) =
        launchWithContextIO(ProfileData::class.java.simpleName) {
            toUpdateProfileIo(this, update)
        }

    suspend fun newUpdateProfile(update: UpdateUserModel) =
        launchWithContextIO(Boolean::class.java.simpleName) {
            newUpdateProfileIo(this, update)
        }

    suspend fun logOut(accessToken: String) =
        launchWithContextIO(Boolean::class.java.simpleName) {
            // Unlike the other task objects here, this one is invoked without a scope argument.
            LogOutIOTask(this@LoginLogicManagerModel, accessToken)()
        }

    /**
     * Returns null for null input; otherwise it copies identity, contact, birthday, image,
     * introduction and SMS fields, while fixed positions get an empty string or 0 in place of the
     * source values.
     */
    private fun getUserProfile(data: ProfileData?) : ProfileData? {
        if (data == null) {
            return null
        }
        return ProfileData(
            data.customer_app_id,
            data.customer_id,
            data.email,
            data.name,
            data.first_name,
            data.last_name,
            "",
            "",
            data.cellphone,
            0,
            data.birthday,
            data.profile_image,
            "",
            data.self_introduction,
            "",
            data.is_sms_check
        )
    }

    // Network work runs on IO and session work on Main, each under the caller's job; className
    // only labels the log lines.
    private suspend fun <T> launchWithContextIO(className: String, block: suspend CoroutineScope.() -> T): T {
        Timber.d("launchWithContextIO: start $className to run context io coroutines")
        return withContext(Dispatchers.IO + UserLoginExceptionHandler(className)) { block() }
    }

    private suspend fun <T> launchWithContextMain(className: String, block: suspend CoroutineScope.() -> T): T {
        Timber.d("launchWithContextMain: start $className to run context main coroutines")
        // The block's return value passes straight through withContext, so callers get it after
        // execution switches back to their own context.
        return withContext(Dispatchers.Main + LaunchExceptionHandler(CoroutineExceptionHandler, className)) { block() }
    }
}
