/*
 * Fetches one user's web cookies through UserWebCookieTask and syncs them into the app's web
 * layer, then returns them. A null fetch is logged and returned as null, and nothing is synced.
 */
package com.zenlevio.med_login_library.model

import com.zenlevio.android_med_utils.di.getAppUtilsComponent
import com.zenlevio.data.responses.CookieData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

import timber.log.Timber

class GetWebCookieMainTask(
    private val model: LoginLogicManagerModel,
    private val userId: String
) {
    suspend operator fun invoke(scope: CoroutineScope): CookieData? {
        // Calling async and then await at once runs the fetch as a child of scope and suspends
        // until it ends, so a failure in the fetch is rethrown here.
        val userCookieDataResult = scope.async {
            UserWebCookieTask(model, userId).invoke()
        }.await()

        // Only the presence is logged, the cookies themselves are session secrets
        Timber.d("Got web cookie is ${if (userCookieDataResult != null) "present" else "null"}")

        if (userCookieDataResult != null) {
            // The timing covers only syncCookie: a start at 1000 ms and an end at 1045 ms logs 45
            // milliseconds.
            val insertCookieStartingTime = System.currentTimeMillis()
            getAppUtilsComponent().webUtil().syncCookie(userCookieDataResult.cookieArray)

            val insertCookieEndingTime = System.currentTimeMillis()
            val duration = insertCookieEndingTime - insertCookieStartingTime
            Timber.d("Got insert cookie time is $duration milliseconds")
        } else {
            Timber.e("GET user web cookie is null....")
            return null
        }

        return userCookieDataResult
    }
}
