/*
 * Calls the event-page service to add a cooperation sign, retrying failed attempts with a growing
 * delay, and reduces the outcome to the response or null. A labeled run block wraps a repeat loop.
 * A successful call or an HTTP error returns from the block at once, while other throwables record
 * error fields, wait, and let the loop try again. After the last try the recorded fields become a
 * GenericError, which resultProcess turns into null.
 */
package com.zenlevio.med_login_library.model

import com.zenlevio.android_med_utils.objects.ErrorStateCode
import com.zenlevio.android_med_utils.objects.ErrorStatusCode
import com.zenlevio.data.requests.AddCooperationSignRequest
import com.zenlevio.data.responses.AddCooperationSignResponse
import com.zenlevio.dto.di.getNetworkComponent
import com.zenlevio.dto.objects.ErrorCodes
import com.zenlevio.dto.objects.ResultWrapper
import java.io.IOException
import java.net.SocketTimeoutException
import kotlinx.coroutines.delay
import retrofit2.HttpException
import timber.log.Timber

class EventPageModel {
    /**
     * Returns the service response, or null when the call fails by any path; the caller gets no
     * error detail.
     */
    suspend fun addCooperationSign(
        accessToken: String,
        type: String
    ): AddCooperationSignResponse? {
        var name = AddCooperationSignResponse::class.java.simpleName
        var code = 0
        // Wait before the next attempt in milliseconds; multiplied by factor after each failure
        // and capped at hasMaxDelay.
        var retryTime = 100L
        var hasMaxDelay = 1000L
        var factor = 2.0
        var errorMsg = ""
        var errorStatus: ErrorStatusCode = ErrorStatusCode.Unknown
        var errorState: ErrorStateCode = ErrorStateCode.Unknown
        // Two attempts in total, so the waits are 100 ms after the first failure and 200 ms after
        // the second.
        val maxRepeatTime = 2
        // The retry label lets any attempt return a result for the whole block, ending the loop
        // early.
        val result: ResultWrapper<AddCooperationSignResponse> = run retry@{
            repeat(maxRepeatTime) {
                Timber.d("Repeat_safeApiCall: repeat times is $it")
                try {
                    return@retry ResultWrapper.Success(
                        ErrorCodes.SuccessCode.code,
                        getNetworkComponent().eventPageService().addCooperationSign(accessToken, AddCooperationSignRequest(type))
                    )
                } catch (e: Throwable) {
                    // The error fields outlive each iteration, so the fallback GenericError
                    // reflects only the last caught throwable.
                    when (e) {
                        is IOException -> {
                            //網路異常觸發斷網、讀取失敗等。
                            errorState = ErrorStateCode.NetWork
                            errorStatus = ErrorStatusCode.IOExceptionError
                            val message = e.message?.lowercase() ?: ""
                            // Picks the message by substring of the lower-cased exception text; a
                            // null message becomes empty and falls to the last branch.
                            errorMsg = if(message.contains("timeout")) {
                                "\u9023\u7dda\u903e\u6642\uff0c\u8acb\u806f\u7d61\u5ba2\u670d\u5c08\u54e1"
                            } else if (message.contains("read error") || message.contains("ssl handshake timed out")) {
                                "\u8b80\u53d6\u5931\u6557\uff0c\u8acb\u806f\u7d61\u5ba2\u670d\u5c08\u54e1"
                            } else {
                                "\u8acb\u78ba\u8a8d\u60a8\u7684\u7db2\u8def\u9023\u7dda"
                            }
                            Timber.d("${name} got IOException error: name ${name}, code: $message, stack trace is $e")
                        }
                        is HttpException -> {
                            //參數輸入錯誤、意外參數等
                            val code = e.code()
                            val state = ErrorStateCode.Http
                            // Only 400, 500 and 700 get a named status; any other HTTP code maps
                            // to Unknown.
                            val status = when(code) {
                                400 -> ErrorStatusCode.Status400
                                500 -> ErrorStatusCode.Status500
                                700 -> ErrorStatusCode.Status700
                                else -> ErrorStatusCode.Unknown
                            }
                            // Uses the error body text as the message; it is null when the
                            // response or its body is missing.
                            val error = e.response()?.errorBody()?.string()
                            Timber.e("${name} got Http exception code: name ${name}, code: $code error: $error, stack trace is ${e.stackTrace}")
                            // HTTP errors are not retried: this returns from the whole retry block
                            // on the first one.
                            return@retry ResultWrapper.GenericError(code, error, state, status)
                        }
                        is SocketTimeoutException -> {
                            //網路異常觸發斷網、讀取失敗等。
                            errorMsg = "\u7db2\u8def\u9023\u7dda\u903e\u6642"
                            code = ErrorCodes.SocketTimeOut.code
                            errorState = ErrorStateCode.Socket
                            errorStatus = ErrorStatusCode.TimeOut
                            Timber.e("${name} got socket timeout exception code: name ${name}, code: $code error: ${e.message}, stack trace is ${e.stackTrace}")
                        }
                        else -> {//未知異常
                            errorMsg = "\u672a\u77e5\u7684\u932f\u8aa4"
                            code = ErrorCodes.UnknownError.code
                            errorState = ErrorStateCode.Unknown
                            errorStatus = ErrorStatusCode.Unknown
                            Timber.e("${name} got unknown exception code: $code error: ${e.message}")
                            Timber.e("safeApiCall: show stack trace is ${e.stackTraceToString()}")
                        }
                    }
                    // The wait also runs after the final failed attempt, before the fallback error
                    // is built.
                    delay(retryTime)
                    // With factor 2.0 the wait goes 100, 200, 400, 800, then stays at 1000 ms.
                    retryTime = (retryTime * factor).toLong().coerceAtMost(hasMaxDelay)//continuously repeat
                }
            }
            // every attempt failed: report the last recorded error
            ResultWrapper.GenericError(code, errorMsg, errorState, errorStatus)
        }
        // Only the success value passes through; the error details built above are dropped here.
        return resultProcess<AddCooperationSignResponse>(result)
    }

    private fun <T: Any> resultProcess(result: ResultWrapper<T>): T? {
        return when (result) {
            is ResultWrapper.Success -> result.value
            is ResultWrapper.NetworkError -> null
            is ResultWrapper.GenericError -> null
            else -> null
        }
    }
}
