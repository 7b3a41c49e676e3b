/*
 * Reloads the session from the stored refresh token: the token is read from app storage and handed
 * to getLoginUserInformation, and that call's UserInfoMessage is logged and returned as is, with
 * no checks here.
 */
package com.zenlevio.med_login_library.model

import com.zenlevio.android_med_utils.di.getAppUtilsComponent
import com.zenlevio.data.normal.UserInfoMessage

import timber.log.Timber

suspend fun LoginLogicManagerModel.refreshInfoLaunch(): UserInfoMessage {
    val getRefreshToken =
        getAppUtilsComponent().storage().dataLoad("Refresh_token_qwedcxzas")
            .toString()
    Timber.d("LoginViewModel_getRefreshInfo: Got refresh token")
    //get user login data with refresh token
    val getUserLoginDataWithRefreshInfo = getLoginUserInformation(getRefreshToken)
    Timber.d("LoginViewModel_getRefreshInfo: got result is $getUserLoginDataWithRefreshInfo")
    return getUserLoginDataWithRefreshInfo
}
