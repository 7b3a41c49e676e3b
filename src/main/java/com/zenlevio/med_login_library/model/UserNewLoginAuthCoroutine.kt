/*
 * Wraps the login request as a suspend callable that returns model.user.getNewLogin's pair: a
 * status code, then login data that may be null.
 */
package com.zenlevio.med_login_library.model

import com.zenlevio.data.users.UserInfoModel
import com.zenlevio.data.responses.LoginData

import kotlinx.coroutines.CoroutineScope

internal class UserNewLoginAuthCoroutine(
    private val model: LoginLogicManagerModel,
    private val uim: UserInfoModel,
) {

    suspend operator fun invoke(
        scope: CoroutineScope
    ): Pair<Int, LoginData?> {
        // Only email and password are trimmed; login type and medical access token pass unchanged.
        return model.user.getNewLogin(uim.email.trim(), uim.password.trim(), uim.loginType, uim.medicalAccessToken)
    }
}
