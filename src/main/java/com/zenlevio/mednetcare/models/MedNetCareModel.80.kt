package com.zenlevio.mednetcare.models

import com.zenlevio.android_med_utils.objects.ErrorStateCode
import com.zenlevio.android_med_utils.objects.ErrorStatusCode
import com.zenlevio.data.requests.StartUseCodeRequest
import com.zenlevio.data.responses.StartUseCodeResponse
import com.zenlevio.dto.di.getNetworkComponent
import com.zenlevio.dto.objects.ErrorCodes
import com.zenlevio.dto.objects.ResultWrapper
import kotlinx.coroutines.delay
import retrofit2.HttpException
import timber.log.Timber
import java.io.IOException
import java.net.SocketTimeoutException

class MedNetCareModel {

    // Starts a use code, retrying failed requests with a growing delay and mapping each error to a result state.
    suspend fun startUseCode(bearerAccessToken: String, orderId: String, payType: String): StartUseCodeResponse? {
        val theName = StartUseCodeResponse::class.java.simpleName
        var serverCode = 0
        var serverMsg: String? = ""
        var errorCode: ErrorStatusCode = ErrorStatusCode.Unknown
        var lastErrorCode: ErrorStatusCode = ErrorStatusCode.Unknown
        var errorState: ErrorStateCode = ErrorStateCode.Unknown

        // for delay options
        val maxDelay = 1000L
        var currentDelay = 100L
        val factor = 2.0
        var shouldRetry = true
        var repeatTimes = 0
        val totalRepeat = 2
        var wrapperResult: ResultWrapper<*>? = null

        while(shouldRetry) {
            // At most totalRepeat attempts run: with 2, a call that keeps failing is tried twice.
            // The failure is then built from the values the last caught error left behind.
            if (repeatTimes >= totalRepeat) {
                shouldRetry = false
                // serverCode stays 0 when every attempt failed with an IOException, because that
                // branch never sets it.
                wrapperResult = ResultWrapper.GenericError(serverCode, serverMsg, errorState, lastErrorCode)
                break
            }
            Timber.Forest.d("Repeat_safeApiCall: repeat times is $repeatTimes")
            try {
                val result = ErrorCodes.SuccessCode.code
                // Only a call that returns without throwing reaches this point. The response is
                // wrapped with the fixed success code, not a status read from the server.
                val data = getNetworkComponent().newTappayService().startUseCode(bearerAccessToken,
                    StartUseCodeRequest(orderId, payType))

                wrapperResult = ResultWrapper.Success(result, data)
                shouldRetry = false
                break
            } catch (e: Throwable) {
                when(e) {
                    is IOException -> {
                        var eMsg = ""
                        errorCode = ErrorStatusCode.IOExceptionError
                        errorState = ErrorStateCode.NetWork
                        val themsg: String = e.message ?: ""
                        eMsg = themsg.lowercase()
                        // The message is matched lowercased, so "Timeout" and "TIMEOUT" both pick
                        // the timeout text.
                        eMsg = when {
                            eMsg.contains("timeout") -> "連線逾時，請聯絡客服專員"
                            eMsg.contains("read error") || eMsg.contains("ssl handshake timed out") -> "讀取失敗，請聯絡客服專員"
                            else -> "請確認您的網路連線"
                        }
                        Timber.Forest.d("$theName got IOException error: name $theName, code: ${themsg.lowercase()}, stack trace is $e")
                        serverMsg = eMsg
                    }

                    is HttpException -> {
                        serverCode = e.code()
                        errorState = ErrorStateCode.Http
                        val errorResponse = e.response()?.errorBody()
                        errorCode = when(serverCode) {
                            400 -> ErrorStatusCode.Status400
                            500 -> ErrorStatusCode.Status500
                            700 -> ErrorStatusCode.Status700
                            else -> ErrorStatusCode.Unknown
                        }
                        // The error body can be read only once, and this reads it. serverMsg is
                        // null when the response or its body is absent.
                        serverMsg = errorResponse?.string()
                        Timber.Forest.e("$theName got Http exception code: name $theName, code: $serverCode error: $serverMsg, stack trace is ${e.stackTrace}")
                        wrapperResult = ResultWrapper.GenericError(serverCode, serverMsg, errorState, errorCode)
                        shouldRetry = false
                        break
                    }

                    is SocketTimeoutException -> {
                        serverCode = ErrorCodes.SocketTimeOut.code
                        errorCode = ErrorStatusCode.TimeOut
                        errorState = ErrorStateCode.Socket
                        val errorResponse = e.message
                        Timber.Forest.e("$theName got socket timeout exception code: name $theName, code: $serverCode error: $errorResponse, stack trace is ${e.stackTrace}")
                        serverMsg = "網路連線逾時"
                        serverCode = ErrorCodes.SocketTimeOut.code
                    }

                    else -> {
                        serverCode = ErrorCodes.UnknownError.code
                        errorCode = ErrorStatusCode.Unknown
                        errorState = ErrorStateCode.Unknown
                        Timber.Forest.e("$theName got unknown exception code: $serverCode error: ${e.message}")
                        Timber.Forest.e("safeApiCall: show stack trace is ${e.stackTraceToString()}")
                        serverMsg = "未知的錯誤"
                        serverCode = ErrorCodes.UnknownError.code
                    }
                }
                // This delay also runs after the last failed attempt, before the loop exits: 100
                // ms after the first, 200 ms after the second.
                delay(currentDelay)
                // The delay doubles up to maxDelay: 100, 200, 400, 800, then stays at 1000.
                currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
                // The loop's exit path passes lastErrorCode on as the error code of the final
                // failure.
                lastErrorCode = errorCode
            }
            repeatTimes++
        }

        // Every failure collapses to null here, so callers cannot tell a network error from an
        // HTTP error.
        val returnResult = when (val finalResult = wrapperResult) {
            is ResultWrapper.Success -> finalResult.value as StartUseCodeResponse
            is ResultWrapper.NetworkError -> null
            is ResultWrapper.GenericError -> null
            else -> null
        }
        return returnResult
    }
}
