/*
 * Runs updateProfile through toUpdateProfileAuth in the supplied scope and returns the profile
 * carried in the response, logging every field except the masked access token.
 */
package com.zenlevio.med_login_library.model

import com.zenlevio.data.responses.ProfileData
import com.zenlevio.data.users.UpdateUserModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import timber.log.Timber

/**
 * update profile worker.
 */
suspend fun LoginLogicManagerModel.toUpdateProfileIo(
    processScope: CoroutineScope, updateProfileData: UpdateUserModel
): ProfileData? {
    Timber.d("Got update profile data accessToken: <hidden>")
    Timber.d("Birthday: ${updateProfileData.birthday}, lastName: ${updateProfileData.lastName}")
    Timber.d("firstName: ${updateProfileData.firstName}, gender: ${updateProfileData.gender}")
    val result = processScope.async {
        toUpdateProfileAuth(this@toUpdateProfileIo, updateProfileData)
    }.await()

    Timber.d("toUpdateProfile: update success $result")

    // Null when the response is null or carries no source.
    return result?.source
}
