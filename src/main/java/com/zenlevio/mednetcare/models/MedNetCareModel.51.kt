package com.zenlevio.mednetcare.models

import com.zenlevio.android_med_utils.objects.ErrorStateCode
import com.zenlevio.android_med_utils.objects.ErrorStatusCode
import com.zenlevio.data.requests.NewGetServiceTypeDataRequest
import com.zenlevio.data.responses.NewGetServiceTypeDataResponse
import com.zenlevio.dto.di.getNetworkComponent
import com.zenlevio.dto.objects.ErrorCodes
import kotlinx.coroutines.delay
import retrofit2.HttpException
import timber.log.Timber
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.Locale

class MedNetCareModel {

    /**
     * Fetches the service type data for search, retrying after failures that are not HTTP errors.
     * Returns the response on the first success, or null when every attempt fails or the server
     * answers with an HTTP error.
     */
    suspend fun getNewServiceItemDataForSearch(accessToken: String): NewGetServiceTypeDataResponse? {
        // init variables
        val tag = NewGetServiceTypeDataResponse::class.java.simpleName
        var errorCode: Int = 0
        var errorMessage: String = ""
        var errorStateCode: ErrorStateCode = ErrorStateCode.Unknown
        var errorStatusCode: ErrorStatusCode = ErrorStatusCode.Unknown

        // backoff retry pattern variables
        var currentDelay = 100L // Start with 100ms delay
        val factor = 2.0 // Factor by which the delay is multiplied each time
        val maxDelay = 1000L // Maximum delay between retries (1 second)
        // This counts total attempts, not extra ones. With 2 the call runs at most twice.
        val maxRetries = 2 // Maximum number of retries

        // doing backoff safe API call
        for (attempt in 0 until maxRetries) {
            Timber.d("Repeat_safeApiCall: repeat times is $attempt")
            try {
                // safe API Call
                return getNetworkComponent().medNetCareService().newGetServiceTypeData(
                    accessToken = accessToken,
                    newGetServiceTypeDataRequest = NewGetServiceTypeDataRequest()
                )
            } catch (e: Throwable) {
                // Each branch records the state, the status and a user-facing message for its kind
                // of failure. Only the HTTP branch stops the loop early.
                when (e) {
                    is IOException -> {
                        errorStatusCode = ErrorStatusCode.IOExceptionError
                        errorStateCode = ErrorStateCode.NetWork
                        // maybe network error, for example: server off line, network not stable
                        val actualErrorMessage = e.message ?: ""
                        val actualErrorMessageLowercaseString = actualErrorMessage.lowercase(
                            Locale.ROOT)
                        // The checks run on the root-locale lowercase text, so the result does not
                        // depend on the device language. A null message becomes an empty string
                        // and falls through to the generic connectivity message.
                        errorMessage = if (actualErrorMessageLowercaseString.contains("timeout")) {
                            "連線逾時，請聯絡客服專員"
                        } else if (actualErrorMessageLowercaseString.contains("read error") or actualErrorMessageLowercaseString.contains("ssl handshake timed out")) {
                            "讀取失敗，請聯絡客服專員"
                        } else {
                            "請確認您的網路連線"
                        }

                        Timber.d("$tag got IOException error: name $tag, code: $actualErrorMessageLowercaseString, stack trace is $e")
                    }

                    is HttpException -> {
                        errorCode = e.code()
                        errorStateCode = ErrorStateCode.Http
                        // Codes other than 400, 500 and 700 map to Unknown, but errorCode still
                        // keeps the real status.
                        errorStatusCode = when (errorCode) {
                            400 -> ErrorStatusCode.Status400
                            500 -> ErrorStatusCode.Status500
                            700 -> ErrorStatusCode.Status700
                            else -> ErrorStatusCode.Unknown
                        }
                        // Reading the error body consumes it, so this is the only place its
                        // content is available.
                        val responseBody = e.response()?.errorBody()?.string()
                        Timber.e("$tag got Http exception code: name $tag, code: $errorCode error: $responseBody, stack trace is ${e.stackTrace}")
                        // HTTP errors are not retried
                        return null
                    }

                    is SocketTimeoutException -> {
                        errorCode = ErrorCodes.SocketTimeOut.getCode()
                        errorStatusCode = ErrorStatusCode.TimeOut
                        errorStateCode = ErrorStateCode.Socket
                        Timber.e("$tag got socket timeout exception code: name $tag, code: $errorCode error: ${e.message}, stack trace is ${e.stackTrace}")
                        errorMessage = "網路連線逾時"
                    }

                    else -> {
                        errorCode = ErrorCodes.UnknownError.getCode()
                        errorStatusCode = ErrorStatusCode.Unknown
                        errorStateCode = ErrorStateCode.Unknown
                        // unknown error
                        Timber.e("$tag got unknown exception code: $errorCode error: ${e.message}")
                        Timber.e("safeApiCall: show stack trace is ${e.stackTraceToString()}")
                        errorMessage = "未知的錯誤"
                    }
                }
                delay(currentDelay)
                // The delay doubles and is capped at maxDelay. 100 becomes 200, and later 400,
                // 800, then 1000 at most.
                currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
            }
        }
        // This is reached only after every attempt has thrown an exception other than
        // HttpException.
        return null
    }

}
