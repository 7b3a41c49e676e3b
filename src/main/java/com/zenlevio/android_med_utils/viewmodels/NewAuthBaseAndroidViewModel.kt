/*
 * Extends the Application-based view model with read-only helpers that fetch the signed-in user's
 * token, customer id and profile from AboutUser, logging each read. It also adds a phoneNumber
 * LiveData that subclasses and views can write to. The class is abstract, so it is used only
 * through subclasses.
 */
package com.zenlevio.android_med_utils.viewmodels

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.zenlevio.android_med_utils.objects.AboutUser
import com.zenlevio.data.users.NewUserInformation
import timber.log.Timber

abstract class NewAuthBaseAndroidViewModel(application: Application): BaseAndroidViewModel(application) {
    val phoneNumber = MutableLiveData<String>()

    /**
     * Public, unlike the other helpers; a missing token object and a null token both yield an
     * empty string, and the log reports only empty or present, never the token itself.
     */
    fun userAccessToken(): String {
        val token = AboutUser.getUserAccessToken()?.accessToken

        Timber.d("NewAuthBaseViewModel_userAccessToken: access token is ${if (token.isNullOrEmpty()) "empty" else "present"}")

        return token ?: ""
    }

    /**
     * Returns AboutUser's id unchanged after writing it to the debug log.
     */
    protected fun userCustomerId(): String {
        val id = AboutUser.getCustomerId()

        Timber.d("NewAuthBaseViewModel_getCustomerId: id is $id")

        return id
    }

    protected fun userInformation(): NewUserInformation {
        // Falls back to a default profile with isLogin and isDr false, so callers never see null
        // here.
        val userInfo = AboutUser.getUserInformation() ?: NewUserInformation(
            isLogin = false,
            isDr = false,
            profile = null,
            authType = null)

        Timber.d("NewAuthBaseViewModel_userInfo: get profile is $userInfo")

        return userInfo
    }
}
