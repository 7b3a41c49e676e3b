package com.zenlevio.mednetcare.models

import com.zenlevio.android_med_utils.objects.ErrorStateCode
import com.zenlevio.android_med_utils.objects.ErrorStatusCode
import com.zenlevio.data.requests.GetLanguageDataRequest
import com.zenlevio.data.responses.GetLanguageDataResponse
import com.zenlevio.dto.di.networkComponent
import com.zenlevio.dto.objects.ErrorCodes
import com.zenlevio.dto.objects.ResultWrapper
import kotlinx.coroutines.delay
import retrofit2.HttpException
import timber.log.Timber
import java.io.IOException
import java.net.SocketTimeoutException

class MedNetCareModel {
    // Fetches the language data, retrying failed calls with a growing delay;
    // returns null when no successful response was received.
    suspend fun getLanguageData(
        accessToken: String,
    ): GetLanguageDataResponse? {
        var errorValue: ResultWrapper<*>? = null
        // Total number of attempts, so the call runs at most twice.
        val start = 2
        val classObject = GetLanguageDataResponse::class.java
        val className = classObject.simpleName
        var errorStatus: ErrorStateCode = ErrorStateCode.Unknown
        var errorType: ErrorStatusCode = ErrorStatusCode.Unknown
        var msg = ""
        val maxDelay = 1000L
        var errorCode = 0
        // Backoff starts at 100 ms and doubles after each failed attempt, capped at maxDelay: 100,
        // 200, 400, 800, 1000, 1000.
        var currentDelay = 100L
        val factor = 2.0
        for (repeat in 0 until start) {
            Timber.d("Repeat_safeApiCall: repeat times is $repeat")
            try {
                val successStatus = ErrorCodes.SuccessCode.code
                val response = networkComponent.medNetCareService()
                    .getLanguageData(
                        accessToken,
                        GetLanguageDataRequest()
                    )
                // Success takes the success code and the raw response; the loop ends here without
                // further attempts.
                errorValue = ResultWrapper.Success(successStatus, response)
                break
            } catch (throwable: Throwable) {
                when (throwable) {
                    is IOException -> {
                        errorType = ErrorStatusCode.IOExceptionError
                        errorStatus = ErrorStateCode.NetWork
                        // Matching is on the lowercased message, and "timeout" is tested first, so
                        // a message that also contains "read error" gets the timeout text.
                        msg = if ((throwable.message ?: "").lowercase().contains("timeout")) {
                            "連線逾時，請聯絡客服專員"
                        } else if ((throwable.message ?: "").lowercase().contains("read error") ||
                                    (throwable.message ?: "").lowercase().contains("ssl handshake timed out")) {
                            "讀取失敗，請聯絡客服專員"
                        } else {
                            "請確認您的網路連線"
                        }
                        Timber.d("$className got IOException error: name $className, code: ${(throwable.message ?: "").lowercase()}, stack trace is $throwable")
                    }
                    is HttpException -> {
                        // An HTTP error gets no retry: the break below ends the loop right after
                        // the error is recorded.
                        errorCode = throwable.code()
                        errorStatus = ErrorStateCode.Http
                        // Only 400, 500 and 700 map to a specific status; any other code maps to
                        // Unknown.
                        errorType = when (errorCode) {
                            400 -> {
                                ErrorStatusCode.Status400
                            }
                            500 -> {
                                ErrorStatusCode.Status500
                            }
                            700 -> {
                                ErrorStatusCode.Status700
                            }
                            else -> {
                                ErrorStatusCode.Unknown
                            }
                        }
                        // The error body is read once here and reused for both the log and the
                        // wrapper.
                        val error = throwable.response()?.errorBody()?.string()
                        Timber.e("$className got Http exception code: name $className, code: $errorCode error: $error, stack trace is ${throwable.stackTrace}")
                        errorValue = ResultWrapper.GenericError(errorCode, error, errorStatus, errorType)
                        break
                    }
                    is SocketTimeoutException -> {
                        errorCode = ErrorCodes.SocketTimeOut.code
                        errorType = ErrorStatusCode.TimeOut
                        errorStatus = ErrorStateCode.Socket
                        Timber.e("$className got socket timeout exception code: name $className, code: $errorCode error: ${throwable.message}, stack trace is ${throwable.stackTrace}")
                        msg = "網路連線逾時"
                    }
                    else -> {
                        errorCode = ErrorCodes.UnknownError.code
                        errorType = ErrorStatusCode.Unknown
                        errorStatus = ErrorStateCode.Unknown
                        Timber.e("$className got unknown exception code: $errorCode error: ${throwable.message}")
                        Timber.e("safeApiCall: show stack trace is ${throwable.stackTraceToString()}")
                        msg = "未知的錯誤"
                    }
                }
                // This wait also runs after the last failed attempt, before the method returns.
                delay(currentDelay)
                // Doubling goes through Double and back to Long, then is clamped to maxDelay.
                currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
            }
        }
        // A null errorValue means every attempt failed without an HTTP error, so the last recorded
        // code, message and statuses describe the failure.
        if (errorValue == null) {
            errorValue = ResultWrapper.GenericError(errorCode, msg, errorStatus, errorType)
        }
        // Only a Success holding a GetLanguageDataResponse is returned; any error wrapper becomes
        // null, so callers cannot see the error details.
        return (errorValue as? ResultWrapper.Success<*>)?.value as? GetLanguageDataResponse
    }
}
