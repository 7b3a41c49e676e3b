/*
 * Fetches one user's web cookie data from model.user and returns that call's result as it is, null
 * included.
 */
package com.zenlevio.med_login_library.model

import com.zenlevio.data.responses.CookieData

class UserWebCookieTask(
    private val model: LoginLogicManagerModel,
    private val userId: String
) {
    suspend operator fun invoke() : CookieData? {
        return model.user.getWebCookie(userId)
    }
}
