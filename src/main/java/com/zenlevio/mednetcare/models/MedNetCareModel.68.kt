package com.zenlevio.mednetcare.models

import com.zenlevio.android_med_utils.objects.ErrorStateCode
import com.zenlevio.android_med_utils.objects.ErrorStatusCode
import com.zenlevio.data.requests.ClickNoteReactionRequest
import com.zenlevio.data.responses.ClickNoteReactionResponse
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
    suspend fun clickNoteReaction(
        accessToken: String?,
        request: ClickNoteReactionRequest?
    ): ClickNoteReactionResponse? {
        // Every failure, network or HTTP, becomes null, so callers cannot tell a failed call from
        // an empty success.
        return when (val result = safeApiCall {
            getNetworkComponent()
                .medNetCareService()
                .clickNoteReaction(
                    accessToken,
                    request
                )
        }) {
            is ResultWrapper.Success -> result.value
            is ResultWrapper.NetworkError -> null
            is ResultWrapper.GenericError -> null
            else -> null
        }
    }

    companion object {
        /**
         * Calls [apiCall], retrying with a growing delay; an HTTP error ends the retries at once.
         */
        suspend inline fun <reified T> safeApiCall(
            apiCall: suspend () -> T
        ): ResultWrapper<T> {
            val name = T::class.java.simpleName
            var delay = 100L
            val multiplier = 2.0
            // retry on any error other than an HTTP error.
            val maxTry = 2
            // The wait doubles each time and stops at this cap: 100, 200, 400, 800, then 1000 ms.
            val maxDelay = 1000L

            // These hold the last failure's details and are returned once all tries have failed.
            var code = 0
            var errorMsg: String? = ""
            var errorSrc = ErrorStateCode.Unknown
            var errorCode = ErrorStatusCode.Unknown
            var message = ""

            // a for loop to retry API.
            for (counter in 0 until maxTry) {

                Timber.d("Repeat_safeApiCall: repeat times is $counter")

                try {
                    val successCode = ErrorCodes.SuccessCode.code
                    val response = apiCall.invoke()

                    return ResultWrapper.Success(successCode, response)
                } catch (throwable: Throwable) {
                    when (throwable) {
                        is IOException -> {
                            errorMsg = throwable.message ?: ""
                            errorCode = ErrorStatusCode.IOExceptionError
                            errorSrc = ErrorStateCode.NetWork
                            // Lowercasing with Locale.ROOT keeps the text match the same whatever
                            // the device language is.
                            val exceptionMsg = errorMsg.lowercase(Locale.ROOT)

                            // The user message is picked from words in the exception text, so it
                            // depends on how the network layer words its messages.
                            if (exceptionMsg.contains("timeout")) {
                                message = "連線逾時，請聯絡客服專員"
                            } else if (exceptionMsg.contains("read error") || exceptionMsg.contains("ssl handshake timed out")) {
                                message = "讀取失敗，請聯絡客服專員"
                            } else {
                                message = "請確認您的網路連線"
                            }

                            Timber.d("$name got IOException error: name $name, code: $exceptionMsg, stack trace is $throwable")
                        }
                        is HttpException -> {

                            code = throwable.code()
                            errorMsg =
                                throwable.response()?.errorBody()?.string()
                            errorSrc = ErrorStateCode.Http
                            // Only 400, 500 and 700 get their own status; any other code maps to
                            // Unknown.
                            errorCode = when (code) {
                                400 -> ErrorStatusCode.Status400
                                500 -> ErrorStatusCode.Status500
                                700 -> ErrorStatusCode.Status700
                                else -> ErrorStatusCode.Unknown
                            }

                            Timber.e("$name got Http exception code: name $name, code: $code error: $errorMsg, stack trace is ${throwable.stackTrace}")

                            // An HTTP error returns at once with no retry and no delay, and its
                            // error holds the raw error body, not a user message.
                            return ResultWrapper.GenericError(
                                code = code,
                                error = errorMsg,
                                errorCodeSource = errorSrc,
                                errorCode = errorCode
                            )
                        }
                        is SocketTimeoutException -> {
                            // This case sets its own code, while the IOException case leaves code
                            // as it was, 0 unless an earlier try changed it.
                            code = ErrorCodes.SocketTimeOut.code
                            errorMsg = throwable.message.toString()
                            errorCode = ErrorStatusCode.TimeOut
                            errorSrc = ErrorStateCode.Socket
                            message = "網路連線逾時"

                            Timber.e("$name got socket timeout exception code: name $name, code: $code error: $errorMsg, stack trace is ${throwable.stackTrace}")
                        }
                        else -> {
                            code = ErrorCodes.UnknownError.code
                            errorMsg = throwable.message.toString()
                            errorCode = ErrorStatusCode.Unknown
                            errorSrc = ErrorStateCode.Unknown
                            message = "未知的錯誤"

                            Timber.e("$name got unknown exception code: $code error: $errorMsg")
                            Timber.e("safeApiCall: show stack trace is ${throwable.stackTraceToString()}")
                        }
                    }

                    // delay and gradually increase the wait time.
                    delay(delay)
                    // set the current delay as previous one * multiplier.
                    delay = (delay * multiplier).toLong()
                    // if delay is bigger than max, set delay as max.
                    delay = if (delay > maxDelay) maxDelay else delay

                }
            }

            // all tries failed: return the last error.
            return ResultWrapper.GenericError(
                code = code,
                error = message,
                errorCodeSource = errorSrc,
                errorCode = errorCode
            )
        }
    }
}
