/*
 * Retrofit declarations for the signed-in customer's profile and password, each a JSON POST
 * authorised by the Authorization header.
 */
package com.zenlevio.dto.services

import com.zenlevio.data.requests.SetPasswordRequest
import com.zenlevio.data.responses.GetProfileResponse
import com.zenlevio.data.responses.SetPasswordResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface CustomerService {

    @Headers("Content-Type: application/json")
    @POST("api/Customer/GetProfile")
    suspend fun getProfile(
        @Header("Authorization") authHeader: String
    ): GetProfileResponse


    /**
     * Sends the token in the header and the new password data as the JSON body.
     */
    @Headers("Content-Type: application/json")
    @POST("api/Customer/SetPassword")
    suspend fun getSetPassword(
        @Header("Authorization") authHeader: String,
        @Body setPasswordRequest : SetPasswordRequest
    ): SetPasswordResponse
}
