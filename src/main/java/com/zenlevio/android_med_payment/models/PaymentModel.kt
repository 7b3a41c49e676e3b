/*
 * Sends payment checks through the MedTapPayService obtained from networkComponent and returns
 * each reply as a nullable response. Every call runs inside safeApiCall. The private value
 * extension then logs the ResultWrapper under the method's name and keeps only a Success value.
 * Only checkPrime and checkLINEPayPrime send the auth header. getTappayCardRecordInfo takes its
 * header value from the caller, and the two order checks send none.
 */
package com.zenlevio.android_med_payment.models

import com.zenlevio.android_med_utils.objects.AboutUser
import com.zenlevio.data.requests.CheckLinepayPrimeRequest
import com.zenlevio.data.requests.CheckOrderByRememberRequest
import com.zenlevio.data.requests.CheckOrderStatusRequest
import com.zenlevio.data.requests.CheckPrimeRequest
import com.zenlevio.data.requests.GetTappayReturnCardInfoRequest
import com.zenlevio.data.responses.CheckLinepayPrimeResponse
import com.zenlevio.data.responses.CheckOrderByRememberResponse
import com.zenlevio.data.responses.CheckOrderStatusResponse
import com.zenlevio.data.responses.CheckPrimeResponse
import com.zenlevio.data.responses.GetTappayReturnCardInfoResponse
import com.zenlevio.dto.di.networkComponent
import com.zenlevio.dto.models.safeApiCall
import com.zenlevio.dto.objects.ResultWrapper
import com.zenlevio.dto.services.MedTapPayService
import timber.log.Timber

/**
 * The older payment calls, on the MedicalApi/Tappay endpoints; every failure comes back as null.
 */
class PaymentModel {
    /**
     * Resolved once for each model instance from networkComponent.
     */
    private val tapPayApi: MedTapPayService = networkComponent.medTappayService()
    /**
     * Built once, when the model is created, from the token AboutUser holds at that moment. Calls
     * made later still send this same string.
     */
    private val auth = "Bearer ${AboutUser.getUserAccessToken()?.accessToken}"

    suspend fun checkPrime(
        prime: String, orderId: String, receiptType: String, receiptCode: String, payType: String, remember: Boolean
    ): CheckPrimeResponse? = safeApiCall {
        // remember is sent as the text "true" or "false", via Boolean.toString().
        tapPayApi.checkPrime(auth, CheckPrimeRequest(prime, orderId, receiptType, receiptCode, payType, remember.toString()))
    }.value("checkPrime")

    suspend fun checkLINEPayPrime(prime: String, orderId: String, receiptType: String, receiptCode: String): CheckLinepayPrimeResponse? =
        safeApiCall {
            tapPayApi.checkLinepayPrime(auth, CheckLinepayPrimeRequest(prime, orderId, receiptType, receiptCode))
        }.value("checkLINEPayPrime")

    suspend fun getTappayCardRecordInfo(accessToken: String): GetTappayReturnCardInfoResponse? = safeApiCall {
        // accessToken is sent exactly as given, not the auth value built above.
        tapPayApi.getTappayReturnCardInfo(accessToken, GetTappayReturnCardInfoRequest())
    }.value("getTappayCardRecordInfo")

    /** The older endpoint knows the order by its id alone, so no pay item is sent. */
    suspend fun checkOrderStatus(orderId: String): CheckOrderStatusResponse? = safeApiCall {
        tapPayApi.checkOrderStatus(CheckOrderStatusRequest("", orderId))
    }.value("checkOrderStatus")

    suspend fun checkOrderByRemember(orderId: String, cardId: String, receiptType: String, receiptCode: String): CheckOrderByRememberResponse? =
        safeApiCall {
            tapPayApi.checkOrderByRemember(CheckOrderByRememberRequest(cardId, orderId, receiptCode, receiptType))
        }.value("checkOrderByRemember")

    /**
     * Logs the whole wrapper through its toString. The as? cast then keeps the value only for
     * ResultWrapper.Success, and any other subtype yields null.
     */
    private fun <T> ResultWrapper<T>.value(name: String): T? {
        Timber.d("PaymentModel_$name: show result is $this")
        return (this as? ResultWrapper.Success)?.value
    }
}
