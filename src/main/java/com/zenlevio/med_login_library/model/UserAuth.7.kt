package com.zenlevio.med_login_library.model

import com.zenlevio.android_med_utils.di.getAppUtilsComponent
import com.zenlevio.android_med_utils.objects.ErrorAPICode
import com.zenlevio.android_med_utils.objects.ErrorCodeObj
import com.zenlevio.android_med_utils.objects.ErrorStateCode
import com.zenlevio.android_med_utils.objects.ErrorStatusCode
import com.zenlevio.data.requests.AutoLoginRequest
import com.zenlevio.data.responses.LoginData
import com.zenlevio.data.responses.NewLoginResponse
import com.zenlevio.dto.di.getNetworkComponent
import com.zenlevio.dto.objects.ErrorCodes
import com.zenlevio.dto.objects.ResultWrapper
import kotlinx.coroutines.delay
import retrofit2.HttpException
import timber.log.Timber
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.Locale

class UserAuth {

    suspend fun checkNewRefreshToken(oldRefreshToken: String): LoginData? {
        Timber.d("Got refresh token is ${if (oldRefreshToken.isEmpty()) "empty" else "present"}.")
        // Both an empty string and the literal text "null" count as no stored token, so the
        // request is skipped and null is returned.
        if (oldRefreshToken.isEmpty() or (oldRefreshToken == "null")) {
            Timber.e("Got save refresh token is empty.")
            return null
        }

        val times = 2
        val maxDelay = 1000L
        val factor = 2.0
        val name = NewLoginResponse::class.java.simpleName
        var currentDelay = 100L
        var errorCode = 0
        var errorMessage = ""
        var errorState = ErrorStateCode.Unknown
        var errorStatus = ErrorStatusCode.Unknown

        // Retries the auto-login request with exponential back-off; HTTP errors end the retries at once.
        val result: ResultWrapper<NewLoginResponse> = run retry@{
            // Only the first success or HTTP error leaves this loop early; any other failure
            // records its details, waits and tries again, up to two attempts.
            repeat(times) { attempt ->
                Timber.d("Repeat_safeApiCall: repeat times is $attempt")
                try {
                    val successCode = ErrorCodes.SuccessCode.code
                    Timber.d("Refresh token result coroutine start")
                    val newLoginService = getNetworkComponent().newLoginService()
                    val response = newLoginService.autoLogin(AutoLoginRequest(oldRefreshToken))
                    return@retry ResultWrapper.Success(successCode, response)
                } catch (e: Throwable) {
                    when (e) {
                        is IOException -> {
                            errorStatus = ErrorStatusCode.IOExceptionError
                            errorState = ErrorStateCode.NetWork
                            // The message is lowercased with Locale.ROOT so the substring checks
                            // do not depend on the device language.
                            val lowerMessage = (e.message ?: "").lowercase(Locale.ROOT)
                            errorMessage = when {
                                lowerMessage.contains("timeout") ->
                                    "\u9023\u7dda\u903e\u6642\uff0c\u8acb\u806f\u7d61\u5ba2\u670d\u5c08\u54e1"
                                lowerMessage.contains("read error") ||
                                        lowerMessage.contains("ssl handshake timed out") ->
                                    "\u8b80\u53d6\u5931\u6557\uff0c\u8acb\u806f\u7d61\u5ba2\u670d\u5c08\u54e1"
                                else -> "\u8acb\u78ba\u8a8d\u60a8\u7684\u7db2\u8def\u9023\u7dda"
                            }
                            Timber.d("$name got IOException error: name $name, code: $lowerMessage, stack trace is $e")
                        }
                        is HttpException -> {
                            val httpCode = e.code()
                            // Codes not listed here still keep their numeric value in the error.
                            // Only the status enum falls back to Unknown.
                            val httpStatus = when (httpCode) {
                                400 -> ErrorStatusCode.Status400
                                500 -> ErrorStatusCode.Status500
                                700 -> ErrorStatusCode.Status700
                                else -> ErrorStatusCode.Unknown
                            }
                            // The error body is read once here, and the same text is both logged
                            // and returned as the error.
                            val errorBody = e.response()?.errorBody()?.string()
                            Timber.e("$name got Http exception code: name $name, code: $httpCode error: $errorBody, stack trace is ${e.stackTrace}")
                            // An HTTP error returns from the whole retry block at once, so a
                            // server rejection is never retried and its status and body reach the
                            // caller unchanged.
                            return@retry ResultWrapper.GenericError(
                                httpCode,
                                errorBody,
                                ErrorStateCode.Http,
                                httpStatus
                            )
                        }
                        is SocketTimeoutException -> {
                            errorCode = ErrorCodes.SocketTimeOut.code
                            errorStatus = ErrorStatusCode.TimeOut
                            errorState = ErrorStateCode.Socket
                            Timber.e("$name got socket timeout exception code: name $name, code: $errorCode error: ${e.message}, stack trace is ${e.stackTrace}")
                            errorMessage = "\u7db2\u8def\u9023\u7dda\u903e\u6642"
                        }
                        else -> {
                            errorCode = ErrorCodes.UnknownError.code
                            errorStatus = ErrorStatusCode.Unknown
                            errorState = ErrorStateCode.Unknown
                            Timber.e("$name got unknown exception code: $errorCode error: ${e.message}")
                            Timber.e("safeApiCall: show stack trace is ${e.stackTraceToString()}")
                            errorMessage = "\u672a\u77e5\u7684\u932f\u8aa4"
                        }
                    }
                }
                // The wait runs after every failed attempt, the last one included, so two failed
                // attempts add about 100 ms plus 200 ms before returning.
                delay(currentDelay)
                // The delay doubles each time and stops at maxDelay: 100, 200, 400, 800, then 1000
                // and 1000 onward.
                currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
            }
            // This is reached only when every attempt threw a non-HTTP error, and it reports the
            // fields set by the last failure.
            ResultWrapper.GenericError(errorCode, errorMessage, errorState, errorStatus)
        }

        return when (result) {
            is ResultWrapper.Success -> {
                Timber.d("Show refresh token: ${if (result.value.data?.refreshToken != null) "received" else null}")
                // The new refresh token is saved under this key before the login data is returned,
                // and it may be saved as null when the response has no data or no token.
                getAppUtilsComponent().storage()
                    .dataSave("Refresh_token_qwedcxzas", result.value.data?.refreshToken)
                result.value.data
            }
            is ResultWrapper.NetworkError -> {
                Timber.e("Got network ERROR: $result")
                // The result of this lookup is not used. The branch logs the failure and returns
                // null.
                ErrorCodeObj.getErrorMessage(
                    ErrorAPICode.GetRefreshToken,
                    result.errorState,
                    result.errorStatus
                )
                null
            }
            is ResultWrapper.GenericError -> {
                Timber.e("Refresh token failed ${result.code} message: ${result.error}")
                // As in the network branch, the message lookup result is discarded, and the caller
                // receives only null.
                ErrorCodeObj.getErrorMessage(
                    ErrorAPICode.GetRefreshToken,
                    result.errorState,
                    result.errorStatus
                )
                null
            }
        }
    }
}
