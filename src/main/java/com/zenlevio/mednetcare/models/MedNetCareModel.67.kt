package com.zenlevio.mednetcare.models

import com.zenlevio.android_med_utils.objects.ErrorStateCode
import com.zenlevio.android_med_utils.objects.ErrorStatusCode
import com.zenlevio.data.requests.SetNotePublishedRequest
import com.zenlevio.data.responses.SetNotePublishedResponse
import com.zenlevio.dto.di.networkComponent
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
     * Runs apiCall up to repeatTimes times and turns thrown errors into
     * ResultWrapper.GenericError. T is reified only so that its simple class name can label the
     * log lines.
     */
    suspend inline fun <reified T: Any> safeApiCall(
        initialDelay: Long = 100, // Initial delay in milliseconds
        maxDelay: Long = 1000, // Maximum delay in milliseconds
        factor: Double = 2.0, // Backoff factor (1.0 keeps the delay constant, 2.0 doubles it)
        repeatTimes: Int = 2,
        apiCall: suspend () -> ResultWrapper<T>,
    ): ResultWrapper<T> {
        // With the defaults, the delays after failed attempts are 100 ms and then 200 ms. With
        // factor 2.0, later delays go 400, 800 and then stay at 1000 because of maxDelay.
        var currentDelay = initialDelay
        // The error fields carry over between attempts, so the final GenericError describes the
        // last failure. An IOException never sets errorCode, so it stays 0 unless an earlier
        // attempt hit the else branch.
        var errorCode = 0
        var errorMsg = ""
        var errorName: ErrorStatusCode = ErrorStatusCode.Unknown
        var errorType: ErrorStateCode = ErrorStateCode.Unknown
        var responseClassName = T::class.java.simpleName

        // If repeatTimes is zero or negative, apiCall never runs and the initial Unknown error
        // values are returned.
        for (i in 0 until repeatTimes) {
            Timber.d("Repeat_safeApiCall: repeat times is $i")
            try {
                // Attempt the API call, returning result if successful
                return apiCall()
            } catch (throwable: Throwable) {
                when (throwable) {
                    is IOException -> {
                        errorName = ErrorStatusCode.IOExceptionError
                        errorType = ErrorStateCode.NetWork
                        // A missing message is treated as empty and lowercased, so the matches
                        // below ignore case and never see null.
                        val message = (throwable.message ?: "").lowercase(Locale.ROOT)

                        // Order matters here: any message containing "timeout" gets the timeout
                        // text before the read-error check runs.
                        errorMsg = when {
                            message.contains("timeout") -> {
                                "連線逾時，請聯絡客服專員"
                            }

                            message.contains("read error") ||
                                    message.contains("ssl handshake timed out") -> {
                                "讀取失敗，請聯絡客服專員"
                            }

                            else -> {
                                "請確認您的網路連線"
                            }
                        }

                        Timber.d("$responseClassName got IOException error: name ${responseClassName}, code: $message, stack trace is $throwable")
                    }
                    is HttpException -> {
                        // An HTTP error status ends the loop at once with no retry. The status
                        // code goes out as the error code and the raw error body as the message.
                        val code = throwable.code()
                        val response = throwable.response()
                        val errorBody = response?.errorBody()?.string()
                        // Only 400, 500 and 700 get their own names. Any other status becomes
                        // Unknown but still keeps its numeric code.
                        errorName = when (code) {
                            500 -> ErrorStatusCode.Status500
                            400 -> ErrorStatusCode.Status400
                            700 -> ErrorStatusCode.Status700
                            else -> ErrorStatusCode.Unknown
                        }
                        errorType = ErrorStateCode.Http

                        Timber.e("$responseClassName got Http exception code: name ${responseClassName}, code: $code error: $errorBody, stack trace is ${throwable.stackTrace}")

                        return ResultWrapper.GenericError(code, errorBody, errorType, errorName)
                    }
                    is java.net.SocketTimeoutException -> {
                        errorCode = ErrorCodes.SocketTimeOut.code
                        errorName = ErrorStatusCode.TimeOut
                        errorType = ErrorStateCode.Socket

                        Timber.e("$responseClassName got socket timeout exception code: name ${responseClassName}, code: $errorCode error: ${throwable.message}, stack trace is ${throwable.stackTrace}")

                        errorMsg = "網路連線逾時"
                    }
                    else -> {
                        errorCode = ErrorCodes.UnknownError.code
                        errorName = ErrorStatusCode.Unknown
                        errorType = ErrorStateCode.Unknown

                        Timber.e("$responseClassName got unknown exception code: $errorCode error: ${throwable.message}")
                        Timber.e("safeApiCall: show stack trace is ${throwable.stackTraceToString()}")

                        errorMsg = "未知的錯誤"
                    }
                }

                // Wait before the next attempt
                delay(currentDelay)

                // Increase the delay for the next attempt
                currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
            }
        }

        // All retries failed
        return ResultWrapper.GenericError(errorCode, errorMsg, errorType, errorName)
    }

    suspend fun setNotePublished(
        accessToken: String,
        request: SetNotePublishedRequest
    ): SetNotePublishedResponse? {
        // Any thrown error becomes GenericError, and the caller maps it to null, so callers see
        // only a response or null.
        val result = safeApiCall<SetNotePublishedResponse> {
            var response: SetNotePublishedResponse?
            val errorCode = ErrorCodes.SuccessCode.code

            val service = networkComponent.medNetCareService()
            response = service.setNotePublished(
                token = accessToken,
                request = request
            )
            ResultWrapper.Success(errorCode, response)
        }
        return when (result) {
            is ResultWrapper.Success -> result.value
            else -> null
        }
    }
}
