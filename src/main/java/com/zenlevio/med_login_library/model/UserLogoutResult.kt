/*
 * Logs the user out with the given access token.
 */
package com.zenlevio.med_login_library.model

import timber.log.Timber

suspend fun LoginLogicManagerModel.userLogout(accessToken: String): Boolean {
    Timber.d("LoginViewModel_userLogout: get access token is ${if (accessToken.isEmpty()) "empty" else "present"}")

    // An empty token skips the logout call entirely.
    if (accessToken.isEmpty()) return false

    user.userLogout(accessToken).let {
        Timber.d("LoginViewModel_userLogout: is logOut success $it")
    }
    // True is returned whatever userLogout reports, since its result is only logged.
    return true
}
