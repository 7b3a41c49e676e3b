package com.zenlevio.mednetcare.models

import com.zenlevio.android_med_utils.objects.ErrorStateCode
import com.zenlevio.android_med_utils.objects.ErrorStatusCode
import com.zenlevio.data.requests.GetOrderRecordsRequest
import com.zenlevio.data.responses.GetOrderRecordsResponse
import com.zenlevio.dto.di.getNetworkComponent
import com.zenlevio.dto.objects.ErrorCodes
import com.zenlevio.dto.objects.ResultWrapper
import retrofit2.HttpException
import timber.log.Timber
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.Locale
import kotlinx.coroutines.delay

class MedNetCareModel {

    /**
     * Runs the request through safeApiCall, so failures come back as null instead of being thrown.
     */
    suspend fun getOrderRecords(accessToken: String, type: String): GetOrderRecordsResponse? {
        return safeApiCall<GetOrderRecordsResponse> {
            getNetworkComponent().medNetCareService().getOrderRecords(accessToken, GetOrderRecordsRequest(type))
        }
    }

    /**
     * Wrapping the request function to get the response in this function
     * and implement function to return the results to view models
     * or other caller.
     *
     * The result of the wrapped request function [apiCall] is wrapped in
     * [ResultWrapper.Success] or [ResultWrapper.GenericError]. Failed calls
     * are retried with a growing delay.
     *
     * Use the [ResultWrapper] to represent success or failure states.
     *
     * @param apiCall the request to run
     * @return the response, or null when the request failed
     */
    private suspend inline fun <reified T : Any> safeApiCall(
        apiCall: suspend () -> T
    ): T? {
        // Reading T::class needs the reified type parameter, which in turn needs this function to
        // be inline. The name is only used in log lines.
        val clazzName = T::class.java.simpleName

        // Makes two attempts in all. After a failed attempt the wait is 100 ms, and after a second
        // failure it is 200 ms before null is returned. The delay also runs after the last failed
        // attempt.
        val maxRepeat = 2
        var repeat = 0
        var delayDuration = 100L
        val factor = 2.0
        val maxDelay = 1000L

        var statusCodeDetail = ErrorStatusCode.Unknown
        var stateCodeDetail = ErrorStateCode.Unknown
        var errorCode = 0
        var errorMessage = ""

        // A successful call returns straight out of the loop. Only exceptions reach the retry
        // delay below.
        while (repeat < maxRepeat) {
            Timber.d("Repeat_safeApiCall: repeat times is $repeat")
            try {
                val successCode = ErrorCodes.SuccessCode.code
                val response = apiCall.invoke()
                val value = ResultWrapper.Success(successCode, response)

                return value.value
            } catch (throwable: Throwable) {
                when (throwable) {
                    is IOException -> {
                        statusCodeDetail = ErrorStatusCode.IOExceptionError
                        stateCodeDetail = ErrorStateCode.NetWork
                        val errorDescription = throwable.message ?: ""
                        // Lowercasing with Locale.ROOT makes the substring checks below
                        // independent of the device locale. An exception without a message becomes
                        // an empty string and matches none of the checks.
                        val errorMessageInLower = errorDescription.toLowerCase(Locale.ROOT)
                        // This default message is kept when the text mentions "read error" or "ssl
                        // handshake timed out". A "timeout" match replaces it, and any other text
                        // gets the message on line 78.
                        errorMessage = "\u8b80\u53d6\u5931\u6557\uff0c\u8acb\u806f\u7d61\u5ba2\u670d\u5c08\u54e1"
                        if (errorMessageInLower.contains("timeout")) {
                            errorMessage = "\u9023\u7dda\u903e\u6642\uff0c\u8acb\u806f\u7d61\u5ba2\u670d\u5c08\u54e1"
                        } else if (!errorMessageInLower.contains("read error") && !errorMessageInLower.contains(
                                "ssl handshake timed out"
                            )
                        ) {
                            errorMessage = "\u8acb\u78ba\u8a8d\u60a8\u7684\u7db2\u8def\u9023\u7dda"
                        }
                        Timber.d("$clazzName got IOException error: name $clazzName, code: $errorMessageInLower, stack trace is $throwable")
                    }
                    is HttpException -> {
                        // HTTP failures are not retried. Only 400, 500 and 700 get a specific
                        // status, and every other code maps to Unknown.
                        errorCode = throwable.code()
                        stateCodeDetail = ErrorStateCode.Http
                        statusCodeDetail = when (errorCode) {
                            400 -> ErrorStatusCode.Status400
                            500 -> ErrorStatusCode.Status500
                            700 -> ErrorStatusCode.Status700
                            else -> ErrorStatusCode.Unknown
                        }
                        // The error body is read here only so it can be logged.
                        val errorResponse = throwable.response()?.errorBody()?.string()
                        Timber.e("$clazzName got Http exception code: name $clazzName, code: $errorCode error: $errorResponse, stack trace is ${throwable.stackTrace}")
                        return null
                    }
                    is SocketTimeoutException -> {
                        errorCode = ErrorCodes.SocketTimeOut.code
                        statusCodeDetail = ErrorStatusCode.TimeOut
                        stateCodeDetail = ErrorStateCode.Socket
                        val message = throwable.message
                        Timber.e("$clazzName got socket timeout exception code: name $clazzName, code: $errorCode error: $message, stack trace is ${throwable.stackTrace}")
                        errorMessage = "\u7db2\u8def\u9023\u7dda\u903e\u6642"
                    }
                    else -> {
                        errorCode = ErrorCodes.UnknownError.code
                        statusCodeDetail = ErrorStatusCode.Unknown
                        stateCodeDetail = ErrorStateCode.Unknown
                        val message = throwable.message
                        Timber.e("$clazzName got unknown exception code: $errorCode error: $message")
                        Timber.e("safeApiCall: show stack trace is ${throwable.stackTraceToString()}")

                        errorMessage = "\u672a\u77e5\u7684\u932f\u8aa4"
                    }
                }
            }
            delay(delayDuration)
            // Doubles the wait and caps it at maxDelay. Starting from 100 ms, the waits go 100,
            // 200, 400, 800, 1000, 1000, though with maxRepeat at 2 only the first two are used.
            delayDuration = (delayDuration * factor).toLong()
                .times(1).coerceAtMost(maxDelay)
            repeat++
        }
        // The wrapper built here is not returned. Callers only receive null.
        ResultWrapper.GenericError(errorCode, errorMessage, stateCodeDetail, statusCodeDetail)
        return null
    }
}
