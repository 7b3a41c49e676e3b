/*
 * Retrofit interface for login, sign-up, auto-login and profile update under
 * MedicalApi/LoginController. All four suspend POSTs return the same NewLoginResponse type, so
 * callers read every result through one shape. Only the profile update sends an Authorization
 * header, because the other three take no authHeader parameter.
 */
package com.zenlevio.dto.services

import com.zenlevio.data.requests.AutoLoginRequest
import com.zenlevio.data.requests.NewLoginRequest
import com.zenlevio.data.requests.NewUpdateProfileRequest
import com.zenlevio.data.requests.SignUpRequest
import com.zenlevio.data.responses.NewLoginResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface NewLoginService {

    @Headers("Content-Type: application/json")
    @POST("MedicalApi/LoginController/Login")
    suspend fun getNewLogin(
        @Body newLoginRequest: NewLoginRequest
    ): NewLoginResponse

    @Headers("Content-Type: application/json")
    @POST("MedicalApi/LoginController/signUp")
    suspend fun signUp(
        @Body signUpRequest: SignUpRequest
    ): NewLoginResponse

    @Headers("Content-Type: application/json")
    @POST("MedicalApi/LoginController/autoLogin")
    suspend fun autoLogin(
        @Body autoLoginRequest: AutoLoginRequest
    ): NewLoginResponse

    /**
     * The authHeader string is sent exactly as passed, so the caller must supply the whole header
     * value.
     */
    @Headers("Content-Type: application/json")
    @POST("MedicalApi/LoginController/updateUserProfileData")
    suspend fun getNewUpdateProfile(
        @Header("Authorization") authHeader: String,
        @Body newUpdateProfileRequest: NewUpdateProfileRequest
    ): NewLoginResponse
}
