package com.zenlevio.med_login_library.model

import com.zenlevio.data.users.DataCreateAccount
import com.zenlevio.data.users.UserInfoModel

/**
 * user create account extension from auth.
 */
suspend fun LoginLogicManagerModel.userCreateAccountAuth(
    logicManagerModel: LoginLogicManagerModel, userInfoModel: UserInfoModel
): DataCreateAccount {
    // Email and password are trimmed so surrounding whitespace never reaches account creation; the
    // receiver is unused.
    return logicManagerModel.user.getCreateAccount(
        userInfoModel.email.trim(),
        userInfoModel.password.trim(),
        userInfoModel.loginType,
        userInfoModel.medicalAccessToken
    )
}
