package com.zenlevio.mednetcare.models

import com.zenlevio.android_med_utils.objects.ErrorStateCode
import com.zenlevio.android_med_utils.objects.ErrorStatusCode
import com.zenlevio.data.requests.GetServiceAreasRequest
import com.zenlevio.data.responses.NewGetCaregiverServiceTimeResponse
import com.zenlevio.dto.di.getNetworkComponent
import com.zenlevio.dto.objects.ErrorCodes
import com.zenlevio.dto.objects.ResultWrapper
import java.io.IOException
import java.net.SocketTimeoutException
import kotlinx.coroutines.delay
import retrofit2.HttpException
import timber.log.Timber

// Service-time lookup that retries failed calls with a growing delay and maps each error to a result wrapper.
class MedNetCareModel {

    /**
     * Runs apiCall up to maxRetries times in total, waiting between attempts, and turns the
     * outcome into a ResultWrapper; the tag is the simple name of T.
     */
    private suspend inline fun <reified T : Any> Any.safeApiCall(
        maxRetries: Int = 2, initialDelay: Long = 100L, maxDelay: Long = 1000L,
        factor: Double = 2.0, crossinline apiCall: suspend () -> T
    ): ResultWrapper<T> {
        var currentDelay = initialDelay
        // These hold the last failure; if maxRetries is zero the result is a GenericError with
        // code 0, an empty message and Unknown states.
        var errorMsg = ""
        var errorCode = 0
        val tag = T::class.java.simpleName
        var errorStateCode: ErrorStateCode = ErrorStateCode.Unknown
        var errorStatusCode: ErrorStatusCode = ErrorStatusCode.Unknown

        // Each attempt overwrites the error fields, so only the last failure is reported.
        repeat(maxRetries) { times ->
            Timber.d("Repeat_safeApiCall: repeat times is $times")
            try {
                // A success returns from the whole function at once, ending the retries.
                return ResultWrapper.Success(ErrorCodes.SuccessCode.code, apiCall.invoke())
            } catch (it: Throwable) {
                when (it) {
                    is IOException -> {
                        errorStateCode = ErrorStateCode.NetWork
                        errorStatusCode = ErrorStatusCode.IOExceptionError
                        errorMsg = it.message ?: ""
                        // Matching is on the lowercased message, so any casing of the keywords
                        // counts; a null message falls through to the connection hint.
                        val lowerMessage = errorMsg.lowercase()
                        errorMsg = when {
                            lowerMessage.contains("timeout") -> {
                                "連線逾時，請聯絡客服專員"
                            }

                            lowerMessage.contains("read error") -> {
                                "讀取失敗，請聯絡客服專員"
                            }
                            lowerMessage.contains("ssl handshake timed out") -> {
                                "讀取失敗，請聯絡客服專員"
                            }
                            else -> {
                                "請確認您的網路連線"
                            }
                        }

                        Timber.d("$tag got IOException error: name $tag, code: $lowerMessage, stack trace is ${it}")
                    }
                    // An HTTP error is returned at once without retrying
                    is HttpException -> {
                        // The HTTP status is kept as the error code; statuses other than 400, 500
                        // and 700 map to Unknown.
                        errorCode = it.code()

                        errorStateCode = ErrorStateCode.Http
                        errorStatusCode = when (errorCode) {
                            400 -> ErrorStatusCode.Status400
                            500 -> ErrorStatusCode.Status500
                            700 -> ErrorStatusCode.Status700
                            else -> ErrorStatusCode.Unknown
                        }

                        // The error body may be null when there is no response or body; it is read
                        // here so it can be logged and returned.
                        val errorBody = it.response()?.errorBody()?.string()

                        Timber.e("$tag got Http exception code: name $tag, code: $errorCode error: $errorBody, stack trace is ${it.stackTrace}")

                        return ResultWrapper.GenericError(errorCode, errorBody, errorStateCode, errorStatusCode)
                    }
                    is SocketTimeoutException -> {
                        errorCode = ErrorCodes.SocketTimeOut.code
                        errorStateCode = ErrorStateCode.Socket
                        errorStatusCode = ErrorStatusCode.TimeOut
                        errorMsg = it.message.toString()
                        Timber.e("$tag got socket timeout exception code: name $tag, code: $errorCode error: $errorMsg, stack trace is ${it.stackTrace}")
                        errorMsg = "網路連線逾時"
                    }
                    else -> {
                        errorCode = ErrorCodes.UnknownError.code
                        Timber.e("$tag got unknown exception code: $errorCode error: ${it.message}")
                        Timber.e("safeApiCall: show stack trace is ${it.stackTraceToString()}")
                        errorStateCode = ErrorStateCode.Unknown
                        errorStatusCode = ErrorStatusCode.Unknown
                        errorMsg = "未知的錯誤"
                    }
                }
            }
            // The wait also runs after the last failed attempt, before the error is returned.
            delay(currentDelay)
            // The delay grows by factor and is capped at maxDelay: with defaults 100, 200, 400,
            // 800, then 1000 ms.
            currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
        }
        // Reached only when every attempt failed without an HTTP error.
        return ResultWrapper.GenericError(errorCode, errorMsg, errorStateCode, errorStatusCode)
    }

    /**
     * Returns the response on success and null for any error, so callers cannot tell failure kinds
     * apart.
     */
    suspend fun getServiceTimes(accessToken: String) : NewGetCaregiverServiceTimeResponse? {
        return when (val result = safeApiCall<NewGetCaregiverServiceTimeResponse> {
            getNetworkComponent().medNetCareService().getCaregiverServiceTime(accessToken, GetServiceAreasRequest())
        }) {
            is ResultWrapper.Success -> result.value
            is ResultWrapper.NetworkError -> null
            is ResultWrapper.GenericError -> null
            else -> null
        }

    }

}
