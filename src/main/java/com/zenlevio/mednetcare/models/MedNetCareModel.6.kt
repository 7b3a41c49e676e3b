package com.zenlevio.mednetcare.models

import com.zenlevio.android_med_utils.objects.ErrorStateCode
import com.zenlevio.android_med_utils.objects.ErrorStatusCode
import com.zenlevio.data.requests.GetServiceItemDataRequest
import com.zenlevio.data.responses.GetServiceItemDataResponse
import com.zenlevio.dto.di.getNetworkComponent
import com.zenlevio.dto.objects.ErrorCodes
import com.zenlevio.dto.objects.ResultWrapper
import kotlinx.coroutines.delay
import retrofit2.HttpException
import timber.log.Timber
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.Locale

class MedNetCareModel {
    /**
     * Makes at most two attempts and returns the response on the first success. An HttpException
     * returns null at once without retrying, and any other failure returns null after the last
     * attempt.
     */
    suspend fun getServiceItemData(accessToken: String, careGiverId: String, type: String): GetServiceItemDataResponse? {

        var errorCode = 0
        var errorMessage = ""
        var errorStatusCode: ErrorStatusCode = ErrorStatusCode.Unknown
        var errorStateCode: ErrorStateCode = ErrorStateCode.Unknown

        val className = GetServiceItemDataResponse::class.java.simpleName

        // Backoff after each failed attempt: waits 100 ms, then 200 ms. The doubling is capped at
        // maxDelay, so 1000 ms is the longest wait.
        var currentDelay = 100L // initial delay time (ms)
        val maxDelay = 1_000L // maximum limitation of delay time
        val factor = 2.0
        var repeat = 0
        while (repeat < 2) {
            Timber.d("Repeat_safeApiCall: repeat times is $repeat")
            try {

                val response = getNetworkComponent().medNetCareService().getServiceItemData(
                    accessToken,
                    GetServiceItemDataRequest(
                        careGiverID = careGiverId,
                        type = type
                    )
                )
                // Only the unwrapped response reaches the caller; the Success wrapper is not
                // returned.
                return ResultWrapper.Success(
                    status = ErrorCodes.SuccessCode.getCode(),
                    value = response
                ).value
            } catch (throwable: Throwable) {
                var errMessage = ""
                when (throwable) {
                    is IOException -> {
                        errorStatusCode = ErrorStatusCode.IOExceptionError
                        errorStateCode = ErrorStateCode.NetWork

                        // Lowercasing with Locale.ROOT keeps the keyword checks independent of the
                        // device locale. A null message becomes empty and falls through to the
                        // generic connectivity text.
                        val errorResultCode = throwable.message?.lowercase(Locale.ROOT) ?: ""
                        errMessage = when {
                            // "timeout" is checked first, so a message containing both "timeout"
                            // and "read error" gets the timeout text.
                            errorResultCode.contains("timeout") ->
                                "連線逾時，請聯絡客服專員"
                            errorResultCode.contains("read error") || errorResultCode.contains("ssl handshake timed out") ->
                                "讀取失敗，請聯絡客服專員"
                            else ->
                                "請確認您的網路連線"
                        }
                        Timber.d("$className got IOException error: name $className, code: $errorResultCode, stack trace is $throwable")
                        errorMessage = errMessage
                    }
                    is HttpException -> {
                        val errorResponseCode = throwable.code()
                        var errorBody: String? = null
                        errorStateCode = ErrorStateCode.Http
                        // Only 400, 500 and 700 have their own status; every other HTTP code maps
                        // to Unknown.
                        errorStatusCode = when (errorResponseCode) {
                            400 -> {
                                ErrorStatusCode.Status400
                            }
                            500 -> {
                                ErrorStatusCode.Status500
                            }
                            700 -> {
                                ErrorStatusCode.Status700
                            }
                            else ->{
                                ErrorStatusCode.Unknown
                            }
                        }

                        // The error body can be read once, because string() consumes it. It is
                        // null when the response or its body is absent.
                        errorBody = throwable.response()?.errorBody()?.string()
                        Timber.e("$className got Http exception code: name $className, code: $errorResponseCode error: $errorBody, stack trace is ${throwable.stackTrace}")
                        // A server answer is not retried. The GenericError is built, but run
                        // returns null, so the caller sees only null.
                        return ResultWrapper.GenericError(errorResponseCode, errorBody, errorStateCode, errorStatusCode).run {
                            null
                        }
                    }
                    is SocketTimeoutException -> {
                        errorCode = ErrorCodes.SocketTimeOut.getCode()
                        errorStatusCode = ErrorStatusCode.TimeOut
                        errorStateCode = ErrorStateCode.Socket
                        val message = throwable.message
                        Timber.e("${className} got socket timeout exception code: name ${className}, code: $errorCode error: ${message}, stack trace is ${throwable.stackTrace}")
                        errMessage = "網路連線逾時"
                    }
                    else -> {
                        errorCode = ErrorCodes.UnknownError.getCode()
                        errorStatusCode = ErrorStatusCode.Unknown
                        errorStateCode = ErrorStateCode.Unknown
                        val message = throwable.message
                        Timber.e("$className got unknown exception code: $errorCode error: $message")
                        Timber.e("safeApiCall: show stack trace is ${throwable.stackTraceToString()}")
                        errMessage = "未知的錯誤"
                    }
                }
                // Overwritten on each failed attempt, so only the last attempt's message and codes
                // reach the final GenericError.
                errorMessage = errMessage
            }
            // The wait also runs after the final failed attempt, before the loop exits.
            delay(currentDelay)
            currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
            repeat++
        }
        // Reached only when every attempt threw a non-HTTP error. The caller always receives null
        // here.
        return ResultWrapper.GenericError(errorCode, errorMessage, errorStateCode, errorStatusCode).run {
            null
        }
    }

}
