package com.zenlevio.mednetcare.models

import com.zenlevio.android_med_utils.objects.ErrorStateCode
import com.zenlevio.android_med_utils.objects.ErrorStatusCode
import com.zenlevio.data.requests.DeleteCaregiverHandoverRecordImagesRequest
import com.zenlevio.data.responses.DeleteCaregiverHandoverRecordImagesResponse
import com.zenlevio.dto.di.networkComponent
import com.zenlevio.dto.objects.ErrorCodes
import com.zenlevio.dto.objects.ResultWrapper
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.Locale
import kotlinx.coroutines.delay
import retrofit2.HttpException
import timber.log.Timber

class MedNetCareModel() {
       suspend fun removeCaregiverHandoverImage(
        accessToken: String,
        imageId: String
    ): DeleteCaregiverHandoverRecordImagesResponse? {
        val result = safeApiCall(
            apiName = DeleteCaregiverHandoverRecordImagesResponse::class.java.simpleName
        ) {
            networkComponent.medNetCareService().deleteCaregiverHandoverRecordImages(
                userAccessToken = accessToken,
                request = DeleteCaregiverHandoverRecordImagesRequest(recordImageId = imageId)
            )
        }
        // Every non-success result, HTTP or otherwise, becomes null here, so callers cannot tell
        // the failure kinds apart.
        return when (result) {
            is ResultWrapper.Success -> result.value
            else -> null
        }
    }

    /**
     * Runs the call at most maxRetries times and returns its first success. HTTP errors return at
     * once; every other Throwable is retried, and the error from the last attempt is returned.
     */
    private suspend fun <T : Any> safeApiCall(
        apiName: String,
        call: suspend () -> T
    ): ResultWrapper<T> {
         var errorStatusCode: ErrorStatusCode = ErrorStatusCode.Unknown
         var errorStateCode: ErrorStateCode = ErrorStateCode.Unknown
         // Stays 0 for IOException failures, because that branch never assigns it. The final error
         // then carries code 0 unless an earlier attempt set it.
         var errorCode: Int = 0
         var errorMessage: String = ""

         var backoff = 100L  // 初始延遲（毫秒）
         val maxBackoff = 1000L // 最大延遲（毫秒）
         val multiplier = 2.0 // 每次增加的倍數
         var retryCount = 0
         val maxRetries = 2
         // With maxRetries = 2 there are two attempts. The waits are 100 ms after the first
         // failure and 200 ms after the second, so the last wait comes before giving up. The cap
         // of 1000 ms is only reached with more retries.
         while (retryCount < maxRetries) {
             Timber.d("Repeat_safeApiCall: repeat times is " + retryCount)
             try {
                val successCode = ErrorCodes.SuccessCode.code
                return ResultWrapper.Success(successCode, call.invoke())
            } catch (e: Throwable) {
                when (e) {
                    is IOException -> {
                        errorStatusCode = ErrorStatusCode.IOExceptionError
                        errorStateCode = ErrorStateCode.NetWork
                        val message = e.message ?: ""
                        Timber.d("${apiName} got IOException error: name ${apiName}, code: ${message.lowercase()}, stack trace is $e")
                        val isReadError = message.lowercase().contains("read error")
                        val isSSLHandshakeTimedOut = message.lowercase().contains("ssl handshake timed out")
                        // The message is matched in lowercase. "ssl handshake timed out" does not
                        // contain "timeout", so it does not take the timeout message below.
                        val isTimeout = message.lowercase().contains("timeout")
                        // This default is always overwritten by one of the branches below.
                        errorMessage = "讀取失敗，請聯絡客服專員"
                        if (isTimeout) {
                            errorMessage = "連線逾時，請聯絡客服專員"
                        } else if (isReadError) {
                            errorMessage = "讀取失敗，請聯絡客服專員"
                        }else if (isSSLHandshakeTimedOut) {
                            errorMessage = "讀取失敗，請聯絡客服專員"
                        } else {
                            errorMessage = "請確認您的網路連線"
                        }
                    }
                    is HttpException -> {
                        val code = e.code()
                        errorStateCode = ErrorStateCode.Http
                        // Any code other than 500, 400 or 700 maps to Unknown, but the raw code is
                        // still returned.
                        errorStatusCode = when (code) {
                            500 -> ErrorStatusCode.Status500
                            400 -> ErrorStatusCode.Status400
                            700 -> ErrorStatusCode.Status700
                            else -> ErrorStatusCode.Unknown
                        }
                        // The error body is read once into a string so that the same text can be
                        // both logged and returned. It may be null when there is no response or
                        // body.
                        val errorResponse = e.response()?.errorBody()?.string()
                        Timber.e("${apiName} got Http exception code: name ${apiName}, code: ${code} error: $errorResponse, stack trace is ${e.stackTrace}")
                        // HTTP errors are returned at once, without retrying
                        return ResultWrapper.GenericError(code, errorResponse, errorStateCode, errorStatusCode)
                    }
                    is SocketTimeoutException -> {
                        errorCode = ErrorCodes.SocketTimeOut.code
                        errorStatusCode = ErrorStatusCode.TimeOut
                        errorStateCode = ErrorStateCode.Socket
                        val message = e.message
                        Timber.e("${apiName} got socket timeout exception code: name ${apiName}, code: ${errorCode} error: $message, stack trace is ${e.stackTrace}")
                        errorMessage = "網路連線逾時"
                    }
                    else -> {
                        errorCode = ErrorCodes.UnknownError.code
                        errorStatusCode = ErrorStatusCode.Unknown
                        errorStateCode = ErrorStateCode.Unknown
                        val message = e.message
                        Timber.e("${apiName} got unknown exception code: ${errorCode} error: $message")
                        Timber.e("safeApiCall: show stack trace is ${e.stackTraceToString()}")
                        errorMessage = "未知的錯誤"
                    }
                }
            }
             delay(backoff)  // 等待延遲
             // The backoff doubles each round and is capped at maxBackoff. For example, 100
             // becomes 200, then 400, and so on up to 1000.
             backoff = (backoff * multiplier).toLong().coerceAtMost(maxBackoff) // 增加延遲時間
             retryCount++
       }
        return ResultWrapper.GenericError(errorCode, errorMessage, errorStateCode, errorStatusCode)
    }
}
