/*
 * Sends grant type, redirect URI and code as form fields to get_token; Retrofit form-encodes each
 * value, so the redirect URI is passed raw.
 */
package com.zenlevio.dto.services

import com.zenlevio.data.responses.YahooTokenResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Yahoo sign-in: trades the authorization code for tokens.
 */
interface YahooTokenService {

    @FormUrlEncoded
    @POST("get_token")
    suspend fun getYahooToken(
        @Field("grant_type") grantType: String,
        @Field("redirect_uri") redirectUri: String,
        @Field("code") code: String
    ): YahooTokenResponse

}
