package com.zenlevio.mednetcare.models

import com.zenlevio.android_med_utils.objects.ErrorStateCode
import com.zenlevio.android_med_utils.objects.ErrorStatusCode
import com.zenlevio.data.requests.GetServiceAreasRequest
import com.zenlevio.data.responses.GetServiceAreasResponse
import com.zenlevio.dto.di.getNetworkComponent
import com.zenlevio.dto.objects.ErrorCodes
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.Locale
import kotlinx.coroutines.delay
import retrofit2.HttpException
import timber.log.Timber

class MedNetCareModel {
    /**
     * Calls the service-areas endpoint up to two times. Returns the response, or null after an
     * HTTP error or when every attempt throws.
     */
    suspend fun getServiceAreas(accessToken: String): GetServiceAreasResponse? {
        var message = ""
        var code: ErrorStatusCode = ErrorStatusCode.Unknown
        var state = ErrorStateCode.Unknown
        var errorCode = 0
        val className = GetServiceAreasResponse::class.java.simpleName

        // Define the backoff parameters
        val times = 2
        // Delay grows 100 -> 200 -> 400 ms, capped at 1000 ms. With two attempts, only 100 and 200
        // are used.
        var currentDelay = 100L // Initial delay in milliseconds
        val maxDelay = 1000L
        val backoffMultiplier = 2.0 // Multiplier for exponential backoff

        // A successful call returns from the whole function at once, so the loop only continues
        // after a caught exception.
        repeat(times) { attempt ->
            Timber.d("Repeat_safeApiCall: repeat times is $attempt")
            try {
                errorCode = ErrorCodes.SuccessCode.code
                val api = getNetworkComponent().medNetCareService()
                val result = api.getServiceAreas(
                    accessToken,
                    GetServiceAreasRequest(),
                )
                return result
            } catch (e: Throwable) {
                when (e) {
                    is IOException -> {
                        code = ErrorStatusCode.IOExceptionError
                        state = ErrorStateCode.NetWork
                        val errorMessage = e.message ?: ""
                        // Matching is case-insensitive because both sides are lowercased with
                        // Locale.ROOT. A null message becomes empty and falls through to the
                        // generic network text.
                        message = when {
                            "timeout".lowercase(Locale.ROOT) in errorMessage.lowercase(Locale.ROOT) -> "連線逾時，請聯絡客服專員"
                            "read error".lowercase(Locale.ROOT) in errorMessage.lowercase(Locale.ROOT) -> "讀取失敗，請聯絡客服專員"
                            "ssl handshake timed out".lowercase(Locale.ROOT) in errorMessage.lowercase(Locale.ROOT) -> "讀取失敗，請聯絡客服專員"
                            else -> "請確認您的網路連線"
                        }
                        Timber.d("$className got IOException error: name $className, code: ${errorMessage.lowercase(Locale.ROOT)}, stack trace is $e")
                    }

                    is HttpException -> {
                        // This local value shadows the outer errorCode, so the HTTP status never
                        // reaches the outer variable.
                        val errorCode = e.code()
                        val errorMsg = e.response()?.errorBody()?.string()
                        code = when (errorCode) {
                            400 -> ErrorStatusCode.Status400
                            500 -> ErrorStatusCode.Status500
                            700 -> ErrorStatusCode.Status700
                            else -> ErrorStatusCode.Unknown
                        }
                        state = ErrorStateCode.Http
                        Timber.e("$className got Http exception code: name $className, code: $errorCode error: $errorMsg, stack trace is ${e.stackTrace}")
                        // Returns at once with no delay and no further attempt.
                        return null // HTTP errors are not retried
                    }

                    is SocketTimeoutException -> {
                        errorCode = ErrorCodes.SocketTimeOut.code
                        state = ErrorStateCode.Socket
                        code = ErrorStatusCode.TimeOut
                        Timber.e("$className got socket timeout exception code: name $className, code: $errorCode error: ${e.message}, stack trace is ${e.stackTrace}")
                        message = "網路連線逾時"
                    }

                    else -> {
                        errorCode = ErrorCodes.UnknownError.code
                        state = ErrorStateCode.Unknown
                        code = ErrorStatusCode.Unknown
                        Timber.e("$className got unknown exception code: $errorCode error: ${e.message}")
                        Timber.e("safeApiCall: show stack trace is ${e.stackTraceToString()}")
                        message = "未知的錯誤"
                    }
                }

                // Wait before the next attempt
                delay(currentDelay)
                // For example, 100 * 2.0 = 200. Later steps stop at maxDelay. The delay above also
                // runs after the final attempt, before the null return.
                currentDelay = (currentDelay * backoffMultiplier).toLong().coerceAtMost(maxDelay)
            }
        }
        // Reached only after every attempt ended in a non-HTTP exception.
        return null // Return null if all retries fail
    }

}
