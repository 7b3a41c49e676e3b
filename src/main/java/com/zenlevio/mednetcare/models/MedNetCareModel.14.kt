package com.zenlevio.mednetcare.models

import com.zenlevio.android_med_utils.objects.ErrorStateCode
import com.zenlevio.android_med_utils.objects.ErrorStatusCode
import com.zenlevio.data.requests.FillInOrderRequest
import com.zenlevio.data.responses.FillInOrderResponse
import com.zenlevio.dto.di.getNetworkComponent
import com.zenlevio.dto.objects.ErrorCodes
import com.zenlevio.dto.objects.ResultWrapper
import java.io.IOException
import java.net.SocketTimeoutException
import kotlinx.coroutines.delay
import retrofit2.HttpException
import timber.log.Timber

class MedNetCareModel {


    /**
     * Returns the service response, or null when an HTTP error comes back or every attempt has
     * failed; error details go only to the log.
     */
    suspend fun fillInOrder(token: String, fillInOrderRequest: FillInOrderRequest): FillInOrderResponse? {

        // Counts total attempts, not extra retries: with 2, the call runs at most twice.
        var maxRetries = 2
        var currentRetry = 0
        var initialDelay = 100L // 初始延遲 0.1 秒
        val maxDelay = 1000L // 最大延遲 1 秒
        val backoffFactor = 2.0
        var currentDelay = initialDelay
        var errorCode = 0
        var errorMessage = ""
        var errorStatusCode: ErrorStatusCode = ErrorStatusCode.Unknown
        var errorStateCode: ErrorStateCode = ErrorStateCode.Unknown
        var genericType = FillInOrderResponse::class.java.simpleName

        // With two attempts the waits are 100 ms after the first failure and 200 ms after the
        // second, then null is returned.
        while (currentRetry < maxRetries) {
            Timber.d("Repeat_safeApiCall: repeat times is $currentRetry")
            try {
                val successCode = ErrorCodes.SuccessCode.getCode()
                val result =
                    getNetworkComponent().medNetCareService().fillInOrder(token, fillInOrderRequest)

                return ResultWrapper.Success(successCode, result).value
            } catch (e: Throwable) {
                when (e) {
                    is IOException -> {
                        errorStatusCode = ErrorStatusCode.IOExceptionError
                        errorStateCode = ErrorStateCode.NetWork
                        // Lowercased so the substring checks below match regardless of case; a
                        // null or empty message becomes "" and falls through to the connectivity
                        // message.
                        val code = if (e.message.isNullOrEmpty()) {
                            ""
                        } else {
                            e.message!!.lowercase()
                        }
                        errorMessage = "讀取失敗，請聯絡客服專員"
                        // Order matters: a message containing "timeout" is matched here before the
                        // read-error and handshake checks.
                        if (code.contains("timeout")) {
                            errorMessage = "連線逾時，請聯絡客服專員"
                        } else if (code.contains("read error") or code.contains("ssl handshake timed out")) {
                            errorMessage = "讀取失敗，請聯絡客服專員"
                        } else {
                            errorMessage = "請確認您的網路連線"
                        }
                        Timber.d("$genericType got IOException error: name $genericType, code: $code, stack trace is $e")
                    }
                    is HttpException -> {
                        val code = e.code()
                        errorStateCode = ErrorStateCode.Http
                        // Only 400, 500 and 700 get their own status; any other code maps to
                        // Unknown.
                        errorStatusCode = when (code) {
                            400 -> ErrorStatusCode.Status400
                            500 -> ErrorStatusCode.Status500
                            700 -> ErrorStatusCode.Status700
                            else -> ErrorStatusCode.Unknown
                        }
                        val errorResponse = e.response()?.errorBody()?.string()
                        Timber.e("$genericType got Http exception code: name $genericType, code: $code error: $errorResponse, stack trace is ${e.stackTrace}")
                        // HTTP errors end the loop at once with no retry or delay, since the
                        // server did answer.
                        return null
                    }
                    is SocketTimeoutException -> {
                        errorCode = ErrorCodes.SocketTimeOut.getCode()
                        errorStatusCode = ErrorStatusCode.TimeOut
                        errorStateCode = ErrorStateCode.Socket
                        Timber.e("$genericType got socket timeout exception code: name $genericType, code: $errorCode error: ${e.message}, stack trace is ${e.stackTrace}")
                        errorMessage = "網路連線逾時"
                    }
                    else -> {
                        errorCode = ErrorCodes.UnknownError.getCode()
                        errorStatusCode = ErrorStatusCode.Unknown
                        errorStateCode = ErrorStateCode.Unknown
                        Timber.e("$genericType got unknown exception code: $errorCode error: ${e.message}")
                        Timber.e("safeApiCall: show stack trace is ${e.stackTraceToString()}")
                        errorMessage = "未知的錯誤"
                    }
                }
                // Reached only for non-HTTP failures, so only those are retried.
                delay(currentDelay)
                // Doubles the wait and caps it at maxDelay, so the waits run 100, 200, 400, 800,
                // then stay at 1000 ms.
                currentDelay = (currentDelay * backoffFactor).toLong().coerceAtMost(maxDelay) // 計算新的延遲時間
            }
            currentRetry++
        }
        return null
    }


}
