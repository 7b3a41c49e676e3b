/*
 * Runs the login sequence as a suspend extension on a CoroutineScope. It exchanges the refresh
 * token for an access token, loads the profile, then gets the web cookie and does the web login
 * while the auth-type lookup runs alongside. Only after all of that does it store the token and
 * user information in AboutUser. Each failed step calls model.stopToLogin() and returns a
 * UserInfoMessage with null data and its own code from 10001 to 10005; success returns code 1.
 */
package com.zenlevio.med_login_library.model

import com.zenlevio.android_med_utils.di.getAppUtilsComponent
import com.zenlevio.android_med_utils.objects.AboutUser
import com.zenlevio.data.normal.UserInfoMessage
import com.zenlevio.data.users.NewUserInformation
import com.zenlevio.data.users.UserAccessToken
import com.zenlevio.data.users.UserTotalInfo
import com.zenlevio.med_login_library.objects.GetFirebaseNotification

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

import timber.log.Timber

// Coroutine multi-task to get data
suspend fun CoroutineScope.loginUserInformation(
    userRefreshToken: String?,
    model: LoginLogicManagerModel
): UserInfoMessage {

    Timber.d("Got refresh token")

    // check Refresh Token is or is not null, if it's null return get token failed
    if ((userRefreshToken.isNullOrEmpty() || (userRefreshToken == "null"))) {
        // The literal text "null" counts as a missing token, not just null or empty input.
        Timber.e("store access token is null")
        model.stopToLogin()

        return UserInfoMessage(null, 10001)
    }

    // get access token, if it's null return failed
    val getAccessTokenData = async {
        // Awaiting right after async means this call runs alone, with nothing overlapping it.
        model.user.checkRefreshToken(userRefreshToken)
    }.await()

    Timber.d("Got access token data")

    if (getAccessTokenData.isNullOrEmpty()) {
        model.stopToLogin()
        Timber.e("LoginViewModel_getLoginUserInformation: Get access token is null.......")

        return UserInfoMessage(null, 10002)
    }

    // get user profile
    val getUserProfile = async {
        model.user.getUserProfile(getAccessTokenData)
    }.await() ?: run {
        model.stopToLogin()
        Timber.e("LoginViewModel_getLoginUserInformation: get user profile failed")

        return UserInfoMessage(null, 10003)
    }

    Timber.d("Got profile result data: $getUserProfile")

    // get auth and web cookie
    val customerId = getUserProfile.customer_id.toString()
    // Left running without awaiting, so the auth lookup overlaps the cookie fetch and the web
    // login before it is awaited below.
    val getAuth = async {
        model.user.getAuthType(customerId)
    }

    val getCookiesResult = model.getWebCookie(customerId) ?: run {
        model.stopToLogin()
        Timber.e("LoginViewModel_getLoginUserInformation: get cookie failed")

        return UserInfoMessage(null, 10004)
    }

    // web login
    val startTime = System.currentTimeMillis()
    try {
        // Any exception from the web login is only logged, and the sequence goes on to the auth
        // result.
        getAppUtilsComponent().webUtil().webLoginWithHtml(
            getCookiesResult.localStorageArray
        )
    } catch (e: Exception) {
        Timber.e("getLoginUserInformation: caught exception is ${e.message}")
    }

    val webLoginTime = System.currentTimeMillis() - startTime
    Timber.d("getLoginUserInformation: Got web login time is $webLoginTime milliseconds")

    // Get auth data
    val getAuthData = getAuth.await() ?: run {
        model.stopToLogin()
        Timber.e("getLoginUserInformation: GET user auth is null....")

        return UserInfoMessage(null, 10005)
    }

    // register notification
    GetFirebaseNotification.toRegisterToken(customerId)
    Timber.d("Get login user information---profile: $getUserProfile, auth: $getAuthData")

    // Set user info in application, includes is login, is doctor, user information , user access token
    val checkIsDoctor = model.checkIsDr(getAuthData)

    val userInfo = NewUserInformation(
        true,
        checkIsDoctor,
        getUserProfile,
        getAuthData
    )

    // Global user state is set only once every earlier step has succeeded.
    AboutUser.setUserAccessToken(UserAccessToken(getAccessTokenData))
    AboutUser.setUserInformation(userInfo)

    // Set user info, username, image, etc
    val setUserInformation = UserTotalInfo(
        getUserProfile.name ?: "",
        getUserProfile.profile_image ?: "",
        userInfo,
        getAccessTokenData
    )

    // A missing name or profile image became an empty string in the result.
    return UserInfoMessage(setUserInformation, 1)
}
