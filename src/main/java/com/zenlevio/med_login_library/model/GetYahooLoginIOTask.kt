/*
 * Turns a Yahoo authorization code into a NewUser in two dependent steps: exchange the code for a
 * token, then fetch the profile with that token. Each step runs as a child of the caller's scope
 * and is awaited before the next starts. A null from either step makes the result null.
 */
package com.zenlevio.med_login_library.model

import com.zenlevio.data.LoginType
import com.zenlevio.data.users.NewUser

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

import timber.log.Timber

class GetYahooLoginIOTask(
    private val model: LoginLogicManagerModel,
    private val code: String
) {
    suspend operator fun invoke(scope: CoroutineScope): NewUser? {
        val yahooTokenResponse = scope.async {
            YahooTokenTask(model, code).invoke()
        }.await()

        // Only the presence is logged, the response carries the access token
        Timber.d("Yahoo token response: ${if (yahooTokenResponse != null) "received" else "null"}")

        if (yahooTokenResponse == null) {
            return null
        }

        val yahooProfileResponse = scope.async {
            YahooProfileTask(model, yahooTokenResponse).invoke()
        }.await()
        Timber.d("Yahoo profile response: $yahooProfileResponse")
        if (yahooProfileResponse != null) {
            Timber.d("Go to yahoo login")
            // Combines the profile's email, name and givenName with the access token from the
            // first step, tagged as a Yahoo login.
            return NewUser(
                yahooProfileResponse.email,
                yahooProfileResponse.name,
                yahooProfileResponse.givenName,
                "",
                yahooTokenResponse.accessToken,
                LoginType.LoginTypeYahoo
            )
        }
        return null
    }
}
