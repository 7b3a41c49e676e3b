/*
 * Runs the newUpdateProfile call through newUpdateProfileAuth inside the supplied scope and
 * reduces the response to a Boolean; the access token is masked in the log.
 */
package com.zenlevio.med_login_library.model

import com.zenlevio.data.users.UpdateUserModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import timber.log.Timber

/**
 * update profile worker.
 */
suspend fun LoginLogicManagerModel.newUpdateProfileIo(
    processScope: CoroutineScope, updateProfileData: UpdateUserModel
): Boolean {
    Timber.d("Got update profile data accessToken: <hidden>")
    Timber.d("Birthday: ${updateProfileData.birthday}, lastName: ${updateProfileData.lastName}")
    Timber.d("firstName: ${updateProfileData.firstName}, gender: ${updateProfileData.gender}")
    val result = processScope.async {
        newUpdateProfileAuth(this@newUpdateProfileIo, updateProfileData)
    }.await()

    Timber.d("toUpdateProfile: update success $result")

    // True only for a non-null response whose code is the string "200"; a null response or any
    // other code gives false.
    return result?.code == "200"
}
