package com.zenlevio.mednetcare.models

import com.zenlevio.android_med_utils.objects.ErrorStateCode
import com.zenlevio.android_med_utils.objects.ErrorStatusCode
import com.zenlevio.data.requests.SetCaregiverServiceItemOnFeeRequest
import com.zenlevio.data.responses.MedNetCareNormalResponse
import com.zenlevio.dto.di.networkComponent
import com.zenlevio.dto.objects.ErrorCodes
import com.zenlevio.dto.objects.ResultWrapper
import java.io.IOException
import java.net.SocketTimeoutException
import kotlinx.coroutines.delay
import retrofit2.HttpException
import timber.log.Timber

/**
 * Every failure is reduced to a ResultWrapper.GenericError and nothing is thrown to the caller. An
 * HTTP error status returns at once, and other failures are retried.
 */
class MedNetCareModel {
    // region private suspend inline fun <reified T : Any> safeApiCall(serviceCall: suspend () -> T): ResultWrapper<T>
    // Runs the service call, retries it with a growing delay, and maps each failure
    // to an error state and status.
    private suspend inline fun <reified T : Any> safeApiCall(
        serviceCall: suspend () -> T
    ): ResultWrapper<T> {
        var stateCode: ErrorStateCode = ErrorStateCode.Unknown
        var statusCode: ErrorStatusCode = ErrorStatusCode.Unknown
        var normalResponse: T
        var errorCode: Int = 0
        var errorMsg: String = ""
        // Reading T::class needs the reified type parameter, and a reified type is only allowed in
        // an inline function.
        val tag = T::class.java.simpleName
        val repeatTimes = 2
        var repeatInterval = 100L
        val maxIntervalTimes = 2.0
        val maxWaitTime = 1000L
        // Two attempts in all. The error fields keep the values from the last failed attempt, and
        // those are what the final GenericError reports.
        for (repeatTime in 0 until repeatTimes) {
            Timber.d("Repeat_safeApiCall: repeat times is $repeatTime")
            try {
                normalResponse = serviceCall()
                return ResultWrapper.Success(
                    code = ErrorCodes.SuccessCode.code,
                    value = normalResponse
                )
            } catch (throwable: Throwable) {
                // The when takes the first branch that matches, so the order of the branches
                // decides which error state and message a failure gets.
                when (throwable) {
                    is IOException -> {
                        stateCode = ErrorStateCode.NetWork
                        statusCode = ErrorStatusCode.IOExceptionError
                        // The message is lowercased before matching. It is tested for "timeout"
                        // first, so any message containing "timeout" gets the timeout text even if
                        // it also says "read error".
                        if (throwable.message.orEmpty().lowercase().contains("timeout")) {
                            errorMsg = "連線逾時，請聯絡客服專員"
                        } else if (throwable.message.orEmpty().lowercase().contains("read error") ||
                            throwable.message.orEmpty().lowercase().contains("ssl handshake timed out")
                        ) {
                            errorMsg = "讀取失敗，請聯絡客服專員"
                        } else {
                            errorMsg = "請確認您的網路連線"
                        }
                        Timber.d("$tag got IOException error: name $tag, code: ${throwable.message.orEmpty().lowercase()}, stack trace is $throwable")
                    }

                    is HttpException -> {
                        // An HttpException means the server sent a response, so this branch
                        // returns without retrying.
                        errorCode = throwable.code()
                        stateCode = ErrorStateCode.Http
                        statusCode = when (errorCode) {
                            700 -> ErrorStatusCode.Status700
                            500 -> ErrorStatusCode.Status500
                            400 -> ErrorStatusCode.Status400
                            else -> ErrorStatusCode.Unknown
                        }
                        // The error body can be read only once, so it is stored here and used for
                        // both the log and the result.
                        val jsonString = throwable.response()?.errorBody()?.string()
                        Timber.e("$tag got Http exception code: name $tag, code: $errorCode error: $jsonString, stack trace is ${throwable.stackTrace}")
                        return ResultWrapper.GenericError(
                            code = errorCode,
                            error = jsonString,
                            codeStateList = stateCode,
                            codeStatus = statusCode
                        )
                    }

                    is SocketTimeoutException -> {
                        errorCode = ErrorCodes.SocketTimeOut.code
                        stateCode = ErrorStateCode.Socket
                        statusCode = ErrorStatusCode.TimeOut
                        errorMsg = "網路連線逾時"
                        Timber.e("$tag got socket timeout exception code: name $tag, code: $errorCode error: ${throwable.message}, stack trace is ${throwable.stackTrace}")
                    }

                    else -> {
                        errorCode = ErrorCodes.UnknownError.code
                        statusCode = ErrorStatusCode.Unknown
                        stateCode = ErrorStateCode.Unknown
                        errorMsg = "未知的錯誤"
                        Timber.e("$tag got unknown exception code: $errorCode error: ${throwable.message}")
                        Timber.e("safeApiCall: show stack trace is ${throwable.stackTraceToString()}")
                    }
                }
            }
            // Retry the next api request after waiting specific time
            delay( repeatInterval )
            // The wait doubles after each failure and is capped at maxWaitTime, for example 100
            // ms, then 200, 400, 800, 1000, 1000. The delay also runs after the last failed
            // attempt, before the error is returned.
            repeatInterval = (repeatInterval * maxIntervalTimes).toLong().coerceAtMost(maxWaitTime)
        }

        // This is reached only after every attempt has failed without an HttpException.
        return ResultWrapper.GenericError(
            code = errorCode,
            error = errorMsg,
            codeStateList = stateCode,
            codeStatus = statusCode
        )
    }
    // endregion private suspend inline fun <reified T : Any> safeApiCall(serviceCall: suspend () -> T): ResultWrapper<T>

    suspend fun setCaregiverServiceItemOnFee(
        accessToken: String,
        request: SetCaregiverServiceItemOnFeeRequest
    ): MedNetCareNormalResponse? {
        // Every kind of failure comes back as null, so callers cannot tell a network failure from
        // a server error.
        return when (val result = safeApiCall{
            networkComponent.medNetCareService().setCaregiverServiceItemOnFee(
                token = accessToken,
                setCaregiverServiceItemOnFeeRequest = request
            )
        }) {
            is ResultWrapper.Success -> result.value
            is ResultWrapper.NetworkError -> null
            is ResultWrapper.GenericError -> null
        }
    }
}
