/*
 * Calls user.getLogin with the email and password trimmed of surrounding whitespace, and passes
 * its status code and response data straight back.
 */
package com.zenlevio.med_login_library.model

import com.zenlevio.data.responses.LoginResponseData
import com.zenlevio.data.users.UserInfoModel

internal suspend fun LoginLogicManagerModel.userLoginRequest(uim: UserInfoModel): Pair<Int, LoginResponseData?> {
    return user.getLogin(uim.email.trim(), uim.password.trim(), uim.loginType, uim.medicalAccessToken)
}
