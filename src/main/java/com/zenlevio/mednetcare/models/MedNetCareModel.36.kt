package com.zenlevio.mednetcare.models

import com.zenlevio.android_med_utils.objects.ErrorStateCode
import com.zenlevio.android_med_utils.objects.ErrorStatusCode
import com.zenlevio.data.requests.GetCaregiverHandoverRecordRequest
import com.zenlevio.data.responses.GetCaregiverHandoverRecordResponse
import com.zenlevio.dto.di.networkComponent
import com.zenlevio.dto.objects.ErrorCodes
import com.zenlevio.dto.objects.ResultWrapper
import java.io.IOException
import java.net.SocketTimeoutException
import kotlinx.coroutines.delay
import retrofit2.HttpException
import timber.log.Timber

class MedNetCareModel {

    suspend fun getCaregiverHandoverRecord(
        accessToken: String,
        requirementListTimeId: String
    ): GetCaregiverHandoverRecordResponse? {
        // Every failure collapses to null, so callers cannot tell a network error from an HTTP
        // error here.
        return when (val result = safeApiCall(invoke = { networkComponent.medNetCareService().getCaregiverHandoverRecord(accessToken,
            GetCaregiverHandoverRecordRequest(requirementListTimeId)
        ) },
            clazz = GetCaregiverHandoverRecordResponse::class.java)) {
            is ResultWrapper.Success -> result.value
            is ResultWrapper.NetworkError -> null
            is ResultWrapper.GenericError -> null
            else -> null
        }
    }

    // Retries the call with a growing delay; each failure is mapped to an error code and a message,
    // and the last failure is returned once all attempts are used up.
    private suspend inline fun <reified T : Any> safeApiCall(
        clazz: Class<T>,
        invoke: () -> T,
        totalRetry: Int = 2,
        initialDelay: Long = 100,
        maxDelay: Long = 1_000,
        factor: Double = 2.0
    ): ResultWrapper<T> {
        // With the defaults this waits 100 ms, then 200 ms; growth is capped at maxDelay.
        var currentDelay = initialDelay
        // Stays 0 when only IOExceptions occur, because that branch never assigns it.
        var errorCode = 0
        var errorInfo = ""
        var uiShowCode = ErrorStatusCode.Unknown
        var errType = ErrorStateCode.Unknown
        // Since repeat and the lambda are inline, the returns inside leave safeApiCall directly
        // rather than just ending one attempt.
        repeat(totalRetry) { index ->
            Timber.d("Repeat_safeApiCall: repeat times is $index")
            try {
                // The first successful attempt returns at once and skips any remaining retries and
                // delays.
                return ResultWrapper.Success(code = ErrorCodes.SuccessCode.code, value = invoke())
            } catch (err: Throwable) {
                when (err) {
                    is IOException -> {
                        uiShowCode = ErrorStatusCode.IOExceptionError
                        errType = ErrorStateCode.NetWork
                        errorInfo = err.message ?: ""
                        val textCheck = errorInfo.lowercase()
                        val isExceptionReadError = textCheck.contains("read error")
                        val isExceptionConnectionTimeout = textCheck.contains("ssl handshake timed out")
                        // This is checked first, so a message that matches both "timeout" and
                        // "read error" reports a timeout. "ssl handshake timed out" does not
                        // contain "timeout", so it gets the read-failure text.
                        val isExceptionTimeOut = textCheck.contains("timeout")
                        errorInfo = if (isExceptionTimeOut)
                            "連線逾時，請聯絡客服專員"
                        else if (isExceptionReadError || isExceptionConnectionTimeout)
                            "讀取失敗，請聯絡客服專員"
                        else
                            "請確認您的網路連線"
                        // This logs the raw lowercased message; errorInfo now holds only the
                        // user-facing text.
                        Timber.d("${clazz.simpleName} got IOException error: name ${clazz.simpleName}, code: $textCheck, stack trace is $err")
                    }

                    is HttpException -> {
                        errorCode = err.code()
                        uiShowCode = when (errorCode) {
                            400 -> ErrorStatusCode.Status400
                            500 -> ErrorStatusCode.Status500
                            700 -> ErrorStatusCode.Status700
                            else -> ErrorStatusCode.Unknown
                        }
                        // The body is read as a string once and passed on in the error result.
                        val errMsg = err.response()?.errorBody()?.string()

                        Timber.e("${clazz.simpleName} got Http exception code: name ${clazz.simpleName}, code: ${errorCode} error: ${errMsg}, stack trace is ${err.stackTrace}")
                        // An HTTP error is returned on the first occurrence and is never retried.
                        return ResultWrapper.GenericError(
                            code = errorCode,
                            error = errMsg,
                            type = ErrorStateCode.Http,
                            statusCode = uiShowCode
                        )
                    }

                    is SocketTimeoutException -> {
                        errorCode = ErrorCodes.SocketTimeOut.code
                        uiShowCode = ErrorStatusCode.TimeOut
                        errType = ErrorStateCode.Socket
                        errorInfo = err.message.toString()
                        Timber.e("${clazz.simpleName} got socket timeout exception code: name ${clazz.simpleName}, code: ${errorCode} error: ${errorInfo}, stack trace is ${err.stackTrace}")
                        // The raw message goes only to the log, and the user-facing text replaces
                        // it afterwards.
                        errorInfo = "網路連線逾時"
                    }

                    else -> {
                        errorCode = ErrorCodes.UnknownError.code
                        uiShowCode = ErrorStatusCode.Unknown
                        errType = ErrorStateCode.Unknown
                        errorInfo = err.message.toString()

                        Timber.e("${clazz.simpleName} got unknown exception code: ${errorCode} error: ${errorInfo}")
                        Timber.e("safeApiCall: show stack trace is ${err.stackTraceToString()}")
                        errorInfo = "未知的錯誤"
                    }
                }
            }
            // The delay also runs after the final failed attempt, before the error is returned.
            delay(currentDelay)
            currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
        }
        // Reached only after every attempt failed without an HttpException, and it carries the
        // values from the last failure.
        return ResultWrapper.GenericError(
            code = errorCode,
            error = errorInfo,
            type = errType,
            statusCode = uiShowCode
        )
    }
}
