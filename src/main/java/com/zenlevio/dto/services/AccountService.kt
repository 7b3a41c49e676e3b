/*
 * Retrofit declarations for account endpoints: sign-up, login, logout, token refresh, and SMS code
 * checks both for password reset and for signed-in users. Calls that act on a session pass the
 * token in an Authorization header. Sign-up, login, refresh and password-reset calls take only a
 * body or query values. These are suspend functions that return body types, so a non-2xx reply
 * surfaces as an HttpException rather than as a response object.
 */
package com.zenlevio.dto.services

import com.zenlevio.data.requests.CreateAccountRequest
import com.zenlevio.data.requests.LoginRequest
import com.zenlevio.data.requests.RefreshTokenRequest
import com.zenlevio.data.responses.CheckSMSForgetPasswordResponse
import com.zenlevio.data.responses.CreateAccountResponse
import com.zenlevio.data.responses.ForgetPasswordResponse
import com.zenlevio.data.responses.LogOutResponse
import com.zenlevio.data.responses.LoginResponse
import com.zenlevio.data.responses.RefreshTokenResponse
import com.zenlevio.data.responses.SendSMSResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface AccountService {

    @Headers("Content-Type: application/json")
    @POST("api/Account/CreateAccount")
    suspend fun getCreateAccount(
        @Body createAccountRequest : CreateAccountRequest
    ) : CreateAccountResponse


    /**
     * The email travels as a URL query value, and the GET carries no body despite its JSON
     * content-type header.
     */
    @GET("api/Account/ForgetPassword")
    @Headers("Content-Type: application/json")
    suspend fun getForgetPassword(
        @Query("email") email : String
    ) : ForgetPasswordResponse

    @GET("api/Account/CheckSMS_ForgetPassword")
    @Headers("Content-Type: application/json")
    suspend fun getCheckSMSForgetPassword(
        @Query("email") email : String,
        @Query("optCode") optCode : String
    ) : CheckSMSForgetPasswordResponse


    @Headers("Content-Type: application/json")
    @POST("api/Account/LogIn")
    suspend fun getLogin(
        @Body loginRequest : LoginRequest
    ): LoginResponse

    @Headers("Content-Type: application/json")
    @POST("api/Account/LogOut")
    suspend fun getLogOut(
        @Header("Authorization") authHeader: String
    ): LogOutResponse

    @GET("api/Account/SendSMS")
    @Headers("Content-Type: application/json")
    suspend fun sendSMS(
        @Header("Authorization") authHeader: String
    ): SendSMSResponse


    /**
     * Sends the user's code as the optCode query value and reuses SendSMSResponse as its reply
     * type.
     */
    @GET("api/Account/CheckSMS")
    @Headers("Content-Type: application/json")
    suspend fun checkSMS(
        @Header("Authorization") authHeader: String,
        @Query("optCode") optCode : String
    ): SendSMSResponse

    /**
     * Takes the refresh request in the body, with no Authorization header.
     */
    @Headers("Content-Type: application/json")
    @POST("api/Account/RefreshToekn")
    suspend fun getRefreshToken(
        @Body refreshTokenRequest : RefreshTokenRequest
    ): RefreshTokenResponse

}
