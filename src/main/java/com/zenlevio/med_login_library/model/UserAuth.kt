package com.zenlevio.med_login_library.model

import com.zenlevio.android_med_utils.objects.ErrorStateCode
import com.zenlevio.android_med_utils.objects.ErrorStatusCode
import com.zenlevio.data.responses.LogOutResponse
import com.zenlevio.dto.di.networkComponent
import com.zenlevio.dto.objects.ErrorCodes
import com.zenlevio.dto.objects.ResultWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import timber.log.Timber
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.Locale

class UserAuth {

    /**
     * Returns true only when the logout call gives back a response. Every failure path ends in
     * false, and the cause goes only to the log.
     */
    suspend fun userLogout(accessToken: String): Boolean = withContext(Dispatchers.IO) {
        val times = 2
        val maxDelay = 1000L
        val factor = 2.0
        var currentDelay = 100L

        // These hold the last caught failure. They are reported only when every attempt fails
        // without an HTTP error.
        var resultCode = 0
        var error = ""
        var errorCode = ErrorStatusCode.Unknown
        var httpCode = ErrorStateCode.Unknown
        val className = LogOutResponse::class.java.simpleName

        // retry the call with a growing delay; an http error ends the retries at once
        val result = run retry@{
            // Two attempts in all. After each failed attempt the wait doubles, up to 1000 ms, so
            // the waits are 100 ms and then 200 ms. The second wait still runs before the loop
            // ends.
            repeat(times) { time ->
                Timber.d("Repeat_safeApiCall: repeat times is $time")
                try {
                    // A response on any attempt leaves the retry block at once, so later attempts
                    // never run.
                    return@retry ResultWrapper.Success(
                        ErrorCodes.SuccessCode.code,
                        networkComponent.accountService().getLogOut("Bearer $accessToken")
                    )
                } catch (t: Throwable) {

                    // get different error situation
                    when (t) {
                        is IOException -> {
                            // get the IOException
                            errorCode = ErrorStatusCode.IOExceptionError
                            httpCode = ErrorStateCode.NetWork
                            // A missing message becomes an empty string, so only the fallback
                            // network text can be picked.
                            val msg = t.message ?: ""
                            // Lowercased with Locale.ROOT so the keyword match does not depend on
                            // the device language.
                            val keyWord = msg.lowercase(Locale.ROOT)

                            // Checks run in order and the first match wins. A message containing
                            // "timeout" gets the timeout text even if it also names a read error.
                            error = when {
                                keyWord.contains("timeout") -> {
                                    "連線逾時，請聯絡客服專員"
                                }
                                keyWord.contains("read error") -> {
                                    "讀取失敗，請聯絡客服專員"
                                }
                                keyWord.contains("ssl handshake timed out") -> {
                                    "讀取失敗，請聯絡客服專員"
                                }
                                else -> {
                                    "請確認您的網路連線"
                                }
                            }

                            Timber.d("$className got IOException error: name $className, code: $keyWord, stack trace is $t")
                        }
                        is HttpException -> {
                            // get Http exception
                            // 只有發生 http Exception 才有該有需要外顯的 http code?
                            val code = t.code()
                            // Only this branch marks the failure as HTTP. The raw status code goes
                            // into the result, and only 400, 500 and 700 get their own status
                            // values.
                            httpCode = ErrorStateCode.Http
                            // The error body is read once here. It may be null when there is no
                            // response or body.
                            val errorResponse = t.response()?.errorBody()?.string()

                            errorCode = when (code) {
                                400 -> ErrorStatusCode.Status400
                                500 -> ErrorStatusCode.Status500
                                700 -> ErrorStatusCode.Status700
                                else -> ErrorStatusCode.Unknown
                            }
                            Timber.e("$className got Http exception code: name $className, code: $code error: $errorResponse, stack trace is ${t.stackTrace}")
                            // A server answer is treated as final, so an HTTP error skips the
                            // delay and any remaining attempt.
                            return@retry ResultWrapper.GenericError(code, errorResponse, httpCode, errorCode)
                        }
                        is SocketTimeoutException -> {
                            // get timeout exception
                            resultCode = ErrorCodes.SocketTimeOut.code
                            errorCode = ErrorStatusCode.TimeOut
                            httpCode = ErrorStateCode.Socket
                            val socketTimeoutError = t.message
                            Timber.e("$className got socket timeout exception code: name $className, code: $resultCode error: $socketTimeoutError, stack trace is ${t.stackTrace}")
                            error = "網路連線逾時"
                        }
                        else -> {
                            // get unknown error
                            resultCode = ErrorCodes.UnknownError.code
                            errorCode = ErrorStatusCode.Unknown
                            httpCode = ErrorStateCode.Unknown
                            val unknownError = t.message
                            Timber.e("$className got unknown exception code: $resultCode error: $unknownError")
                            Timber.e("safeApiCall: show stack trace is ${t.stackTraceToString()}")
                            error = "未知的錯誤"
                        }
                    }
                }
                delay(currentDelay)
                currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
            }
            // Reached only after every attempt failed without an HTTP error. It carries whichever
            // failure was caught last.
            ResultWrapper.GenericError(resultCode, error, httpCode, errorCode)
        }

        when (result) {
            is ResultWrapper.Success -> {
                Timber.d("UserAuth_userLogout: ${result.value}")
                true
            }
            is ResultWrapper.NetworkError -> {
                Timber.e("Got network ERROR: $result")
                false
            }
            is ResultWrapper.GenericError -> {
                // Codes 400 and 700 get a debug log. Every other code returns false without a log
                // line.
                when (result.code) {
                    400 -> Timber.d("UserAuth_userLogout: failed value: $result")
                    700 -> Timber.d("UserAuth_userLogout: failed value: $result")
                }
                false
            }
        }
    }
}
