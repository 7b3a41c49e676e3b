package com.zenlevio.med_login_library.model

import com.zenlevio.android_med_utils.di.getAppUtilsComponent
import com.zenlevio.android_med_utils.objects.ErrorStateCode
import com.zenlevio.android_med_utils.objects.ErrorStatusCode
import com.zenlevio.data.LoginType
import com.zenlevio.data.requests.LoginRequest
import com.zenlevio.data.responses.LoginResponse
import com.zenlevio.data.responses.LoginResponseData
import com.zenlevio.dto.di.getNetworkComponent
import com.zenlevio.dto.objects.ErrorCodes
import com.zenlevio.dto.objects.ResultWrapper
import java.io.IOException
import java.net.SocketTimeoutException
import kotlinx.coroutines.delay
import timber.log.Timber

class UserAuth {
    suspend fun getLogin(
        accountId: String,
        password: String,
        loginType: LoginType,
        loginAccessToken: String,
    ): Pair<Int, LoginResponseData?> {

        val className = LoginResponse::class.java.simpleName
        var result: ResultWrapper? = null
        var errorCode = 0
        var errStateCode: ErrorStateCode = ErrorStateCode.Unknown
        var errStatusCode: ErrorStatusCode = ErrorStatusCode.Unknown
        var errorMessage = ""

        val factor = 2.0
        val maxDeley = 1000L
        var deley = 100L
        // Total number of attempts, not extra retries after the first.
        val repeatTimes = 2

        // Retry with exponential backoff; a response or an HTTP error ends the retries
        for (i in 0 until repeatTimes) {

            Timber.d("Repeat_safeApiCall: repeat times is $i")

            try {

                val successCode = ErrorCodes.SuccessCode.getCode()
                result = ResultWrapper.Success(
                    successCode,
                    getNetworkComponent().accountService().getLogin(
                        LoginRequest(
                            mAccountId = accountId,
                            mPasswordId = password,
                            mLoginType = loginType.ordinal,
                            mToken = loginAccessToken
                        )
                    )
                )
                // A successful call leaves the loop before the delay, so a success is never
                // followed by a wait.
                break

            } catch (throwable: Throwable) {

                when (throwable) {
                    is IOException -> {

                        errStatusCode = ErrorStatusCode.IOExceptionError
                        errStateCode = ErrorStateCode.NetWork
                        // Shadows the outer result; from here on in this branch it is the
                        // lowercased exception message, and a null message becomes an empty
                        // string.
                        val result = (throwable.message ?: "").lowercase()

                        // A message containing "timeout" takes priority over the read-error checks
                        // below.
                        val isTimeout = result.contains("timeout")
                        result.run {
                            when {
                                isTimeout -> {
                                    errorMessage = "\u9023\u7dda\u903e\u6642\uff0c\u8acb\u806f\u7d61\u5ba2\u670d\u5c08\u54e1"
                                }

                                contains("read error") ||
                                        result.contains("ssl handshake timed out") -> {
                                    errorMessage = "\u8b80\u53d6\u5931\u6557\uff0c\u8acb\u806f\u7d61\u5ba2\u670d\u5c08\u54e1"
                                }

                                else -> {
                                    errorMessage = "\u8acb\u78ba\u8a8d\u60a8\u7684\u7db2\u8def\u9023\u7dda"
                                }
                            }

                        }

                        Timber.d("$className got IOException error: name $className, code: $result, stack trace is $throwable")
                    }

                    is retrofit2.HttpException -> {

                        val code = throwable.code()
                        errStateCode = ErrorStateCode.Http

                        // Only 400, 500 and 700 have their own status; any other HTTP code maps to
                        // Unknown, while the raw code still goes back to the caller.
                        errStatusCode = when (code) {
                            400 -> ErrorStatusCode.Status400
                            500 -> ErrorStatusCode.Status500
                            700 -> ErrorStatusCode.Status700
                            else -> ErrorStatusCode.Unknown
                        }

                        // The error body can be read only once, so it is captured here and reused
                        // for both the log line and the returned error.
                        val errorResponse = throwable.response()?.errorBody()?.string()

                        Timber.e("$className got Http exception code: name $className, code: $code error: $errorResponse, stack trace is ${throwable.stackTrace}")
                        result = ResultWrapper.GenericError(
                            code,
                            errorResponse,
                            errStateCode,
                            errStatusCode
                        )
                        // An HTTP status means the server answered, so further attempts are
                        // skipped and this error is returned as is.
                        break
                    }

                    is SocketTimeoutException -> {
                        errorCode = ErrorCodes.SocketTimeOut.getCode()
                        errStatusCode = ErrorStatusCode.TimeOut
                        errStateCode = ErrorStateCode.Socket

                        val message = throwable.message
                        Timber.e("$className got socket timeout exception code: name $className, code: $errorCode error: $message, stack trace is ${throwable.stackTrace}")
                        message.run {
                            errorMessage = "\u7db2\u8def\u9023\u7dda\u903e\u6642"
                        }
                    }

                    else -> {
                        errorCode = ErrorCodes.UnknownError.getCode()
                        errStatusCode = ErrorStatusCode.Unknown
                        errStateCode = ErrorStateCode.Unknown
                        val message = throwable.message
                        Timber.e("$className got unknown exception code: $errorCode error: $message")
                        Timber.e("safeApiCall: show stack trace is ${throwable.stackTraceToString()}")
                        message.run {
                            errorMessage = "\u672a\u77e5\u7684\u932f\u8aa4"
                        }
                    }

                }
            }

            delay(deley)
            // Doubles the wait up to the 1000 ms cap: 100 ms after the first failure, 200 ms after
            // the second; the cap would only apply from the fifth failure on.
            deley = (deley * factor).toLong().coerceAtMost(maxDeley)
        }

        // Only a thrown non-HTTP failure leaves result null here; its last recorded codes and
        // message become the error returned to the caller.
        result = result ?: ResultWrapper.GenericError(
            errorCode,
            errorMessage,
            errStateCode,
            errStatusCode
        )

        // The first value of the pair is the success code or the HTTP or error code; the second is
        // non-null only on success.
        return when (result) {
            is ResultWrapper.Success<*> -> {
                val finalResult = (result as ResultWrapper.Success<*>).value

                Timber.d("Got login success, code: ${(result as ResultWrapper.Success<*>).code}")

                // The refresh token is stored before the response data is returned, so it is saved
                // on every successful login.
                getAppUtilsComponent().storage().dataSave(
                    "Refresh_token_qwedcxzas",
                    (finalResult as LoginResponse).source.refresh_token
                )

                Pair(
                    (result as ResultWrapper.Success<*>).code,
                    (finalResult as LoginResponse).source
                )
            }

            is ResultWrapper.NetworkError -> {

                Timber.e("Got network ERROR: $result")
                // -1 marks a network error for the caller, with no response data.
                Pair(-1, null)
            }

            is ResultWrapper.GenericError -> {

                // Only 400 and 700 are logged here; every GenericError, whatever its code, returns
                // its code with null data.
                when ((result as ResultWrapper.GenericError).code) {
                    400 -> {
                        Timber.e("Got login failed value: $result")
                    }

                    700 -> {
                        Timber.e("Got login failed value: $result")
                    }

                    else -> {}
                }

                Pair((result as ResultWrapper.GenericError).code, null)
            }
        }
    }

}
