package com.zenlevio.med_login_library.model

import com.zenlevio.android_med_utils.objects.ErrorAPICode
import com.zenlevio.android_med_utils.objects.ErrorCodeObj
import com.zenlevio.android_med_utils.objects.ErrorStateCode
import com.zenlevio.android_med_utils.objects.ErrorStatusCode
import com.zenlevio.data.requests.GetAuthTypeRequest
import com.zenlevio.data.responses.AuthTypeData
import com.zenlevio.data.responses.GetAuthTypeResponse
import com.zenlevio.dto.di.getNetworkComponent
import com.zenlevio.dto.objects.ErrorCodes
import com.zenlevio.dto.objects.ResultWrapper

import java.io.IOException
import java.net.SocketTimeoutException

import kotlinx.coroutines.delay

import retrofit2.HttpException

import timber.log.Timber

class UserAuth {

    // Requests the user's authentication type. Failed calls are retried with a growing delay,
    // each failure is mapped to an error state and status, and the final result is turned
    // into the returned data or a logged error.
    suspend fun getAuthType(userId: String) : AuthTypeData? {
        Timber.d("Got userId: $userId")
        var authType : AuthTypeData? = null
        val tag = GetAuthTypeResponse::class.java.simpleName
        var res: ResultWrapper? = null
        var code = 0
        var message = ""
        var errorStatusCode: ErrorStatusCode = ErrorStatusCode.Unknown
        var errorStateCode: ErrorStateCode = ErrorStateCode.Unknown
        val maxDelay = 1000L
        val multiplier = 2.0
        var currentDelay = 100L
        val times = 2

        // Two attempts at most. An HTTP error or a success ends the loop early, so only thrown
        // non-HTTP failures get the second attempt.
        for (repeatTimes in 0 until times) {
            Timber.d("Repeat_safeApiCall: repeat times is $repeatTimes")
            try {
                val code = ErrorCodes.SuccessCode.code
                Timber.d("Auth type result coroutine start")
                // The call is wrapped only when it returns, so any exception leaves res as it was
                // on the previous attempt until the catch block sets it.
                res = ResultWrapper.Success(code, getNetworkComponent().ownService().getAuthType(GetAuthTypeRequest(userId)))
                break
            } catch (e: Throwable) {
                when (e) {
                    is IOException -> {
                        errorStatusCode = ErrorStatusCode.IOExceptionError
                        errorStateCode = ErrorStateCode.NetWork

                        // Matching is on the lowercased message, and "timeout" is checked first,
                        // so a message containing it gets the timeout text even if it also says
                        // "read error".
                        if(e.message?.lowercase()?.contains("timeout") == true) {
                            message = "連線逾時，請聯絡客服專員"
                        } else if (e.message?.lowercase()?.contains("read error") == true
                            || e.message?.lowercase()?.contains("ssl handshake timed out") == true) {
                            message = "讀取失敗，請聯絡客服專員"
                        } else {
                            message = "請確認您的網路連線"
                        }
                        // IOException paths leave code unchanged, so it keeps its earlier value in
                        // the GenericError built below.
                        Timber.d("$tag got IOException error: name $tag, code: ${(e.message ?: "").lowercase()}, stack trace is $e")

                    }
                    is HttpException -> {
                        errorStatusCode = when(e.code()) {
                            400 -> ErrorStatusCode.Status400
                            500 -> ErrorStatusCode.Status500
                            700 -> ErrorStatusCode.Status700
                            else -> ErrorStatusCode.Unknown
                        }
                        errorStateCode = ErrorStateCode.Http
                        // The error body can be read as a string only once, so it is kept for both
                        // the log and the result.
                        val serverMessage = e.response()?.errorBody()?.string()
                        Timber.e("$tag got Http exception code: name $tag, code: ${e.code()} error: $serverMessage, stack trace is ${e.stackTrace}")
                        res = ResultWrapper.GenericError(e.code(), serverMessage, errorStateCode, errorStatusCode)
                        break
                    }
                    is SocketTimeoutException -> {
                        code = ErrorCodes.SocketTimeOut.code
                        errorStatusCode = ErrorStatusCode.TimeOut
                        errorStateCode = ErrorStateCode.Socket

                        Timber.e("$tag got socket timeout exception code: name $tag, code: $code error: ${e.message}, stack trace is ${e.stackTrace}")
                        message = "網路連線逾時"
                    }
                    else -> {
                        code = ErrorCodes.UnknownError.code
                        errorStatusCode = ErrorStatusCode.Unknown
                        errorStateCode = ErrorStateCode.Unknown
                        Timber.e("$tag got unknown exception code: $code error: ${e.message}")
                        Timber.e("safeApiCall: show stack trace is ${e.stackTraceToString()}")
                        message = "未知的錯誤"
                    }
                }

                // The delay also runs after the final failed attempt, before the loop ends.
                delay(currentDelay)
                // Doubles the wait and caps it at maxDelay: 100 ms, then 200 ms. A third attempt
                // would wait 400 ms, and the cap would apply from 1600 ms onward.
                currentDelay = (currentDelay * multiplier).toLong().coerceAtMost(maxDelay)
                // Overwritten on each failed attempt, so only the last failure's state and status
                // reach the result handling.
                res = ResultWrapper.GenericError(code, message, errorStateCode, errorStatusCode)
            }
        }

        // Only a success yields data. Every error branch logs it and falls through to return null.
        when (res) {
            is ResultWrapper.Success<*> -> {
                // Assumes the service returns a GetAuthTypeResponse. Any other value type throws a
                // ClassCastException here.
                authType = ((res as ResultWrapper.Success<*>).value as GetAuthTypeResponse).data
                Timber.d("Show auth type: $authType")
            }
            is ResultWrapper.NetworkError -> {
                Timber.e("Got network ERROR: $res")
                ErrorCodeObj.getErrorMessage(ErrorAPICode.GetUserAuth, (res as ResultWrapper.NetworkError).errorState, (res as ResultWrapper.NetworkError).errorStatus)
            }
            is ResultWrapper.GenericError -> {
                val thisError = res as ResultWrapper.GenericError
                Timber.e("Get auth type code: ${thisError.code}, message: ${thisError.error}")
                ErrorCodeObj.getErrorMessage(ErrorAPICode.GetUserAuth, thisError.errorState, thisError.errorStatus)
            }
            else -> throw NoWhenBranchMatchedException()
        }
        // Null whenever the call failed, so callers must treat null as "no auth type available".
        return authType
    }
}
