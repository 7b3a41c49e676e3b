package com.zenlevio.mednetcare.models

import com.zenlevio.android_med_utils.objects.ErrorStateCode
import com.zenlevio.android_med_utils.objects.ErrorStatusCode
import com.zenlevio.data.requests.ShowCaregiverHandoverRecordRequest
import com.zenlevio.data.responses.ShowCaregiverHandoverRecordResponse
import com.zenlevio.dto.di.getNetworkComponent
import com.zenlevio.dto.objects.ErrorCodes
import com.zenlevio.dto.objects.ResultWrapper
import java.io.IOException
import java.net.SocketTimeoutException
import kotlinx.coroutines.delay
import retrofit2.HttpException
import timber.log.Timber

class MedNetCareModel {

    /**
     * Runs [action] up to [clientCount] times. After each failure it waits, doubling the wait up to
     * one second. An HTTP error ends the attempts at once.
     */
    private suspend inline fun <T> safeApiCall(
        clientCount: Int,
        name: String = "",
        action: suspend () -> T
    ): ResultWrapper<T> {
        var waitTime = 100L
        val multiplier = 2.0
        val maximumWaitTime = 1000L
        val maximumRetryCount = clientCount
        var code = 0
        var statusCode = ErrorStatusCode.Unknown
        var stateCode = ErrorStateCode.Unknown
        var errorBody = ""
        // Running zero times returns the GenericError below with code 0 and both codes Unknown,
        // without calling action.
        repeat(maximumRetryCount) { repeatTime ->
            Timber.d("Repeat_safeApiCall: repeat times is $repeatTime")
            try {
                // The return exits safeApiCall itself, because repeat is inline, so the first
                // success ends all attempts.
                return ResultWrapper.Success(ErrorCodes.SuccessCode.code, action())
            } catch (e: Throwable) {
                when (e) {
                    is IOException -> {
                        statusCode = ErrorStatusCode.IOExceptionError
                        stateCode = ErrorStateCode.NetWork
                        // A null message becomes empty, so none of the contains checks match and
                        // the connection message is chosen.
                        val errorMessage = (e.message ?: "").lowercase()
                        errorBody = "讀取失敗，請聯絡客服專員"

                        if (errorMessage.contains("timeout")) {
                            errorBody = "連線逾時，請聯絡客服專員"
                        } else if (errorMessage.contains("read error") || errorMessage.contains("ssl handshake timed out")) {
                            errorBody = "讀取失敗，請聯絡客服專員"
                        } else {
                            errorBody = "請確認您的網路連線"
                        }

                        Timber.d("$name got IOException error: name $name, code: $errorMessage, stack trace is $e")
                    }
                    is HttpException -> {
                        val httpCode = e.code()
                        // Only 400, 500 and 700 get their own status; every other HTTP code maps
                        // to Unknown.
                        val httpStatusCode = when (httpCode) {
                            400 -> ErrorStatusCode.Status400
                            500 -> ErrorStatusCode.Status500
                            700 -> ErrorStatusCode.Status700
                            else -> ErrorStatusCode.Unknown
                        }
                        // The error body is read once here, and the same text is both logged and
                        // returned.
                        val httpErrorBody = e.response()?.errorBody()?.string()
                        Timber.e("$name got Http exception code: name $name, code: $httpCode error: $httpErrorBody, stack trace is ${e.stackTrace}")
                        // An HTTP error returns at once, so the server is not asked again.
                        return ResultWrapper.GenericError(httpCode, httpErrorBody, ErrorStateCode.Http, httpStatusCode)
                    }
                    is SocketTimeoutException -> {
                        code = ErrorCodes.SocketTimeOut.code
                        statusCode = ErrorStatusCode.TimeOut
                        stateCode = ErrorStateCode.Socket
                        val message = e.message
                        Timber.e("$name got socket timeout exception code: name $name, code: $code error: $message, stack trace is ${e.stackTrace}")
                        errorBody = "網路連線逾時"
                    }
                    else -> {
                        code = ErrorCodes.UnknownError.code
                        statusCode = ErrorStatusCode.Unknown
                        stateCode = ErrorStateCode.Unknown
                        val message = e.message
                        Timber.e("$name got unknown exception code: $code error: $message")
                        Timber.e("safeApiCall: show stack trace is ${e.stackTraceToString()}")
                        errorBody = "未知的錯誤"
                    }
                }
                // The wait also runs after the last failed attempt, before the error is returned.
                delay(waitTime)
                // With clientCount 5, the waits are 100, 200, 400, 800 and 1000 ms, because each
                // one is capped at maximumWaitTime.
                waitTime = (waitTime * multiplier).toLong().coerceAtMost(maximumWaitTime)
            }
        }
        // The result holds only the values set by the last failure. After an IOException, code
        // stays 0, because that branch never sets it.
        return ResultWrapper.GenericError(code, errorBody, stateCode, statusCode)
    }

    suspend fun showCaregiverHandoverRecord(
        accessToken: String,
        requirementListTimeId: String
    ): ShowCaregiverHandoverRecordResponse? {
        val name = ShowCaregiverHandoverRecordResponse::class.java.simpleName
        // The call is tried at most twice, with a 100 ms wait after each failure.
        val result = safeApiCall(name = name, clientCount = 2) {
            getNetworkComponent().medNetCareService().showCaregiverHandoverRecord(accessToken, ShowCaregiverHandoverRecordRequest(requirementListTimeId))
        }
        // Every failure gives null, so callers cannot tell the kinds of failure apart.
        return when (result) {
            is ResultWrapper.Success -> result.value
            is ResultWrapper.NetworkError -> null
            is ResultWrapper.GenericError -> null
            else -> null
        }
    }

}
