/*
 * Stores an empty string under a fixed key and passes an empty string to toRegisterToken. Only
 * after both does it return the Boolean from model.userLogout for accessToken.
 */
package com.zenlevio.med_login_library.model

import com.zenlevio.android_med_utils.di.getAppUtilsComponent
import com.zenlevio.med_login_library.objects.GetFirebaseNotification

class LogOutIOTask(
    private val model: LoginLogicManagerModel,
    private val accessToken: String
) {
    suspend operator fun invoke(): Boolean {
        getAppUtilsComponent().storage().dataSave("Refresh_token_qwedcxzas", "")
        GetFirebaseNotification.toRegisterToken("")
        return model.userLogout(accessToken)
    }
}
