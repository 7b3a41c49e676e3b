package com.zenlevio.mednetcare.models

import com.zenlevio.android_med_utils.objects.ErrorStateCode
import com.zenlevio.android_med_utils.objects.ErrorStatusCode
import com.zenlevio.data.requests.UpdateServiceItemsRequest
import com.zenlevio.data.responses.UpdateServiceItemsResponse
import com.zenlevio.dto.di.getNetworkComponent
import com.zenlevio.dto.objects.ErrorCodes
import com.zenlevio.dto.objects.ResultWrapper

import java.io.IOException
import java.net.SocketTimeoutException
import java.util.Locale

import kotlinx.coroutines.delay

import retrofit2.HttpException

import timber.log.Timber

class MedNetCareModel() {

    /**
     * Runs apiCall with backoff and returns its value, or null on any failure; callers cannot tell
     * a failure from a null result.
     */
    private suspend inline fun <reified T : Any?> safeApiCall(
        initialDelay: Long = 100,
        maxDelay: Long = 1000,
        factor: Double = 2.0,
        maxRetries: Int = 2,
        crossinline apiCall: suspend () -> T,
    ): T? {
        var errorCodes: Int = 0
        var errorStateCode = ErrorStateCode.Unknown
        var errorStatusCode = ErrorStatusCode.Unknown
        var currentClassName = T::class.java.simpleName
        var errorMessage = ""
        var currentDelay = initialDelay
        var result: ResultWrapper<T>? = null
        // maxRetries is the total number of attempts, not extra attempts after the first.
        repeat(maxRetries) {
            Timber.d("Repeat_safeApiCall: repeat times is $it")
            try {
                // A successful call returns its value at once, so later attempts are skipped; a
                // thrown exception falls through to the catch below and the loop tries again.
                return ResultWrapper.Success(
                    errorCodes = ErrorCodes.SuccessCode.code,
                    value = apiCall.invoke(),
                ).also { success -> result = success }.value
            } catch (throwable: Throwable) {
                when (throwable) {
                    //網路問題
                    is IOException -> {
                        errorStateCode = ErrorStateCode.NetWork
                        errorStatusCode = ErrorStatusCode.IOExceptionError
                        // The message is lowercased so the keyword checks below ignore case; a
                        // null message becomes empty and gets the generic network text.
                        val message = throwable.message?.lowercase(Locale.ROOT) ?: ""
                        when {
                            message.contains("timeout") -> {
                                errorMessage = "連線逾時，請聯絡客服專員"
                            }
                            // A read error or a timed-out SSL handshake gets the read-failure text
                            // instead of the connection text.
                            message.contains("read error") || message.contains("ssl handshake timed out") -> {
                                errorMessage = "讀取失敗，請聯絡客服專員"
                            }
                            else -> {
                                errorMessage = "請確認您的網路連線"
                            }
                        }
                        Timber.d("$currentClassName got IOException error: name $currentClassName, code: $message, stack trace is $throwable")
                    }
                    is HttpException -> {
                        errorCodes = throwable.code()
                        errorStateCode = ErrorStateCode.Http
                        // Only 400, 500 and 700 have their own status; any other HTTP code maps to
                        // Unknown.
                        errorStatusCode = when (errorCodes) {
                            400 -> ErrorStatusCode.Status400
                            500 -> ErrorStatusCode.Status500
                            700 -> ErrorStatusCode.Status700
                            else -> ErrorStatusCode.Unknown
                        }
                        // The error body can be read only once, so it is kept here for both the
                        // log and the result.
                        val errorBody = throwable.response()?.errorBody()?.string()
                        Timber.e("$currentClassName got Http exception code: name $currentClassName, code: $errorCodes error: $errorBody, stack trace is ${throwable.stackTrace}")
                        result = ResultWrapper.GenericError(
                            code = errorCodes,
                            message = errorBody,
                            errorState = errorStateCode,
                            errorStatus = errorStatusCode
                        )
                        // HTTP errors are not retried: an HTTP error response ends the call at
                        // once with null, without the backoff delay.
                        return null
                    }
                    is SocketTimeoutException -> {
                        errorCodes = ErrorCodes.SocketTimeOut.code
                        errorStateCode = ErrorStateCode.Socket
                        errorStatusCode = ErrorStatusCode.TimeOut
                        errorMessage = "網路連線逾時"
                        Timber.e("$currentClassName got socket timeout exception code: name $currentClassName, code: $errorCodes error: ${throwable.message}, stack trace is ${throwable.stackTrace}")
                    }
                    else -> {
                        errorCodes = ErrorCodes.UnknownError.code
                        errorStateCode = ErrorStateCode.Unknown
                        errorStatusCode = ErrorStatusCode.Unknown
                        errorMessage = "未知的錯誤"
                        Timber.e("$currentClassName got unknown exception code: $errorCodes error: ${throwable.message}")
                        Timber.e("safeApiCall: show stack trace is ${throwable.stackTraceToString()}")
                    }
                }
                // The delay also runs after the last failed attempt. With the defaults the waits
                // are 100 ms and then 200 ms; each wait doubles and is capped at maxDelay, so a
                // longer run would go 100, 200, 400, 800, 1000, 1000.
                delay(currentDelay)
                currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
            }
        }
        // Reached only after every attempt threw a non-HTTP exception, so this records the error
        // state from the last failure.
        result = result ?: ResultWrapper.GenericError(
            code = errorCodes,
            message = errorMessage,
            errorState = errorStateCode,
            errorStatus = errorStatusCode
        )
        // Always null here, because success returns from inside the loop.
        return (result as? ResultWrapper.Success)?.value
    }

    interface AllApiFinishListener {
        fun onAllApiFinish()
        fun onApiFail()
    }

    var status = 0
    var allApiFailNotify = 0
    suspend fun updateServiceItems(
        accessToken: String,
        updateServiceItemsRequest: UpdateServiceItemsRequest
    ): UpdateServiceItemsResponse? {
        // The network service is fetched again on each attempt, since this block is re-invoked on
        // every retry.
        return safeApiCall {
            val service = getNetworkComponent().medNetCareService()
            service.updateServiceItems(
                accessToken = accessToken,
                updateServiceItemsRequest = updateServiceItemsRequest
            )
        }
    }

}
