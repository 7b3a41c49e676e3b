/*
 * Declares two Retrofit endpoints for app-version and login-type lookups, each posting its request
 * object as JSON and returning the decoded response from a suspend call.
 */
package com.zenlevio.dto.services

import com.zenlevio.data.requests.GetAuthTypeRequest
import com.zenlevio.data.requests.VersionCheckRequest
import com.zenlevio.data.responses.GetAuthTypeResponse
import com.zenlevio.data.responses.VersionCheckResponse

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Neither method takes an Authorization header, so both can be called before a token exists.
 */
interface OwnService {
    /*
        查看App目前版本
    */
    @Headers("Content-Type: application/json")
    @POST("MedicalApi/AppVersion")
    suspend fun getAppVersion(
        @Body versionCheckRequest: VersionCheckRequest,
    ): VersionCheckResponse

    /*
        確認登入方式 (登入前呼叫，不帶 Authorization).
    */
    @Headers("Content-Type: application/json")
    @POST("MedicalApi/GetAuthTypeApi")
    suspend fun getAuthType(
        @Body getAuthTypeRequest: GetAuthTypeRequest
    ): GetAuthTypeResponse
}
