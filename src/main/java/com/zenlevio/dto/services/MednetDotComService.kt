/*
 * Retrofit interface with two suspend POSTs under api/ExchangeCode, one for exchange code info and
 * one for its detail. Each sends a JSON body and returns the parsed response, and neither sends an
 * Authorization header.
 */
package com.zenlevio.dto.services

import com.zenlevio.data.requests.GetExchangeCodeDetailForAppRequest
import com.zenlevio.data.requests.GetExchangeCodeInfoForAppRequest
import com.zenlevio.data.responses.GetExchangeCodeDetailForAppResponse
import com.zenlevio.data.responses.GetExchangeCodeInfoForAppResponse
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface MednetDotComService {

    @Headers("Content-Type: application/json")
    @POST("api/ExchangeCode/GetExchangeCodeInfoForApp")
    suspend fun getExchangeCodeInfoForApp(
        @Body request: GetExchangeCodeInfoForAppRequest
    ): GetExchangeCodeInfoForAppResponse

    /**
     * Uses the same api/ExchangeCode path prefix as
     * NewMobileAPIService.checkThirdPartyExchangeCode, which, unlike this call, carries an
     * Authorization header.
     */
    @Headers("Content-Type: application/json")
    @POST("api/ExchangeCode/GetExchangeCodeDetailForApp")
    suspend fun getExchangeCodeDetailForApp(
        @Body request: GetExchangeCodeDetailForAppRequest
    ): GetExchangeCodeDetailForAppResponse

}
