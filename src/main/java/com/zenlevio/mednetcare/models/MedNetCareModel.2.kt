package com.zenlevio.mednetcare.models

import com.zenlevio.android_med_utils.objects.ErrorStateCode
import com.zenlevio.android_med_utils.objects.ErrorStatusCode
import com.zenlevio.data.requests.GetMedNetCareMainPageRequest
import com.zenlevio.data.responses.GetMainPageV2Response
import com.zenlevio.dto.di.getNetworkComponent
import com.zenlevio.dto.objects.ErrorCodes
import com.zenlevio.dto.objects.ResultWrapper
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.Locale
import kotlinx.coroutines.delay
import retrofit2.HttpException
import timber.log.Timber

class MedNetCareModel {

    /**
     * Calls the main page service, retrying with a growing delay between attempts.
     * An HTTP error ends the attempts at once; any failure yields null.
     */
    suspend fun getMainPageV2(
        request: GetMedNetCareMainPageRequest,
        accessToken: String
    ): GetMainPageV2Response? {
        val tag = GetMainPageV2Response::class.java.simpleName

        var result: GetMainPageV2Response? = null
        val maxRetries: Int = 2
        var retryCount: Int = 0
        var currentDelay = 100L
        val maxDelay: Long = 1000L
        var errorCode: Int = 0
        val errorFactor: Double = 2.0
        var errorState = ErrorStateCode.Unknown
        var errorStatus = ErrorStatusCode.Unknown
        var errorMessage = ""

        // At most maxRetries attempts run, two here; the loop ends early only on success or an
        // HTTP error.
        while (retryCount < maxRetries) {
            Timber.d("Repeat_safeApiCall: repeat times is $retryCount")

            try {
                result = getNetworkComponent().medNetCareService().getMainPageV2(accessToken, request)
                // Leaving the loop on success skips the delay and keeps the response in result.
                break
            } catch (e: Throwable) {
                when (e) {
                    is IOException -> {
                        errorStatus = ErrorStatusCode.IOExceptionError
                        errorState = ErrorStateCode.NetWork
                        // The message is lowercased with Locale.ROOT so the substring checks below
                        // do not depend on the device locale, and a null message becomes empty.
                        val message = (e.message ?: "").lowercase(Locale.ROOT)
                        errorMessage = when {
                            message.contains("timeout") ->
                                "\u9023\u7dda\u903e\u6642\uff0c\u8acb\u806f\u7d61\u5ba2\u670d\u5c08\u54e1"
                            // A message matching neither phrase gets the network-check text; only
                            // "read error" or "ssl handshake timed out" reaches the else branch.
                            !message.contains("read error") && !message.contains("ssl handshake timed out") ->
                                "\u8acb\u78ba\u8a8d\u60a8\u7684\u7db2\u8def\u9023\u7dda"
                            else ->
                                "\u8b80\u53d6\u5931\u6557\uff0c\u8acb\u806f\u7d61\u5ba2\u670d\u5c08\u54e1"
                        }
                        Timber.d("$tag got IOException error: name $tag, code: $message, stack trace is $e")
                    }

                    is HttpException -> {
                        // Only 400, 500 and 700 map to their own status; every other HTTP code
                        // maps to Unknown.
                        val code = e.code()
                        val status = when (code) {
                            400 -> ErrorStatusCode.Status400
                            500 -> ErrorStatusCode.Status500
                            700 -> ErrorStatusCode.Status700
                            else -> ErrorStatusCode.Unknown
                        }
                        val errorBody = e.response()?.errorBody()?.string()
                        Timber.e("$tag got Http exception code: name $tag, code: $code error: $errorBody, stack trace is ${e.stackTrace}")
                        ResultWrapper.GenericError(code, errorBody, ErrorStateCode.Http, status)
                        // An HTTP error returns null at once, with no delay and no further
                        // attempt.
                        return null
                    }

                    is SocketTimeoutException -> {
                        errorCode = ErrorCodes.SocketTimeOut.getCode()
                        errorStatus = ErrorStatusCode.TimeOut
                        errorState = ErrorStateCode.Socket
                        Timber.e("$tag got socket timeout exception code: name $tag, code: $errorCode error: ${e.message}, stack trace is ${e.stackTrace}")
                        errorMessage = "\u7db2\u8def\u9023\u7dda\u903e\u6642"
                    }

                    else -> {
                        errorCode = ErrorCodes.UnknownError.getCode()
                        errorStatus = ErrorStatusCode.Unknown
                        errorState = ErrorStateCode.Unknown
                        Timber.e("$tag got unknown exception code: $errorCode error: ${e.message}")
                        Timber.e("safeApiCall: show stack trace is ${e.stackTraceToString()}")
                        errorMessage = "\u672a\u77e5\u7684\u932f\u8aa4"
                    }
                }
            }
            // The wait also follows the last failed attempt, so a call that fails twice takes at
            // least 100 + 200 ms before returning.
            delay(currentDelay)
            // The delay doubles after each failure and is capped at maxDelay: 100, then 200, then
            // 400, never above 1000.
            currentDelay = (currentDelay * errorFactor).toLong().coerceAtMost(maxDelay)
            retryCount++
        }
        ResultWrapper.GenericError(errorCode, errorMessage, errorState, errorStatus)
        // Null unless an attempt succeeded before the retries ran out.
        return result
    }

}
