package com.zenlevio.med_login_library.model

import com.zenlevio.android_med_utils.objects.ErrorStateCode
import com.zenlevio.android_med_utils.objects.ErrorStatusCode
import com.zenlevio.data.requests.SetPasswordRequest
import com.zenlevio.data.responses.SetPasswordResponse
import com.zenlevio.dto.di.getNetworkComponent
import com.zenlevio.dto.objects.ErrorCodes
import com.zenlevio.dto.objects.ResultWrapper
import kotlinx.coroutines.delay
import retrofit2.HttpException
import timber.log.Timber
import java.io.IOException
import java.net.SocketTimeoutException

class UserAuth {

    // Set-password call: retries failed requests with a growing delay and maps the outcome
    // to the response, or null on error.
    suspend fun getSetPassword(accessToken: String, password: SetPasswordRequest): SetPasswordResponse? {
        val tag = SetPasswordResponse::class.java.simpleName
        Timber.d("Get set password is requested")

        val maxRetries = 2
        val factor = 2.0
        val maxDelayMs = 1000L
        var delayMs = 100L

        // These error fields start at unknown values and are overwritten by each failed attempt,
        // so the last failure wins.
        var code = 0
        var message: String? = ""
        var exceptionState = ErrorStateCode.Unknown
        var exceptionStatus = ErrorStatusCode.Unknown

        var list: ResultWrapper<SetPasswordResponse>? = null
        // maxRetries is the total number of attempts, not retries after the first, so at most two
        // calls are made.
        for (n in 0 until maxRetries) {
            Timber.d("Repeat_safeApiCall: repeat times is $n")
            try {
                val successCode = ErrorCodes.SuccessCode.code
                Timber.d("Set password api start.")
                // The token is sent with the Bearer scheme prefixed.
                val response = getNetworkComponent().customerService().getSetPassword("Bearer $accessToken", password)
                list = ResultWrapper.Success(successCode, response)
                break
            } catch (e: Throwable) {

                when (e) {
                    is IOException -> {
                        exceptionStatus = ErrorStatusCode.IOExceptionError
                        exceptionState = ErrorStateCode.NetWork

                        message = e.message
                        // orEmpty covers exceptions with no message, and lowercasing makes the
                        // keyword checks case-insensitive. The raw text is then replaced by a
                        // user-facing message.
                        val lowMessage = message.orEmpty().lowercase()
                        message = if (lowMessage.contains("timeout")) {
                            "連線逾時，請聯絡客服專員"
                        } else if (lowMessage.contains("read error") ||
                            lowMessage.contains("ssl handshake timed out")) {
                            "讀取失敗，請聯絡客服專員"
                        } else {
                            "請確認您的網路連線"
                        }
                        Timber.d("$tag got IOException error: name $tag, code: $lowMessage, stack trace is $e")
                    }
                    is HttpException -> {
                        code = e.code()
                        // The OkHttp error body can be read only once, and this value may be null
                        // when there is no body.
                        message = e.response()?.errorBody()?.string()
                        Timber.e("$tag got Http exception code: name $tag, code: $code error: $message, stack trace is ${e.stackTrace}")
                        exceptionState = ErrorStateCode.Http
                        exceptionStatus = when (code) {
                            400 -> ErrorStatusCode.Status400
                            500 -> ErrorStatusCode.Status500

                            700 -> ErrorStatusCode.Status700
                            else -> ErrorStatusCode.Unknown
                        }
                        // HTTP errors are returned at once without retrying
                        list = ResultWrapper.GenericError(code, message, exceptionState, exceptionStatus)
                        break
                    }
                    is SocketTimeoutException -> {
                        code = ErrorCodes.SocketTimeOut.code
                        exceptionStatus = ErrorStatusCode.TimeOut
                        exceptionState = ErrorStateCode.Socket

                        message = e.message
                        Timber.e("$tag got socket timeout exception code: name $tag, code: $code error: $message, stack trace is ${e.stackTrace}")
                        message = "網路連線逾時"
                    }
                    else -> {
                        code = ErrorCodes.UnknownError.code
                        exceptionStatus = ErrorStatusCode.Unknown
                        exceptionState = ErrorStateCode.Unknown

                        message = e.message
                        Timber.e("$tag got unknown exception code: $code error: $message")
                        Timber.e("safeApiCall: show stack trace is ${e.stackTraceToString()}")
                        message = "未知的錯誤"
                    }
                }
            }
            // Only failed attempts that are not HTTP errors reach here, because success and HTTP
            // errors break out of the loop first. The pause also runs after the last failed
            // attempt.
            delay(delayMs)
            // The delay doubles and is capped at maxDelayMs, giving 100, 200, 400, 800, then 1000
            // ms. With maxRetries = 2, only the 100 ms and 200 ms pauses are used.
            delayMs = (delayMs * factor).toLong().coerceAtMost(maxDelayMs)
        }
        // A null result means every attempt ended in a non-HTTP exception. The error fields then
        // hold whatever the last attempt set.
        if (list == null) {
            list = ResultWrapper.GenericError(code, message, exceptionState, exceptionStatus)
        }

        // NetworkError is never built in this method. The branch exists because a when expression
        // used as a value must cover every subtype.
        return when(list){
            is ResultWrapper.Success -> {
                Timber.d("Set password source: ${(list as ResultWrapper.Success<SetPasswordResponse>).value.source}")
                (list as ResultWrapper.Success<SetPasswordResponse>).value
            }
            is ResultWrapper.NetworkError -> {
                Timber.e("Got network ERROR: $list")
                null
            }
            is ResultWrapper.GenericError -> {
                Timber.e("Get set password code: ${(list as ResultWrapper.GenericError).code}, message: ${(list as ResultWrapper.GenericError).error}")

                null
            }
        }
    }

}
