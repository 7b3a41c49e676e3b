package com.zenlevio.mednetcare.models

import com.zenlevio.android_med_utils.objects.ErrorStateCode
import com.zenlevio.android_med_utils.objects.ErrorStatusCode
import com.zenlevio.data.responses.PopularAndSearchResponse
import com.zenlevio.dto.di.getNetworkComponent
import com.zenlevio.dto.objects.ErrorCodes
import com.zenlevio.dto.objects.ResultWrapper
import com.zenlevio.dto.services.MedNetCareService
import kotlinx.coroutines.delay
import retrofit2.HttpException
import timber.log.Timber
import java.io.IOException
import java.net.SocketTimeoutException

class MedNetCareModel {

    // Runs the popularAndSearch request, retrying with an exponential backoff delay;
    // any failure ends in null.
    suspend fun popularAndSearch(
        name: String,
        accessToken: String
    ): PopularAndSearchResponse? {
        var repeatTimes = 2 //Try 2 times
        val currentDelay = 100
        val initialDelay = currentDelay.toLong()
        val maxDelay = 1000L
        val factor = 2.0
        var currentCode = 0
        var currentErrorMsg = ""
        var currentErrorStatusCode = ErrorStatusCode.Unknown
        var currentErrorStateCode = ErrorStateCode.Unknown
        var result: PopularAndSearchResponse? = null
        val className = PopularAndSearchResponse::class.java.simpleName

        var dynamicDelay = initialDelay
        // Each failed attempt, except an HTTP error, records its error state and falls through to
        // the delay, so the last failure's state is the one left at the end.
        repeat(repeatTimes) {
            Timber.d("Repeat_safeApiCall: repeat times is $it")
            try {
                val successCode = ErrorCodes.SuccessCode.code
                val service: MedNetCareService = getNetworkComponent().medNetCareService()
                result = ResultWrapper.Success(
                    successCode,
                    service.popularAndSearch(accessToken, name)
                ).value
                // repeat is inline, so this return leaves popularAndSearch on the first success
                // and skips any remaining attempts and delays.
                return result
            } catch (throwable: Throwable) {
                if (throwable is IOException) {
                    currentErrorStatusCode = ErrorStatusCode.IOExceptionError
                    currentErrorStateCode = ErrorStateCode.NetWork
                    val errMsg = throwable.message ?: ""
                    // Lowercasing makes the matching case-insensitive; "timeout" is checked first,
                    // so a message containing both "timeout" and "read error" gets the timeout
                    // text.
                    val text = errMsg.lowercase()
                    when {
                        text.contains("timeout") -> {
                            currentErrorMsg = "連線逾時，請聯絡客服專員"
                        }
                        text.contains("read error") ||
                                text.contains("ssl handshake timed out") -> {
                            currentErrorMsg = "讀取失敗，請聯絡客服專員"
                        }
                        else -> {
                            currentErrorMsg = "請確認您的網路連線"
                        }
                    }
                    Timber.d("$className got IOException error: name $className, code: ${text}, stack trace is $throwable")
                } else if (throwable is HttpException) {
                    val code = throwable.code()!!
                    currentErrorStateCode = ErrorStateCode.Http
                    // Only 400, 500 and 700 map to a specific status; every other HTTP code is
                    // Unknown.
                    currentErrorStatusCode = when (code) {
                        400 -> ErrorStatusCode.Status400
                        500 -> ErrorStatusCode.Status500
                        700 -> ErrorStatusCode.Status700
                        else -> {
                            ErrorStatusCode.Unknown
                        }
                    }
                    val response = throwable.response()
                    val errorBody =
                        if (response != null && response.errorBody() != null) response.errorBody()!!
                            .string() else null
                    Timber.e("$className got Http exception code: name $className, code: ${code} error: ${errorBody}, stack trace is ${throwable.stackTrace}")
                    // A generic error carries no response value
                    ResultWrapper.GenericError(
                        code,
                        errorBody,
                        currentErrorStateCode,
                        currentErrorStatusCode
                    )
                    // An HTTP error response ends the call at once with null; it is not retried
                    // like network or unknown failures.
                    return null
                } else if (throwable is SocketTimeoutException) {
                    currentCode = ErrorCodes.SocketTimeOut.code
                    currentErrorStatusCode = ErrorStatusCode.TimeOut
                    currentErrorStateCode = ErrorStateCode.Socket
                    Timber.e("$className got socket timeout exception code: name $className, code: ${currentCode} error: ${throwable.message}, stack trace is ${throwable.stackTrace}")
                    currentErrorMsg = "網路連線逾時"
                } else {
                    currentCode = ErrorCodes.UnknownError.code
                    currentErrorStatusCode = ErrorStatusCode.Unknown
                    currentErrorStateCode = ErrorStateCode.Unknown
                    Timber.e("$className got unknown exception code: ${currentCode} error: ${throwable.message}")
                    Timber.e("safeApiCall: show stack trace is ${throwable.stackTraceToString()}")
                    currentErrorMsg = "未知的錯誤"
                }
            }

            // With an initial delay of 100 ms and a factor of 2, the waits are 100 ms after the
            // first failure and 200 ms after the second. The wait also runs after the final
            // attempt, before null is returned.
            delay(dynamicDelay)
            // The cap only matters with more attempts, for example 100, 200, 400, 800, then 1000
            // from the fifth wait on.
            dynamicDelay = (dynamicDelay * factor).toLong().coerceAtMost(maxDelay)
        }

        // A generic error carries no response value
        ResultWrapper.GenericError(
            currentCode,
            currentErrorMsg,
            currentErrorStateCode,
            currentErrorStatusCode
        )

        // Reached only when every attempt threw something other than an HTTP error.
        return null
    }

}
