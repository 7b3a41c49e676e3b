/*
 * Wraps two Yahoo sign-in network calls: exchanging an authorization code for a token, and
 * fetching a user profile with an access token. Each call runs inside safeApiCall and logs every
 * non-success ResultWrapper case before turning it into null, so callers only need a null check.
 */
package com.zenlevio.med_login_library.model

import com.zenlevio.data.responses.YahooNewProfileResponse
import com.zenlevio.data.responses.YahooTokenResponse
import com.zenlevio.dto.di.getNetworkComponent
import com.zenlevio.dto.models.safeApiCall
import com.zenlevio.dto.objects.ResultWrapper
import timber.log.Timber

class ThirdPartyModel {
    /**
     * Returns the token body on success, or null on a network or HTTP error.
     */
    suspend fun yahooLogin(code: String): YahooTokenResponse? {
        return when (val result = safeApiCall {
            Timber.d("Yahoo token result coroutine start")
            // The grant type and the URL are fixed, so only the code differs between calls.
            getNetworkComponent().yahooTokenService().getYahooToken("authorization_code","https://www.app-portal.example", code)
        }) {
            is ResultWrapper.Success -> {
                Timber.d("Yahoo token received")
                result.value
            }
            is ResultWrapper.NetworkError -> {
                Timber.e("Got network ERROR: $result")
                null
            }
            is ResultWrapper.GenericError -> {
                Timber.e("Get yahoo token got failed code: ${result.code}, message: ${result.error}")
                null
            }
        }
    }

    suspend fun getNewYahooUserProfile(accessToken: String): YahooNewProfileResponse? {
        return when (val result = safeApiCall {
            Timber.d("Yahoo login result coroutine start")
            // The token gets a Bearer prefix, so "abc" is sent as "Bearer abc".
            getNetworkComponent().yahooProfileService().getNewYahooProfile("Bearer $accessToken")
        }) {
            is ResultWrapper.Success -> {
                Timber.d("Yahoo user profile: ${result.value}")
                // A profile without an e-mail is treated as unusable
                if (result.value.email.isEmpty()) null else result.value
            }
            is ResultWrapper.NetworkError -> {
                Timber.e("Got network ERROR: $result")
                null
            }
            is ResultWrapper.GenericError -> {
                Timber.e("Get yahoo profile got failed code: ${result.code}, message: ${result.error}")
                // A GenericError carries an HTTP-style code and an error body, and both are
                // logged.
                null
            }
        }
    }
}
