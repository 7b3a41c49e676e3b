/*
 * Forwards a profile update to the user object's updateProfile; the seven UpdateUserModel fields
 * are passed positionally, so their order must match that method's parameter list.
 */
package com.zenlevio.med_login_library.model

import com.zenlevio.data.responses.UpdateProfileResponse
import com.zenlevio.data.users.UpdateUserModel

/**
 * To updateProfile from user auth.
 */
suspend fun LoginLogicManagerModel.toUpdateProfileAuth(
    logicManagerModel: LoginLogicManagerModel, updateProfileData: UpdateUserModel
): UpdateProfileResponse? {
    return logicManagerModel.user.updateProfile(
        updateProfileData.name, updateProfileData.lastName,
        updateProfileData.firstName, updateProfileData.phoneNumber,
        updateProfileData.birthday, updateProfileData.gender,
        updateProfileData.accessToken
    )
}
