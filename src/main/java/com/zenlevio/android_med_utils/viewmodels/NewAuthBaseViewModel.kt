/*
 * Is the plain-ViewModel counterpart with the same AboutUser lookups, adding a Bearer-prefixed
 * token and a doctor check. Here userInformation may return null instead of a default profile.
 * Every helper is protected, so only subclasses call them, and each one logs what it read.
 */
package com.zenlevio.android_med_utils.viewmodels

import androidx.lifecycle.MutableLiveData
import com.zenlevio.android_med_utils.objects.AboutUser
import com.zenlevio.data.users.NewUserInformation
import timber.log.Timber

open class NewAuthBaseViewModel : BaseViewModel() {
    val phoneNumber = MutableLiveData<String>()

    /**
     * With no stored token this still returns "Bearer " with nothing after it, so a missing token
     * never shows up as null; userAccessToken gives the bare value, which is empty in that case.
     */
    protected fun bearerUserAccessToken(): String {
        val token = AboutUser.getUserAccessToken()?.accessToken ?: ""

        Timber.d("NewAuthBaseViewModel_userAccessToken: access token is ${if (token.isEmpty()) "empty" else "present"}")

        return "Bearer $token"
    }

    protected fun userAccessToken(): String {
        val token = AboutUser.getUserAccessToken()?.accessToken ?: ""

        Timber.d("NewAuthBaseViewModel_userAccessToken: access token is ${if (token.isEmpty()) "empty" else "present"}")

        return token
    }

    protected fun userCustomerId(): String {
        val id = AboutUser.getCustomerId()

        Timber.d("NewAuthBaseViewModel_getCustomerId: id is $id")

        return id
    }

    protected fun userIsDoctor(): Boolean {
        val isDoctor = AboutUser.getCheckIsDoctor()

        Timber.d("NewAuthBaseViewModel_userIsDoctor: id is $isDoctor")

        return isDoctor
    }

    /**
     * Callers must handle null, unlike the Application-based variant, which substitutes a
     * logged-out profile.
     */
    protected fun userInformation(): NewUserInformation? {
        val userInfo = AboutUser.getUserInformation()

        Timber.d("NewAuthBaseViewModel_userInfo: get profile is $userInfo")

        return userInfo
    }
}
