package com.zenlevio.mednetcare.models

import com.zenlevio.android_med_utils.objects.ErrorStateCode
import com.zenlevio.android_med_utils.objects.ErrorStatusCode
import com.zenlevio.data.requests.InsertCaregiverIDAfterSearchRequest
import com.zenlevio.data.responses.InsertCaregiverIDAfterSearchResponse
import com.zenlevio.dto.di.networkComponent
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
     * Insert Caregiver ID After Search
     */
    suspend fun insertCaregiverIDAfterSearch(accessToken: String,
                                             request: InsertCaregiverIDAfterSearchRequest):InsertCaregiverIDAfterSearchResponse? {
        val response = safeApiCall {
            networkComponent.medNetCareService().insertCaregiverIDAfterSearch(
                accessToken,
                request
            )
        }
        // Any failure, whether an HTTP error or retries running out, comes back as null, so
        // callers cannot tell the kinds of failure apart.
        return if (response is ResultWrapper.Success) {
            response.value
        } else {
            null
        }
    }

    /**
     * Runs [apiCall], retrying with a growing delay on failures other than HTTP errors.
     */
    private suspend inline fun <reified T : Any> safeApiCall(apiCall: suspend () -> T): ResultWrapper<T>? {
        // The type is reified so its simple name can label the log lines for each call.
        val name = T::class.java.simpleName
        var result: ResultWrapper<T>? = null
        val maxDelay = 1000L
        // This counts attempts, not retries: the call runs at most twice in total.
        val maxRepeatTimes = 2
        val delayTimeFactor = 2.0
        // The delay doubles after each failed attempt, capped at maxDelay. For example, it waits
        // 100 ms, then 200 ms, and would reach 1000 ms only after more attempts.
        var delayTime = 100L
        var repeatTimes = 0

        var errorStateCode = ErrorStateCode.Unknown
        var errorStatusCode = ErrorStatusCode.Unknown
        var caregiverApiMessage = ""
        var caregiverAPIErrorCode = 0
        do {
            Timber.d("Repeat_safeApiCall: repeat times is $repeatTimes")
            try {
                // On success the loop exits before repeatTimes is incremented, and the returned
                // result is a Success.
                result = ResultWrapper.Success(ErrorCodes.SuccessCode.code, apiCall.invoke())
                break
            } catch (throwable: Throwable) {
                when (throwable) {
                    is IOException -> {
                        // The message is lowercased with Locale.ROOT so matching does not depend
                        // on the device locale. A null message becomes empty, matches nothing, and
                        // keeps the default network message.
                        val ioErrorCode = (throwable.message ?: "").lowercase(Locale.ROOT)
                        // This check runs before the read-error check, so a message containing
                        // both "timeout" and "read error" gets the timeout text.
                        val isReadError = ioErrorCode.contains(other = "timeout")
                        val isDNSSocketError = ioErrorCode.contains(other = "read error") or
                                ioErrorCode.contains("ssl handshake timed out")
                        errorStatusCode = ErrorStatusCode.IOExceptionError
                        errorStateCode = ErrorStateCode.NetWork
                        caregiverApiMessage = "\u8acb\u78ba\u8a8d\u60a8\u7684\u7db2\u8def\u9023\u7dda"
                        if (isReadError) caregiverApiMessage =
                            "\u9023\u7dda\u903e\u6642\uff0c\u8acb\u806f\u7d61\u5ba2\u670d\u5c08\u54e1"
                        else if (isDNSSocketError) caregiverApiMessage = "\u8b80\u53d6\u5931\u6557\uff0c\u8acb\u806f\u7d61\u5ba2\u670d\u5c08\u54e1"
                        Timber.d("$name got IOException error: name $name, code: $ioErrorCode, stack trace is $throwable")
                    }
                    is HttpException -> {
                        val code = throwable.code()
                        errorStateCode = ErrorStateCode.Http
                        errorStatusCode = when (code) {
                            400 -> ErrorStatusCode.Status400
                            500 -> ErrorStatusCode.Status500
                            700 -> ErrorStatusCode.Status700
                            else -> ErrorStatusCode.Unknown
                        }
                        // The error body stream can be read only once, so it is read here and
                        // stored in the result.
                        val errorResponse = throwable.response()?.errorBody()?.string()
                        Timber.e("$name got Http exception code: name $name, code: $code error: $errorResponse, stack trace is ${throwable.stackTrace}")
                        result = ResultWrapper.GenericError(code, error = errorResponse, errorStateCode, errorStatusCode)
                        // HTTP errors are returned at once and never retried.
                        break
                    }

                    is SocketTimeoutException -> {
                        caregiverAPIErrorCode = ErrorCodes.SocketTimeOut.code
                        errorStatusCode = ErrorStatusCode.TimeOut
                        errorStateCode = ErrorStateCode.Socket
                        val errorMessage = throwable.message
                        Timber.e("$name got socket timeout exception code: name $name, code: $caregiverAPIErrorCode error: $errorMessage, stack trace is ${throwable.stackTrace}")
                        caregiverApiMessage = "\u7db2\u8def\u9023\u7dda\u903e\u6642"
                    }
                    else -> {
                        caregiverAPIErrorCode = ErrorCodes.UnknownError.code
                        errorStatusCode = ErrorStatusCode.Unknown
                        errorStateCode = ErrorStateCode.Unknown
                        val errorMessage = throwable.message
                        Timber.e("$name got unknown exception code: $caregiverAPIErrorCode error: $errorMessage")
                        Timber.e("safeApiCall: show stack trace is ${throwable.stackTraceToString()}")
                        caregiverApiMessage = "\u672a\u77e5\u7684\u932f\u8aa4"
                    }

                }
                // Each failed attempt overwrites the result, so the last attempt's error is the
                // one returned. caregiverAPIErrorCode keeps its earlier value when this attempt's
                // branch does not set it.
                result = ResultWrapper.GenericError(caregiverAPIErrorCode, caregiverApiMessage, errorStateCode, errorStatusCode)
                // This wait also runs after the final failed attempt, before the loop condition
                // ends the loop.
                delay(delayTime)
                delayTime = (delayTime * delayTimeFactor).toLong().coerceAtMost(maxDelay)
            }
            repeatTimes++
        } while (repeatTimes < maxRepeatTimes)
        return result
    }
}
