/*
 * Retrofit interface with one suspend call that posts a push token registration request as JSON
 * and returns the parsed save response. It sends no Authorization header.
 */
package com.zenlevio.dto.services

import com.zenlevio.data.requests.RegisterPushTokenSaveRequest
import com.zenlevio.data.responses.RegisterPushTokenSaveResponse
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface NotificationService {

    @Headers("Content-Type: application/json")
    @POST("MedicalApi/RegisterPushTokenSave")
    suspend fun getRegisterPushTokenSave(
        @Body value: RegisterPushTokenSaveRequest
    ): RegisterPushTokenSaveResponse
}
