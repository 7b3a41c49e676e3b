/*
 * Wraps account creation as a suspend callable that forwards one user's details to model.user and
 * returns the new-account result.
 */
package com.zenlevio.med_login_library.model

import com.zenlevio.data.users.NewDataCreateAccount
import com.zenlevio.data.users.UserInfoModel
import kotlinx.coroutines.CoroutineScope

internal class CreateAccountCoroutine(
    private val model: LoginLogicManagerModel,
    private val uim: UserInfoModel,
) {

    suspend operator fun invoke(
        scope: CoroutineScope
    ): NewDataCreateAccount {
        // Only email and password are trimmed; the cellphone passes through unchanged.
        return model.user.getNewCreateAccount(uim.email.trim(), uim.password.trim(), uim.cellphone)
    }
}
