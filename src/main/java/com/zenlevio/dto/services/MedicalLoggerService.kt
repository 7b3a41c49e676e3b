/*
 * Retrofit interface with one suspend call that posts a log request as JSON and returns nothing to
 * the caller.
 */
package com.zenlevio.dto.services

import com.zenlevio.data.requests.HealthCareLogApiRequest
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface MedicalLoggerService {

    @Headers("Content-Type: application/json")
    @POST("MedicalApi/logger/saveLog")
    suspend fun getLog(
        @Body value: HealthCareLogApiRequest
    )

}
