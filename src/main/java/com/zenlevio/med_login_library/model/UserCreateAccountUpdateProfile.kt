/*
 * Sends a profile update through user.updateProfile, copying the name fields, cellphone and
 * birthday from the UserInfoModel and authorizing with the token from the create-account data.
 */
package com.zenlevio.med_login_library.model

import com.zenlevio.data.responses.UpdateProfileResponse
import com.zenlevio.data.users.DataCreateAccount
import com.zenlevio.data.users.UserInfoModel

suspend fun LoginLogicManagerModel.userCreateAccountUpdateProfile(
    uim: UserInfoModel,
    token: DataCreateAccount
): UpdateProfileResponse? {
    return user.updateProfile(
        name = uim.name,
        lastName = uim.lastName,
        firstName = uim.firstName,
        cellphone = uim.cellphone,
        birthday = uim.birthday,
        gender = "null",
        accessToken = token.data?.access_token!!
    )
}
