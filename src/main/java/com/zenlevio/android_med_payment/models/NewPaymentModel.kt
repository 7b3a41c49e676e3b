/*
 * Wraps two payment network services behind suspend methods. Each method builds a request, runs it
 * through repeatSafeApiCall and reduces the resulting ResultWrapper to a nullable response with
 * resultProcess. repeatSafeApiCall tries the call twice with a growing delay and stops at once on
 * an HTTP error. It maps other exceptions to an error code, state and status enums and a
 * user-facing message. Callers get null for any failure, and the details appear only in the Timber
 * logs.
 */
package com.zenlevio.android_med_payment.models

import com.zenlevio.android_med_utils.objects.AboutUser
import com.zenlevio.android_med_utils.objects.ErrorStateCode
import com.zenlevio.android_med_utils.objects.ErrorStatusCode
import com.zenlevio.android_med_utils.utils.dataToJSON
import com.zenlevio.data.requests.CheckOrderByRememberRequest
import com.zenlevio.data.requests.CheckOrderStatusRequest
import com.zenlevio.data.requests.GetTappayReturnCardInfoRequest
import com.zenlevio.data.requests.NewCheckPrimeRequest
import com.zenlevio.data.responses.CheckOrderByRememberResponse
import com.zenlevio.data.responses.CheckOrderStatusResponse
import com.zenlevio.data.responses.GetTappayReturnCardInfoResponse
import com.zenlevio.data.responses.NewCheckPrimeResponse
import com.zenlevio.dto.di.networkComponent
import com.zenlevio.dto.objects.ErrorCodes
import com.zenlevio.dto.objects.ResultWrapper
import com.zenlevio.dto.services.MedTapPayService
import com.zenlevio.dto.services.NewTapPayService

import java.io.IOException
import java.net.SocketTimeoutException

import kotlinx.coroutines.delay

import retrofit2.HttpException

import timber.log.Timber

class NewPaymentModel {
    private val tapPayApi: MedTapPayService = networkComponent.medTappayService()
    private val newTapPayApi: NewTapPayService = networkComponent.newTappayService()
    /**
     * The token is read once, when the model is constructed, so an existing instance keeps using
     * that token even if the stored user token changes later.
     */
    private val getUserToken: String? = AboutUser.getUserAccessToken()?.accessToken
    /**
     * This header is passed only by checkPrime and checkLINEPayPrime; the order-status and
     * remembered-card calls send no header from this class.
     */
    private val auth = "Bearer $getUserToken"

    // Calls the api up to two times; HTTP errors end the retries at once, other errors wait and retry.
    private suspend inline fun <reified T : Any> repeatSafeApiCall(apiCall: () -> T): ResultWrapper<T> {
        // Because T is reified, the tag is the response class's simple name, e.g.
        // NewCheckPrimeResponse for checkPrime, and every log line of one call carries it.
        val tag = T::class.java.simpleName
        val repeatTimes = 2
        val maxWaitTime = 1000L
        val factor = 2.0
        // With two attempts, the delays are 100 ms after the first failure and 200 ms after the
        // second, so about 300 ms in total; the 1000 ms cap is never reached at this repeat count.
        var waitTime = 100L
        // The IOException branch does not assign this, so a result made only of IOExceptions
        // carries 0 here.
        var errorCode = 0
        var errorMessage: String? = ""
        var errorStateCode: ErrorStateCode = ErrorStateCode.Unknown
        var errorStatusCode: ErrorStatusCode = ErrorStatusCode.Unknown

        repeat(repeatTimes) {
            Timber.d("Repeat_safeApiCall: repeat times is $it")
            try {
                // repeat is inline, so this return leaves repeatSafeApiCall itself on the first
                // success. Since the whole function is inline, the apiCall lambda runs in the
                // caller's coroutine and may call suspend functions.
                return ResultWrapper.Success(ErrorCodes.SuccessCode.code, apiCall())
            } catch (e: Throwable) {
                when (e) {
                    is IOException -> {
                        errorStatusCode = ErrorStatusCode.IOExceptionError
                        errorStateCode = ErrorStateCode.NetWork
                        // The message is lowercased and then matched in order. For "SSL handshake
                        // timed out" the first test fails, because "timed out" does not contain
                        // "timeout", and the second message is picked.
                        val lowerMessage = e.message.orEmpty().lowercase()
                        errorMessage = when {
                            lowerMessage.contains("timeout") -> "連線逾時，請聯絡客服專員"
                            lowerMessage.contains("read error") || lowerMessage.contains("ssl handshake timed out") -> "讀取失敗，請聯絡客服專員"
                            else -> "請確認您的網路連線"
                        }
                        Timber.d("$tag got IOException error: name $tag, code: $lowerMessage, stack trace is $e")
                    }

                    is HttpException -> {
                        // The code is kept as the result's code. Only 400, 500 and 700 get their
                        // own status, so a 404, for example, maps to ErrorStatusCode.Unknown.
                        val code = e.code()
                        val statusCode = when (code) {
                            400 -> ErrorStatusCode.Status400
                            500 -> ErrorStatusCode.Status500
                            700 -> ErrorStatusCode.Status700
                            else -> ErrorStatusCode.Unknown
                        }
                        // The raw error body becomes the GenericError message, so the caller
                        // receives server text here rather than one of the fixed messages.
                        val errorBody = e.response()?.errorBody()?.string()
                        Timber.e("$tag got Http exception code: name $tag, code: $code error: $errorBody, stack trace is ${e.stackTrace}")
                        return ResultWrapper.GenericError(code, errorBody, ErrorStateCode.Http, statusCode)
                    }

                    is SocketTimeoutException -> {
                        errorCode = ErrorCodes.SocketTimeOut.code
                        errorStatusCode = ErrorStatusCode.TimeOut
                        errorStateCode = ErrorStateCode.Socket
                        Timber.e("$tag got socket timeout exception code: name $tag, code: $errorCode error: ${e.message}, stack trace is ${e.stackTrace}")
                        errorMessage = "網路連線逾時"
                    }

                    else -> {
                        errorCode = ErrorCodes.UnknownError.code
                        errorStatusCode = ErrorStatusCode.Unknown
                        errorStateCode = ErrorStateCode.Unknown
                        Timber.e("$tag got unknown exception code: $errorCode error: ${e.message}")
                        Timber.e("safeApiCall: show stack trace is ${e.stackTraceToString()}")
                        errorMessage = "未知的錯誤"
                    }
                }
                // Exponential backoff
                delay(waitTime)
                // Doubling and then coercing keeps each wait at or below maxWaitTime: 100 becomes
                // 200, then 400.
                waitTime = (waitTime * factor).toLong().coerceAtMost(maxWaitTime)
            }
        }

        // Reached only when both attempts threw non-HTTP exceptions; the code, message, state and
        // status are whatever the last failing attempt left.
        return ResultWrapper.GenericError(errorCode, errorMessage, errorStateCode, errorStatusCode)
    }

