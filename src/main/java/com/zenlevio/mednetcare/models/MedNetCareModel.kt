package com.zenlevio.mednetcare.models

import com.zenlevio.android_med_utils.objects.ErrorStateCode
import com.zenlevio.android_med_utils.objects.ErrorStatusCode
import com.zenlevio.data.requests.GetMedNetCareMainPageRequest
import com.zenlevio.data.responses.GetMenNetCareMainPageResponse
import com.zenlevio.dto.di.getNetworkComponent
import com.zenlevio.dto.objects.ErrorCodes
import com.zenlevio.dto.objects.ResultWrapper
import java.io.IOException
import java.net.SocketTimeoutException
import kotlinx.coroutines.delay
import retrofit2.HttpException
import timber.log.Timber

object MedNetCareModel {

    // Requests the main page, retrying failed calls with a growing delay and mapping each error
    // to a status and message. HTTP errors are not retried.
    suspend fun getMainPage(
        request: GetMedNetCareMainPageRequest,
        accessToken: String
    ): GetMenNetCareMainPageResponse? {

        var code = 0
        var statusCode = ErrorStatusCode.Unknown
        var stateCode = ErrorStateCode.Unknown
        var textMessage: String = ""

        val repeatTimes = 2

        var currentDelay: Long = 100
        val maxDelay: Long = 1000
        val factor: Double = 2.0

        // Two attempts in total. The delay also runs after the last failed attempt, before falling
        // through to return null.
        for (i in 0 until repeatTimes) {
            Timber.d("Repeat_safeApiCall: repeat times is $i")
            try {
                return ResultWrapper.Success(
                    ErrorCodes.SuccessCode.code,
                    (getNetworkComponent().medNetCareService()
                        .getMainPage(accessToken, request))
                ).value
            } catch (throwable: Throwable) {

                // Used only as a log tag in the messages below.
                val name = GetMenNetCareMainPageResponse::class.java.simpleName

                when (throwable) {
                    is IOException -> {

                        statusCode = ErrorStatusCode.IOExceptionError
                        stateCode = ErrorStateCode.NetWork

                        val errCode = throwable.message ?: ""
                        val lowercaseErrCode = errCode.lowercase()
                        textMessage = when {
                            lowercaseErrCode.contains("timeout") -> "\u9023\u7dda\u903e\u6642\uff0c\u8acb\u806f\u7d61\u5ba2\u670d\u5c08\u54e1"
                            // Lowercasing first makes these substring checks case-insensitive. A
                            // null message becomes "", which gets the generic network text.
                            lowercaseErrCode.contains("read error") or lowercaseErrCode.contains("ssl handshake timed out") ->
                                "\u8b80\u53d6\u5931\u6557\uff0c\u8acb\u806f\u7d61\u5ba2\u670d\u5c08\u54e1"

                            else -> "\u8acb\u78ba\u8a8d\u60a8\u7684\u7db2\u8def\u9023\u7dda"
                        }
                        Timber.d("$name got IOException error: name $name, code: $lowercaseErrCode, stack trace is $throwable")
                    }

                    is HttpException -> {
                        val getCode = throwable.code()
                        // Codes other than 400, 500 and 700 leave statusCode at its previous
                        // value.
                        when (getCode) {
                            400 -> statusCode = ErrorStatusCode.Status400
                            500 -> statusCode = ErrorStatusCode.Status500
                            700 -> statusCode = ErrorStatusCode.Status700
                        }
                        val response = throwable.response()?.errorBody()
                        // The error body can be read only once, so it is read here just for
                        // logging.
                        val errCode = response?.string()

                        Timber.e("$name got Http exception code: name $name, code: $getCode error: $errCode, stack trace is ${throwable.stackTrace}")

                        // Returns at once on an HTTP error, skipping the remaining attempts and
                        // the delay.
                        return null
                    }

                    is SocketTimeoutException -> {
                        code = ErrorCodes.SocketTimeOut.code
                        statusCode = ErrorStatusCode.TimeOut
                        stateCode = ErrorStateCode.Socket
                        Timber.e("$name got socket timeout exception code: name $name, code: $code error: ${throwable.message}, stack trace is ${throwable.stackTrace}")

                        textMessage = "\u7db2\u8def\u9023\u7dda\u903e\u6642"
                    }

                    else -> {
                        code = ErrorCodes.UnknownError.code
                        statusCode = ErrorStatusCode.Unknown
                        stateCode = ErrorStateCode.Unknown
                        Timber.e("$name got unknown exception code: $code error: ${throwable.message}")
                        Timber.e("safeApiCall: show stack trace is ${throwable.stackTraceToString()}")
                        textMessage = "\u672a\u77e5\u7684\u932f\u8aa4"
                    }
                }
                delay(currentDelay)
                // Doubles the wait up to a cap of 1000 ms. With repeatTimes = 2 the waits are 100
                // ms, then 200 ms.
                currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)

            }
        }
        // Reached only when every attempt threw a non-HTTP error.
        return null
    }

}
