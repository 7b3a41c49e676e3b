package com.zenlevio.mednetcare.models

import com.zenlevio.android_med_utils.objects.ErrorStateCode
import com.zenlevio.android_med_utils.objects.ErrorStatusCode
import com.zenlevio.data.responses.GetOrderV2RecordsResponse
import com.zenlevio.dto.di.networkComponent
import com.zenlevio.dto.objects.ErrorCodes
import com.zenlevio.dto.objects.ResultWrapper
import java.io.IOException
import java.net.SocketTimeoutException
import kotlinx.coroutines.delay
import retrofit2.HttpException
import timber.log.Timber

class MedNetCareModel {

    /**
     * v2:查詢預約名單
     */
    suspend fun getOrderV2Records(accessToken: String, isMatching: Boolean): GetOrderV2RecordsResponse? {
        val responseClassName = GetOrderV2RecordsResponse::class.java.simpleName
        val maxAttempts = 2 // Maximum number of attempts

        var safeCallResponse: ResultWrapper<GetOrderV2RecordsResponse?>? = null
        var errorCode = 0
        var errorMessage = ""
        var errorStatus = ErrorStatusCode.Unknown
        var errorState = ErrorStateCode.Unknown
        var lastErrorCode = 0
        var lastErrorState = ErrorStateCode.Unknown
        var lastErrorStatus = ErrorStatusCode.Unknown
        var currentDelay: Long = 100
        val maxDelay: Long = 1000
        val backoffFactor = 2.0

        for (attempt in 0 until maxAttempts) {
            try {
                Timber.d("Repeat_safeApiCall: repeat times is $attempt")
                // The service is fetched again on every attempt rather than once before the loop.
                val service = networkComponent.medNetCareService()
                safeCallResponse = ResultWrapper.Success<GetOrderV2RecordsResponse?>(
                    ErrorCodes.SuccessCode.code,
                    service.getOrderV2Records(accessToken, isMatching)
                )
                // A successful call leaves the loop at once, so no further attempt or delay runs.
                break // Break out of loop if successful
            } catch (throwable: Throwable) {
                when (throwable) {
                    is IOException -> {
                        errorMessage = "讀取失敗，請聯絡客服專員"
                        val detectMessage = throwable.message ?: ""
                        val lowerDetectMessage = detectMessage.lowercase()
                        val isTimeout = lowerDetectMessage.contains("timeout")
                        errorStatus = ErrorStatusCode.IOExceptionError
                        errorState = ErrorStateCode.NetWork
                        // Matching runs on the lowercased message, so "Timeout" and "TIMEOUT" both
                        // count. A missing message matches nothing and falls to the generic
                        // network text.
                        if (isTimeout) { // 判斷是否為 timeout
                            errorMessage = "連線逾時，請聯絡客服專員"
                        } else if (lowerDetectMessage.contains("read error") ||
                            lowerDetectMessage.contains("ssl handshake timed out")
                        ) { // 判斷是否為讀取錯誤或 SSL 握手逾時，保留讀取失敗訊息
                        } else { // 其它 IOException 造成問題
                            errorMessage = "請確認您的網路連線"
                        }
                        Timber.d(
                            "$responseClassName got IOException error:" +
                                    " name $responseClassName," +
                                    " code: $lowerDetectMessage," +
                                    " stack trace is $throwable"
                        )
                        // An IOException has no numeric code, so the code recorded by the previous
                        // failed attempt is reused, which is 0 on the first attempt.
                        errorCode = lastErrorCode // When IOException occur, keep last error code
                    }

                    is HttpException -> {
                        errorCode = throwable.code()
                        errorStatus = when (throwable.code()) {
                            400 -> ErrorStatusCode.Status400
                            500 -> ErrorStatusCode.Status500
                            700 -> ErrorStatusCode.Status700
                            else -> ErrorStatusCode.Unknown
                        }
                        errorState = ErrorStateCode.Http
                        // The error body may be absent, in which case errorResponse is null and is
                        // passed on as the error.
                        val errorResponse = throwable.response()?.errorBody()
                            ?.string()
                        Timber.e(
                            "$responseClassName got Http exception code:" +
                                    " name $responseClassName," +
                                    " code: ${throwable.code()}" +
                                    " error: $errorResponse," +
                                    " stack trace is ${throwable.stackTrace}"
                        )
                        safeCallResponse = ResultWrapper.GenericError(
                            throwable.code(),
                            error = errorResponse,
                            errorState = ErrorStateCode.Http,
                            errorStatusCode = errorStatus
                        )
                        // HTTP errors are not retried: the server answered, so the GenericError is
                        // kept and the loop stops.
                        break
                    }

                    is SocketTimeoutException -> {
                        errorCode = ErrorCodes.SocketTimeOut.code
                        errorMessage = "網路連線逾時"
                        errorStatus = ErrorStatusCode.TimeOut
                        errorState = ErrorStateCode.Socket
                        Timber.e(
                            "$responseClassName got socket timeout exception code:" +
                                    " name $responseClassName," +
                                    " code: $errorCode" +
                                    " error: ${throwable.message}," +
                                    " stack trace is ${throwable.stackTrace}"
                        )
                    }

                    else -> {
                        errorCode = ErrorCodes.UnknownError.code
                        errorMessage = "未知的錯誤"
                        errorStatus = ErrorStatusCode.Unknown
                        errorState = ErrorStateCode.Unknown
                        Timber.e("$responseClassName got unknown exception code: $errorCode error: ${throwable.message}")
                        Timber.e("safeApiCall: show stack trace is ${throwable.stackTraceToString()}")
                    }
                }

                // The wait also runs after the final failed attempt, so two failures add 100 ms +
                // 200 ms = 300 ms before returning.
                delay(currentDelay) // Wait for the current delay time
                // Copies this attempt's code, state and status so the fallback below reports the
                // most recent failure.
                lastErrorCode = errorCode
                lastErrorState = errorState
                lastErrorStatus = errorStatus
                // The delay doubles after each failure and is capped at maxDelay: 100 → 200 → 400
                // → 800 → 1000. With maxAttempts = 2, only 100 and 200 are ever reached.
                currentDelay = (currentDelay * backoffFactor).toLong().coerceAtMost(maxDelay)
            }
        }

        // When call fail over maxAttempts(2), show GenericError in response
        val result = safeCallResponse ?: ResultWrapper.GenericError<GetOrderV2RecordsResponse?>(
            errorCode = lastErrorCode,
            error = errorMessage,
            errorState = lastErrorState,
            errorStatusCode = lastErrorStatus
        )
        // Any non-Success result becomes null, so an HTTP error and exhausted retries look the
        // same to the caller.
        return if (result is ResultWrapper.Success) {
            result.value
        } else {
            null
        }
    }

}
