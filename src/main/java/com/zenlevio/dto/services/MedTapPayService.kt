/*
 * Retrofit interface whose six suspend methods each POST one JSON body to a path under
 * MedicalApi/Tappay and return the parsed response type. The paths are relative, so they resolve
 * against the base URL of the Retrofit instance that builds this interface. Where a method takes
 * authHeader, that string goes out unchanged as the Authorization header, and no prefix is added
 * here. Calls must run in a coroutine, and a failed call throws instead of returning a response.
 */
package com.zenlevio.dto.services

import com.zenlevio.data.requests.CheckLinepayPrimeRequest
import com.zenlevio.data.requests.CheckOrderByRememberRequest
import com.zenlevio.data.requests.CheckOrderStatusRequest
import com.zenlevio.data.requests.CheckPrimeRequest
import com.zenlevio.data.requests.GetDonateOrderIdRequest
import com.zenlevio.data.requests.GetTappayReturnCardInfoRequest
import com.zenlevio.data.responses.CheckLinepayPrimeResponse
import com.zenlevio.data.responses.CheckOrderByRememberResponse
import com.zenlevio.data.responses.CheckOrderStatusResponse
import com.zenlevio.data.responses.CheckPrimeResponse
import com.zenlevio.data.responses.GetDonateOrderIdResponse
import com.zenlevio.data.responses.GetTappayReturnCardInfoResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface MedTapPayService {

    @Headers("Content-Type: application/json")
    @POST("MedicalApi/Tappay/checkPrime")
    suspend fun checkPrime(
        @Header("Authorization") authHeader: String,
        @Body checkPrimeRequest: CheckPrimeRequest
    ): CheckPrimeResponse

    /**
     * No Authorization header goes out with this call. Retrofit ignores the parameter's name and
     * reads only its annotation and type, so the mismatched name does not change the request.
     */
    @Headers("Content-Type: application/json")
    @POST("MedicalApi/Tappay/checkOrderStatus")
    suspend fun checkOrderStatus(
        @Body checkLinepayPrimeRequest: CheckOrderStatusRequest
    ): CheckOrderStatusResponse

    @Headers("Content-Type: application/json")
    @POST("MedicalApi/Tappay/checkLinepayPrime")
    suspend fun checkLinepayPrime(
        @Header("Authorization") authHeader: String,
        @Body checkLinepayPrimeRequest: CheckLinepayPrimeRequest
    ): CheckLinepayPrimeResponse

    /**
     * Uses the same request and response types as NewTapPayService.getTappayCardInfo, but posts to
     * a different path.
     */
    @Headers("Content-Type: application/json")
    @POST("MedicalApi/Tappay/getTappayReturnCardInfo")
    suspend fun getTappayReturnCardInfo(
        @Header("Authorization") authHeader: String,
        @Body checkLinepayPrimeRequest: GetTappayReturnCardInfoRequest
    ): GetTappayReturnCardInfoResponse

    @Headers("Content-Type: application/json")
    @POST("MedicalApi/Tappay/getDonateOrderId")
    suspend fun getDonateOrderId(
        @Header("Authorization") authHeader: String,
        @Body getDonateOrderIdRequest: GetDonateOrderIdRequest
    ): GetDonateOrderIdResponse

    /**
     * Like checkOrderStatus, this call is sent without an Authorization header.
     */
    @Headers("Content-Type: application/json")
    @POST("MedicalApi/Tappay/checkOrderByRemember")
    suspend fun checkOrderByRemember(
        @Body checkOrderByRememberRequest: CheckOrderByRememberRequest
    ): CheckOrderByRememberResponse
}
