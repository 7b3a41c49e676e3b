/*
 * Forwards a profile update to the model's user object through newUpdateProfile, passing the seven
 * UpdateUserModel fields positionally, and returns its possibly null response unchanged to
 * newUpdateProfileIo.
 */
package com.zenlevio.med_login_library.model

import com.zenlevio.data.responses.UpdateProfileResponse
import com.zenlevio.data.users.UpdateUserModel

/**
 * newUpdateProfile from user auth.
 */
suspend fun LoginLogicManagerModel.newUpdateProfileAuth(
    logicManagerModel: LoginLogicManagerModel, updateProfileData: UpdateUserModel
): UpdateProfileResponse? {
    return logicManagerModel.user.newUpdateProfile(
        updateProfileData.name, updateProfileData.lastName,
        updateProfileData.firstName, updateProfileData.phoneNumber,
        updateProfileData.birthday, updateProfileData.gender,
        updateProfileData.accessToken
    )
}
