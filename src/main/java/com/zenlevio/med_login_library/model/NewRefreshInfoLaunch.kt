/*
 * Refreshes the session by reading the stored refresh token, asking user.checkNewRefreshToken for
 * new login data, and passing that result to getNewLoginUserInformation, whose UserInfoMessage is
 * returned unchanged.
 */
package com.zenlevio.med_login_library.model

import com.zenlevio.android_med_utils.di.getAppUtilsComponent
import com.zenlevio.data.normal.UserInfoMessage

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

import timber.log.Timber

suspend fun LoginLogicManagerModel.newRefreshInfoLaunch(scope: CoroutineScope):UserInfoMessage {
    val getRefreshToken =
        getAppUtilsComponent().storage().dataLoad("Refresh_token_qwedcxzas")
            .toString()
    Timber.d("LoginViewModel_getRefreshInfo: Got refresh token")
    // Started in the caller's scope and awaited at once, so an exception from the check is
    // rethrown at await.
    val getNewToken = scope.async {
        user.checkNewRefreshToken(getRefreshToken)
    }
    val newToken = getNewToken.await()
    // A null result is only logged and is still passed on below.
    if (newToken == null) {
        Timber.e("Get user login data is null in get refresh info")
    }
    val getNewTokenResult = getNewLoginUserInformation(newToken)
    Timber.d("LoginViewModel_getRefreshInfo: got result is $getNewTokenResult")
    return getNewTokenResult
}