    suspend fun checkPrime(
        payItem: String,
        totalAmount: String,
        prime: String,
        orderId: String,
        receiptType: String,
        receiptCode: String,
        payType: String,
        remember: Boolean,
        cardId: Int
    ): NewCheckPrimeResponse? {
        // Logs only whether the token is present, not its value.
        Timber.d("PaymentModel_checkPrime: use auth is ${if (getUserToken.isNullOrEmpty()) "empty" else "set"}")
        // Builds a second request with the same arguments purely for the dataToJSON log; the
        // request actually sent is built again inside the lambda below.
        Timber.d("show request ${
            dataToJSON(NewCheckPrimeRequest(
                payItem,
                totalAmount,
                prime,
                orderId,
                cardId,
                receiptType,
                receiptCode,
                payType,
                remember.toString()
            ))
        }")

        val result = repeatSafeApiCall {
            // The constructor takes cardId between orderId and receiptType, unlike this method's
            // parameter order, and takes remember as the string "true" or "false".
            newTapPayApi.pay(auth, NewCheckPrimeRequest(
                payItem,
                totalAmount,
                prime,
                orderId,
                cardId,
                receiptType,
                receiptCode,
                payType,
                remember.toString()
            ))
        }

        Timber.d("PaymentModel_checkPrime: show result is $result")
        return resultProcess(result)
    }


    suspend fun checkLINEPayPrime(
        payItem: String,
        totalAmount: String,
        prime: String,
        orderId: String,
        payType: String,
        receiptType: String,
        receiptCode: String
    ): NewCheckPrimeResponse? {
        val result = repeatSafeApiCall {
            // Sends the same pay request as checkPrime, but with cardId fixed to 0 and remember
            // fixed to "false".
            newTapPayApi.pay(auth, NewCheckPrimeRequest(
                payItem,
                totalAmount,
                prime,
                orderId,
                0,
                receiptType,
                receiptCode,
                payType,
                "false"
            ))
        }

        Timber.d("PaymentModel_checkLINEPayPrime: show result is $result")
        return resultProcess(result)
    }


    suspend fun getTappayCardRecordInfo(accessToken: String) : GetTappayReturnCardInfoResponse? {
        val result = repeatSafeApiCall {
            // This call uses the caller's accessToken rather than the instance's auth header.
            newTapPayApi.getTappayCardInfo(accessToken, GetTappayReturnCardInfoRequest())
        }

        Timber.d("PaymentModel_getTappayCardRecordInfo: show result is $result")
        return resultProcess(result)
    }


    suspend fun checkOrderStatus(payItem: String, orderId: String): CheckOrderStatusResponse? {
        val result = repeatSafeApiCall {
            // No auth header is passed here, unlike the pay calls.
            newTapPayApi.checkOrderStatus(CheckOrderStatusRequest(payItem, orderId))
        }

        Timber.d("PaymentModel_checkOrderStatus: show result is $result")
        return resultProcess(result)
    }


    suspend fun checkOrderByRemember(orderId: String, cardId: String, receiptType: String, receiptCode: String): CheckOrderByRememberResponse? {
        val result = repeatSafeApiCall {
            // Uses tapPayApi rather than newTapPayApi. The request takes cardId before orderId and
            // receiptCode before receiptType, which differs from this method's parameter order.
            tapPayApi.checkOrderByRemember(
                CheckOrderByRememberRequest(
                    cardId,
                    orderId,
                    receiptCode,
                    receiptType
            ))
        }

        Timber.d("PaymentModel_checkOrderByRemember: show result is $result")
        return resultProcess(result)
    }

    /**
     * Collapses every failure to null, so callers cannot tell an HTTP error from a network error.
     * repeatSafeApiCall in this class yields only Success or GenericError, and the NetworkError
     * branch keeps this when expression complete without an else.
     */
    private fun <T> resultProcess(result: ResultWrapper<T>): T? {
        return when (result) {
            is ResultWrapper.Success -> {
                result.value
            }

            is ResultWrapper.GenericError -> {
                null
            }

            is ResultWrapper.NetworkError -> {
                null
            }
        }
    }
}
