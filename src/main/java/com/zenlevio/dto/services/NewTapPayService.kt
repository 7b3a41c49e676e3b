/*
 * Retrofit interface for payment calls under onlineClinic/api/payment: card info, order status,
 * pay and starting use of a code. Each is a suspend POST of one JSON body. checkOrderStatus is the
 * only one sent without an Authorization header.
 */
package com.zenlevio.dto.services

import com.zenlevio.data.requests.CheckOrderStatusRequest
import com.zenlevio.data.requests.GetTappayReturnCardInfoRequest
import com.zenlevio.data.requests.NewCheckPrimeRequest
import com.zenlevio.data.requests.StartUseCodeRequest
import com.zenlevio.data.responses.CheckOrderStatusResponse
import com.zenlevio.data.responses.GetTappayReturnCardInfoResponse
import com.zenlevio.data.responses.NewCheckPrimeResponse
import com.zenlevio.data.responses.StartUseCodeResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface NewTapPayService {

    /**
     * Reuses the request and response types of MedTapPayService.getTappayReturnCardInfo, so a
     * change to those classes affects both calls.
     */
    @Headers("Content-Type: application/json")
    @POST("onlineClinic/api/payment/getTappayCardInfo")
    suspend fun getTappayCardInfo(
        @Header("Authorization") authHeader: String,
        @Body checkLinepayPrimeRequest: GetTappayReturnCardInfoRequest
    ): GetTappayReturnCardInfoResponse

    @Headers("Content-Type: application/json")
    @POST("onlineClinic/api/payment/checkOrderStatus")
    suspend fun checkOrderStatus(
        @Body checkLinepayPrimeRequest: CheckOrderStatusRequest
    ): CheckOrderStatusResponse

    /**
     * Takes NewCheckPrimeRequest and returns NewCheckPrimeResponse, which are separate types from
     * those of MedTapPayService.checkPrime, so the two payment bodies can change apart.
     */
    @Headers("Content-Type: application/json")
    @POST("onlineClinic/api/payment/pay")
    suspend fun pay(
        @Header("Authorization") authHeader: String,
        @Body checkPrimeRequest: NewCheckPrimeRequest
    ): NewCheckPrimeResponse

    @Headers("Content-Type: application/json")
    @POST("onlineClinic/api/payment/startUseCode")
    suspend fun startUseCode(
        @Header("Authorization") authHeader: String,
        @Body startUseCodeRequest: StartUseCodeRequest
    ): StartUseCodeResponse

}
