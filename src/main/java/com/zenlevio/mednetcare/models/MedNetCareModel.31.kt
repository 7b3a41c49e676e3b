package com.zenlevio.mednetcare.models

import com.zenlevio.android_med_utils.objects.ErrorStateCode
import com.zenlevio.android_med_utils.objects.ErrorStatusCode
import com.zenlevio.data.requests.UpdateDataAfterRegisterRequest
import com.zenlevio.data.responses.UpdateDataAfterRegisterResponse
import com.zenlevio.dto.di.getNetworkComponent
import com.zenlevio.dto.objects.ErrorCodes
import com.zenlevio.dto.objects.ResultWrapper
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.Locale
import kotlinx.coroutines.delay
import retrofit2.HttpException
import timber.log.Timber

class MedNetCareModel(
) {
    /**
     * Calls the service up to twice and returns the response body, or null on any failure; callers
     * can't tell an HTTP error from a network one.
     */
    suspend fun updateDataAfterRegister(
        accessToken: String,
        request: UpdateDataAfterRegisterRequest
    ): UpdateDataAfterRegisterResponse? {
        var errorCode = 0
        var errorStatusPairs = ErrorStatusCode.Unknown
        var errorStatusStatePairs = ErrorStateCode.Unknown
        val clazz = UpdateDataAfterRegisterResponse::class.java.simpleName
        var errorTrace = ""
        // With two attempts and doubling from 100 ms, the waits after failures are 100 ms then 200
        // ms; maxDelay caps any wait at 1000 ms.
        val times = 2
        val maxDelay = 1000L
        val factor = 2.0
        var currentDelay = 100L
        var wrapper: ResultWrapper<UpdateDataAfterRegisterResponse>? = null

        // Retries the call with a growing delay; an HTTP error ends the retries at once.
        for (attempt in 0 until times) {
            Timber.d("Repeat_safeApiCall: repeat times is $attempt")
            try {
                val successCode = ErrorCodes.SuccessCode.getCode()
                val response = getNetworkComponent().medNetCareService()
                    .updateDataAfterRegister(accessToken, request)
                // Success ends the loop, so a later failure can never overwrite this result.
                wrapper = ResultWrapper.Success(successCode, response)
                break
            } catch (e: Throwable) {
                when (e) {
                    is IOException -> {
                        errorStatusPairs = ErrorStatusCode.IOExceptionError
                        errorStatusStatePairs = ErrorStateCode.NetWork
                        // A null message becomes empty, so none of the checks below match and the
                        // network-connection text is used.
                        val lowerMessage = (e.message ?: "").lowercase(Locale.ROOT)
                        errorTrace = "讀取失敗，請聯絡客服專員"
                        // "ssl handshake timed out" doesn't contain "timeout", so it falls to the
                        // else-if and keeps the read-failure text, like "read error".
                        if (lowerMessage.contains("timeout")) {
                            errorTrace = "連線逾時，請聯絡客服專員"
                        } else if (!lowerMessage.contains("read error") &&
                            !lowerMessage.contains("ssl handshake timed out")
                        ) {
                            errorTrace = "請確認您的網路連線"
                        }
                        Timber.d("$clazz got IOException error: name $clazz, code: $lowerMessage, stack trace is $e")
                    }

                    is HttpException -> {
                        val code = e.code()
                        val status = when (code) {
                            400 -> ErrorStatusCode.Status400
                            500 -> ErrorStatusCode.Status500
                            700 -> ErrorStatusCode.Status700
                            else -> ErrorStatusCode.Unknown
                        }
                        // The error body may be absent, so errorBody can be null; it is read once
                        // here for both the log and the result.
                        val errorBody = e.response()?.errorBody()?.string()
                        Timber.e("$clazz got Http exception code: name $clazz, code: $code error: $errorBody, stack trace is ${e.stackTrace}")
                        wrapper = ResultWrapper.GenericError(code, errorBody, ErrorStateCode.Http, status)
                        // HTTP errors aren't retried; the server answered, so another attempt is
                        // taken to be pointless.
                        break
                    }

                    is SocketTimeoutException -> {
                        errorCode = ErrorCodes.SocketTimeOut.getCode()
                        errorStatusPairs = ErrorStatusCode.TimeOut
                        errorStatusStatePairs = ErrorStateCode.Socket
                        Timber.e("$clazz got socket timeout exception code: name $clazz, code: $errorCode error: ${e.message}, stack trace is ${e.stackTrace}")
                        errorTrace = "網路連線逾時"
                    }

                    else -> {
                        errorCode = ErrorCodes.UnknownError.getCode()
                        errorStatusPairs = ErrorStatusCode.Unknown
                        errorStatusStatePairs = ErrorStateCode.Unknown
                        Timber.e("$clazz got unknown exception code: $errorCode error: ${e.message}")
                        Timber.e("safeApiCall: show stack trace is ${e.stackTraceToString()}")
                        errorTrace = "未知的錯誤"
                    }
                }
                // The wait also runs after the last failed attempt, before the error result is
                // built.
                delay(currentDelay)
                currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
            }
        }

        // wrapper is still null only when every attempt failed without an HTTP error, so the
        // fields from the last failure are used.
        val result = wrapper
            ?: ResultWrapper.GenericError(errorCode, errorTrace, errorStatusStatePairs, errorStatusPairs)
        return when (result) {
            is ResultWrapper.Success -> result.value
            is ResultWrapper.NetworkError -> null
            is ResultWrapper.GenericError -> null
        }
    }

}
