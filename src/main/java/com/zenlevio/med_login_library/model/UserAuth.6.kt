package com.zenlevio.med_login_library.model

import com.zenlevio.android_med_utils.di.appUtilsComponent
import com.zenlevio.android_med_utils.objects.ErrorAPICode
import com.zenlevio.android_med_utils.objects.ErrorCodeObj
import com.zenlevio.android_med_utils.objects.ErrorStateCode
import com.zenlevio.android_med_utils.objects.ErrorStatusCode
import com.zenlevio.data.requests.RefreshTokenRequest
import com.zenlevio.data.responses.RefreshTokenResponse
import com.zenlevio.dto.di.networkComponent
import com.zenlevio.dto.objects.ErrorCodes
import com.zenlevio.dto.objects.ResultWrapper
import kotlinx.coroutines.delay
import retrofit2.HttpException
import timber.log.Timber
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.Locale

class UserAuth {
    // Exchanges the refresh token for a new access token. Failed calls are retried with
    // growing delays; HTTP errors end the retries at once.
    suspend fun checkRefreshToken(oldRefreshToken: String): String? {
        var returnToken: String? = null
        Timber.d("Got refresh token.")

        // No network call is made for a blank token or the literal text "null". The caller gets
        // null, the same as after a failed refresh.
        if (oldRefreshToken.isEmpty() || oldRefreshToken == "null") {
            Timber.d("Got refresh token is empty.")
            return returnToken
        }

        val className = RefreshTokenResponse::class.java.simpleName
        val factor = 2.0
        var delayTime = 100L
        val maxDelay = 1000L
        var tryTimes = 0
        val maxTryTimes = 2

        var returnHandleErrorCode = 0
        var returnErrorMessage = ""
        var returnUserMessage: String
        var returnErrorStatusCode = ErrorStatusCode.Unknown
        var returnErrorStateCode = ErrorStateCode.Unknown

        // This starting value is only returned if the loop body never runs. That can only happen
        // if maxTryTimes is not positive.
        var result: ResultWrapper<RefreshTokenResponse> = ResultWrapper.GenericError(
            returnHandleErrorCode,
            returnErrorMessage,
            returnErrorStateCode,
            returnErrorStatusCode
        )

        // At most maxTryTimes calls are made. The loop also ends early on success or on an HTTP
        // error.
        repeat_loop@while (tryTimes < maxTryTimes) {
            Timber.d("Repeat_safeApiCall: repeat times is $tryTimes")
            result = try {
                val successCode = ErrorCodes.SuccessCode.code
                val userApiCall: suspend () -> RefreshTokenResponse = {
                    Timber.d("Refresh token result coroutine start")
                    networkComponent.accountService().getRefreshToken(
                        RefreshTokenRequest(
                            oldRefreshToken
                        )
                    )
                }

                val suspendApi = userApiCall.invoke()
                ResultWrapper.Success(successCode, suspendApi)
            } catch (throwable: Throwable) {
                when (throwable) {
                    is IOException -> {
                        returnErrorStatusCode = ErrorStatusCode.IOExceptionError
                        returnErrorStateCode = ErrorStateCode.NetWork
                        // The message is lower-cased with Locale.ROOT so the substring checks
                        // below match regardless of the device locale.
                        val errorMessage = (throwable.message ?: "").lowercase(Locale.ROOT)
                        Timber.d(
                            "$className got IOException error: " +
                                    "name $className, code: $errorMessage," +
                                    " stack trace is $throwable"
                        )

                        var message = "讀取失敗，請聯絡客服專員"

                        // Order matters: the first matching substring picks the user message. Any
                        // IOException text not listed falls to the connectivity message.
                        when {
                            errorMessage.contains("timeout") -> {
                                message = "連線逾時，請聯絡客服專員"
                            }

                            errorMessage.contains("read error") -> {
                                message = message
                            }

                            errorMessage.contains("ssl handshake timed out") -> {
                                message = message
                            }

                            else -> {
                                message = "請確認您的網路連線"
                            }
                        }
                        returnUserMessage = message
                    }

                    is HttpException -> {
                        /*
                         * - The HTTP 400 (bad request) response status code indicates that the server
                         *  cannot or will not process the request due to something that is perceived to be a client error.
                         *
                         * - The HTTP 500 (Internal Server Error) server
                         *  error response code indicates that the server encountered an unexpected condition that prevented
                         *  it from fulfilling the request.
                         */
                        val code = throwable.code()
                        // Only 400, 500 and 700 have their own status. Every other HTTP code maps
                        // to Unknown, though the raw code is still passed in the result.
                        returnErrorStatusCode = when (code) {
                            400 -> ErrorStatusCode.Status400
                            500 -> ErrorStatusCode.Status500
                            700 -> ErrorStatusCode.Status700
                            else -> ErrorStatusCode.Unknown
                        }
                        returnErrorStateCode = ErrorStateCode.Http

                        // The error body can be read only once. It is null when the exception has
                        // no response or body.
                        val error = throwable.response()?.errorBody()?.string()
                        Timber.e(
                            "$className got Http exception code: " +
                                    "name $className, code: $code" +
                                    " error: $error, stack trace is ${throwable.stackTrace}"
                        )

                        result = ResultWrapper.GenericError(
                            code,
                            error,
                            ErrorStateCode.Http,
                            returnErrorStatusCode
                        )
                        // Breaking here skips the assignment of the catch expression, so result
                        // keeps the GenericError built just above, carrying the raw HTTP code and
                        // the error body instead of a user message.
                        break@repeat_loop
                    }

                    is SocketTimeoutException -> {
                        returnHandleErrorCode = ErrorCodes.SocketTimeOut.code
                        returnErrorStatusCode = ErrorStatusCode.TimeOut
                        returnErrorStateCode = ErrorStateCode.Socket
                        Timber.e(
                            "$className got socket timeout exception code: " +
                                    "name $className, code: $returnHandleErrorCode" +
                                    " error: ${throwable.message}, stack trace is ${throwable.stackTrace}"
                        )

                        returnUserMessage = "網路連線逾時"
                    }

                    else -> {
                        returnHandleErrorCode = ErrorCodes.UnknownError.code
                        returnErrorStatusCode = ErrorStatusCode.Unknown
                        returnErrorStateCode = ErrorStateCode.Unknown
                        Timber.e(
                            "$className got unknown exception code: $returnHandleErrorCode" +
                                    " error: ${throwable.message}"
                        )
                        Timber.e(
                            "safeApiCall: show stack trace is ${
                                throwable.stackTraceToString()
                            }"
                        )

                        returnUserMessage = "未知的錯誤"
                    }
                }

                // The wait runs after every failed attempt, including the last, so with two
                // attempts the caller waits 100 ms and then 200 ms before getting the error back.
                delay(delayTime)
                tryTimes++
                returnErrorMessage = returnUserMessage

                // The delay doubles and is capped: 100 → 200 → 400 → 800 → 1000 → 1000. With
                // maxTryTimes at 2, only the 100 ms and 200 ms steps are reached.
                delayTime = minOf((delayTime * factor).toLong(), maxDelay)

                // Each failure overwrites result, so after the loop it reflects only the last
                // attempt's error.
                ResultWrapper.GenericError(
                    returnHandleErrorCode,
                    returnUserMessage,
                    returnErrorStateCode,
                    returnErrorStatusCode
                )
            }

            // Success is the only case that leaves the loop here. Any non-HTTP failure loops again
            // until the attempt limit is reached.
            if (result is ResultWrapper.Success) {
                break@repeat_loop
            }
        }

        // Every path other than Success returns null, so callers cannot tell a missing token from
        // a failed call by the return value.
        when (result) {
            is ResultWrapper.Success -> {
                Timber.d("Show refresh token: received")
                // The new refresh token is stored before the access token is returned, so the next
                // refresh uses the new value rather than oldRefreshToken.
                appUtilsComponent.storage()
                    .dataSave("Refresh_token_qwedcxzas", result.value.sourceData.refresh_token)
                returnToken = result.value.sourceData.access_token
            }
            is ResultWrapper.NetworkError -> {
                Timber.e("Got network ERROR: $result")
                ErrorCodeObj.getErrorMessage(ErrorAPICode.GetRefreshToken, result.errorState, result.errorStatus)
                returnToken = null
            }
            is ResultWrapper.GenericError -> {
                Timber.e(
                    "Refresh token failed ${result.code} message: ${result.error}"
                )
                ErrorCodeObj.getErrorMessage(ErrorAPICode.GetRefreshToken, result.errorState, result.errorStatus)
                returnToken = null
            }
        }

        return returnToken
    }

}
