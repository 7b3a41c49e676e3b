/*
 * Declares one suspending Retrofit POST that sends the cookie request as a JSON body, with no
 * Authorization header, and returns the parsed cookie response.
 */
package com.zenlevio.dto.services

import com.zenlevio.data.requests.GetWebCookieRequest
import com.zenlevio.data.responses.GetWebCookieResponse
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Service for the web pages' session: the cookie the app's web views sign in with.
 */
interface WebService {

    @Headers("Content-Type: application/json")
    @POST("MedicalApi/MednetApp/getWebCookie")
    suspend fun getWebCookie(
        @Body value: GetWebCookieRequest
    ): GetWebCookieResponse

}
