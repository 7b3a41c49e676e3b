/*
 * Retrofit declarations for event-code registration and the login-time event check. All of them
 * are JSON POSTs with no Authorization header.
 */
package com.zenlevio.dto.services

import com.zenlevio.data.requests.CheckShowEventWhenLoginRequest
import com.zenlevio.data.requests.EventCodeRequest
import com.zenlevio.data.responses.CheckShowEventWhenLoginResponse
import com.zenlevio.data.responses.EventCodeResponse
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface EventCodeService {

    /**
     * Sends the same EventCodeRequest type as eventCode but to the thirdPartyRegisterEvent path,
     * so the path alone decides which registration flow the server runs.
     */
    @Headers("Content-Type: application/json")
    @POST("MedicalApi/MednetApp/thirdPartyRegisterEvent")
    suspend fun newUserEventCode(
        @Body eventCodeRequest: EventCodeRequest
    ) : EventCodeResponse

    @Headers("Content-Type: application/json")
    @POST("MedicalApi/MednetApp/registerEvent")
    suspend fun eventCode(
        @Body eventCodeRequest: EventCodeRequest
    ): EventCodeResponse


    @Headers("Content-Type: application/json")
    @POST("MedicalApi/MednetApp/checkShowEventWhenLogin")
    suspend fun checkShowEventWhenLogin(
        @Body eventCodeRequest: CheckShowEventWhenLoginRequest
    ): CheckShowEventWhenLoginResponse

}
