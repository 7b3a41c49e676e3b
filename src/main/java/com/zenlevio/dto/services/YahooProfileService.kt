/*
 * One suspending GET of openid/v1/userinfo; the caller passes the whole Authorization value,
 * scheme prefix included, since it is sent unchanged.
 */
package com.zenlevio.dto.services

import com.zenlevio.data.responses.YahooNewProfileResponse
import retrofit2.http.GET
import retrofit2.http.Header

/**
 * Yahoo sign-in: the signed-in user's profile, read with the Bearer access token.
 */
interface YahooProfileService {

    @GET("openid/v1/userinfo")
    suspend fun getNewYahooProfile(
        @Header("Authorization") authHeader: String
    ): YahooNewProfileResponse

}
