/*
 * Retrofit interface with one suspend call that posts a badge request as JSON to api/badge and
 * returns the parsed BadgeResponse.
 */
package com.zenlevio.dto.services

import com.zenlevio.data.requests.BadgeRequest
import com.zenlevio.data.responses.BadgeResponse
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface MedicalMainService {

    @Headers("Content-Type: application/json")
    @POST("api/badge")
    suspend fun getBadge(
        @Body badge: BadgeRequest
    ): BadgeResponse
}
