/*
 * Sends an SMS verification code and checks an entered code through the account service, with each
 * call wrapped in the same bounded retry loop. Each method makes up to two attempts. A success or
 * an HTTP error ends the loop at once, while any other failure records an error status, state,
 * code and message, waits, and tries again with a doubled delay. If no attempt produced a result,
 * the last recorded failure becomes a GenericError. The wrapped result is then reduced to the
 * response body on success or null otherwise, so error detail reaches only the log and never the
 * caller.
 */
package com.zenlevio.med_login_library.model

import com.zenlevio.android_med_utils.objects.ErrorStateCode
import com.zenlevio.android_med_utils.objects.ErrorStatusCode
import com.zenlevio.data.responses.CheckSMSForgetPasswordResponse
import com.zenlevio.data.responses.SendSMSResponse
import com.zenlevio.dto.di.networkComponent
import com.zenlevio.dto.objects.ErrorCodes
import com.zenlevio.dto.objects.ResultWrapper
import java.io.IOException
import java.net.SocketTimeoutException
import kotlinx.coroutines.delay
import retrofit2.HttpException
import timber.log.Timber

/**
 * Holds no fields, so one instance can serve any number of calls; every method is a suspend
 * function and must be called from a coroutine, since each one suspends in delay between attempts.
 */
class SMSModel {

    // 發送手機認證
    suspend fun sendSMS(accessToken: String): SendSMSResponse? {

        // Stays null until an attempt succeeds or an HTTP error is caught; if it is still null
        // after the loop, every attempt failed with a non-HTTP throwable.
        var result: ResultWrapper<SendSMSResponse>? = null

        // error state
        var errorStatus = ErrorStatusCode.Unknown
        // These locals keep the details of the most recent non-HTTP failure and feed the fallback
        // GenericError built after the loop.
        var netWorkError = ErrorStateCode.Unknown
        var errorMessage = ""
        // The IOException branch never sets this, so if only IOExceptions occur the fallback error
        // carries code 0.
        var errorCode = 0

        // retry logic
        val modelName = SendSMSResponse::class.java.simpleName
        // Backoff trace: the first failure waits 100 ms and the second waits 200 ms, because the
        // delay doubles after each wait; with maxRetry 2 the value only reaches 400, so maxDelay's
        // 1000 ms cap is never hit.
        var currentDelay = 100L
        val maxRetry = 2
        val maxDelay = 1000L
        val factor = 2.0


        // logic
        for (times in 0 until maxRetry) {

            // times is 0 on the first attempt and 1 on the second.
            Timber.d("Repeat_safeApiCall: repeat times is $times")
            try {

                val successCode = ErrorCodes.SuccessCode.code
                // The access token goes in authHeader with a Bearer prefix; if this call throws,
                // the break below is skipped and control moves to the catch.
                val response = networkComponent.accountService()
                    .sendSMS(authHeader = "Bearer $accessToken")

                // Pairs the body with the shared success code, and the break stops any further
                // attempt.
                result = ResultWrapper.Success(successCode, response)
                break

            } catch (throwable: Throwable) {

                // Because the catch takes Throwable, any failure lands here, and the branch is
                // chosen by the throwable's runtime type.
                when (throwable) {

                    // 網路請求
                    is IOException -> {

                        errorStatus =
                            ErrorStatusCode.IOExceptionError // 設定Error status Code是IOException error
                        netWorkError =
                            ErrorStateCode.NetWork // 設定Error State Code是Network Error

                        // 分析接下來網路的錯誤
                        val lowerErrorException = (throwable.message ?: "").lowercase()

                        // 判斷接下來是否有其他的Exception
                        errorMessage = when {
                            // The message is lowercased first, so these checks ignore case, and a
                            // null message becomes an empty string that falls to the generic
                            // connection message. "timeout" is tested first, so "Read timeout"
                            // gets the timeout text, while "SSL handshake timed out" has no
                            // "timeout" substring and matches the next case.
                            lowerErrorException.contains("timeout") -> "連線逾時，請聯絡客服專員"

                            lowerErrorException.contains("read error") ||
                                    lowerErrorException.contains("ssl handshake timed out") ->
                                "讀取失敗，請聯絡客服專員"

                            else -> "請確認您的網路連線"
                        }

                        Timber.d("$modelName got IOException error: name $modelName, code: $lowerErrorException, stack trace is $throwable")
                    }

                    // http status code
                    is HttpException -> {

                        // HTTP errors are not retried. The code is recorded and mapped to a status
                        // (400, 700 and 500 have their own, any other code maps to Unknown), and
                        // the break below ends the loop at once.
                        val code = throwable.code()
                        errorCode = code
                        netWorkError = ErrorStateCode.Http

                        errorStatus = when (code) {

                            400 -> ErrorStatusCode.Status400

                            700 -> ErrorStatusCode.Status700

                            500 -> ErrorStatusCode.Status500

                            else -> ErrorStatusCode.Unknown
                        }

                        // Reads the raw error body as text; it is null when there is no response
                        // or no body. The value is scoped to this branch, so the outer
                        // errorMessage keeps whatever an earlier attempt set.
                        val errorMessage = throwable.response()?.errorBody()?.string()

                        Timber.e("$modelName got Http exception code: name $modelName, code: $code error: $errorMessage, stack trace is ${throwable.stackTrace}")

                        // Built here, not after the loop, so the real HTTP code and body text
                        // reach the result handling below.
                        result = ResultWrapper.GenericError(
                            error = errorMessage,
                            code = code,
                            errorState = netWorkError,
                            errorStatus = errorStatus
                        )
                        break
                    }

                    is SocketTimeoutException -> {

                        errorCode = ErrorCodes.SocketTimeOut.code   // Error Code是Socket的 timeout error
                        errorStatus =
                            ErrorStatusCode.TimeOut        // 設定Error status Code是Timeout error
                        netWorkError = ErrorStateCode.Socket   // 設定Error State Code是Socket
                        errorMessage = "網路連線逾時"

                        Timber.e("$modelName got socket timeout exception code: name $modelName, code: $errorCode error: ${throwable.message}, stack trace is ${throwable.stackTrace}")
                    }

                    else -> {

                        // Any throwable that matches no earlier branch is tagged with the Unknown
                        // codes and retried, just like a network failure.
                        errorCode = ErrorCodes.UnknownError.code    // Error Code是Unknown error
                        errorStatus =
                            ErrorStatusCode.Unknown     // 設定Error status Code是Unknown
                        netWorkError = ErrorStateCode.Unknown  // 設定Error State Code是Unknown
                        errorMessage = "未知的錯誤"

                        Timber.e("$modelName got unknown exception code: $errorCode error: ${throwable.message}")

                        Timber.e("safeApiCall: show stack trace is ${throwable.stackTraceToString()}")
                    }
                }

                // This runs after every caught non-HTTP failure, including the last attempt, so a
                // call that fails twice spends 300 ms in total waiting before it returns.
                delay(currentDelay)
                // Multiplies as a Double, truncates back to Long, then caps at maxDelay: 100
                // becomes 200, then 400.
                currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
            }
        }

        // 重試次數用盡時回傳最後的錯誤
        if (result == null) {
            // Reached only when both attempts failed without an HTTP error, so it carries the
            // status, state, code and message of the second failure.
            result = ResultWrapper.GenericError(
                error = errorMessage,
                code = errorCode,
                errorState = netWorkError,
                errorStatus = errorStatus
            )
        }

        // Only Success yields a value; every other case yields null, so the caller cannot tell an
        // HTTP rejection from a network failure by the return value.
        return when (result) {

            is ResultWrapper.Success -> {
                Timber.d("Got sms send success value: ${(result as ResultWrapper.Success<SendSMSResponse>).value}")
                (result as ResultWrapper.Success<SendSMSResponse>).value
            }

            is ResultWrapper.NetworkError -> {
                Timber.e("Got network ERROR: ${result as ResultWrapper.NetworkError}")
                null
            }

            is ResultWrapper.GenericError -> {

                // Only codes 400 and 700 are logged, at error level; any other HTTP code, or the
                // fallback error's code, returns null with no log line here.
                when ((result as ResultWrapper.GenericError).code) {

                    400 -> {
                        Timber.e("Got sms send failed value: ${result as ResultWrapper.GenericError}")
                    }

                    700 -> {
                        Timber.e("Got sms send failed value: ${result as ResultWrapper.GenericError}")
                    }
                }
                null
            }

            else -> {
                null
            }
        }
    }


    // 檢查手機認證
    suspend fun checkSMS(accessToken: String, smsVerifyString: String): SendSMSResponse? {

        // Uses the same retry, error mapping and result reduction as sendSMS, and its success
        // value has the same SendSMSResponse type.
        var result: ResultWrapper<SendSMSResponse>? = null

        // error state
        var errorStatus = ErrorStatusCode.Unknown
        var netWorkError = ErrorStateCode.Unknown
        var errorMessage = ""
        var errorCode = 0

        // retry logic
        val modelName = SendSMSResponse::class.java.simpleName
        var currentDelay = 100L
        val maxRetry = 2
        val maxDelay = 1000L
        val factor = 2.0

        // logic
        for (times in 0 until maxRetry) {

            Timber.d("Repeat_safeApiCall: repeat times is $times")
            try {

                val successCode = ErrorCodes.SuccessCode.code
                // Sends the access token as a Bearer value and the entered code as optCode, then
                // wraps the body with the success code.
                result = ResultWrapper.Success(
                    successCode, networkComponent.accountService()
                        .checkSMS(
                            authHeader = "Bearer $accessToken",
                            optCode = smsVerifyString
                        )
                )

                break

            } catch (throwable: Throwable) {

                when (throwable) {

                    // 網路請求
                    is IOException -> {

                        errorStatus =
                            ErrorStatusCode.IOExceptionError // 設定Error status Code是IOException error
                        netWorkError = ErrorStateCode.NetWork // 設定Error State Code是Network Error

                        // 分析接下來網路的錯誤
                        val lowerErrorException = (throwable.message ?: "").lowercase()

                        // 判斷接下來是否有其他的Exception
                        errorMessage = when {
                            // Case-insensitive matching as in sendSMS; the timeout check comes
                            // first, so it wins when a message contains both substrings.
                            lowerErrorException.contains("timeout") -> {
                                "連線逾時，請聯絡客服專員"
                            }

                            lowerErrorException.contains("read error") ||
                                    lowerErrorException.contains("ssl handshake timed out") -> {
                                "讀取失敗，請聯絡客服專員"
                            }
                            else -> {
                                "請確認您的網路連線"
                            }
                        }

                        Timber.d("$modelName got IOException error: name $modelName, code: $lowerErrorException, stack trace is $throwable")
                    }

                    // http status code
                    is HttpException -> {

                        // An HTTP error from the code check ends the loop with no retry, so the
                        // same code is never submitted twice after the server has answered.
                        val code = throwable.code()
                        errorCode = code
                        netWorkError = ErrorStateCode.Http

                        errorStatus = when (code) {

                            400 -> ErrorStatusCode.Status400

                            700 -> ErrorStatusCode.Status700

                            500 -> ErrorStatusCode.Status500

                            else -> ErrorStatusCode.Unknown
                        }

                        val errorMessage = throwable.response()?.errorBody()?.string()

                        Timber.e("$modelName got Http exception code: name $modelName, code: $code error: $errorMessage, stack trace is ${throwable.stackTrace}")

                        // Carries the raw error body text, or null, together with the HTTP code so
                        // the handling below can branch on the code.
                        result = ResultWrapper.GenericError(
                            error = errorMessage,
                            code = code,
                            errorState = netWorkError,
                            errorStatus = errorStatus
                        )
                        break
                    }

                    is SocketTimeoutException -> {

                        errorCode = ErrorCodes.SocketTimeOut.code   // Error Code是Socket的 timeout error
                        errorStatus =
                            ErrorStatusCode.TimeOut        // 設定Error status Code是Timeout error

                        netWorkError = ErrorStateCode.Socket   // 設定Error State Code是Socket
                        errorMessage = "網路連線逾時"

                        Timber.e("$modelName got socket timeout exception code: name $modelName, code: $errorCode error: ${throwable.message}, stack trace is ${throwable.stackTrace}")
                    }

                    else -> {

                        errorCode = ErrorCodes.UnknownError.code    // Error Code是Unknown error
                        errorStatus =
                            ErrorStatusCode.Unknown     // 設定Error status Code是Unknown
                        netWorkError = ErrorStateCode.Unknown  // 設定Error State Code是Unknown
                        errorMessage = "未知的錯誤"

                        Timber.e("$modelName got unknown exception code: $errorCode error: ${throwable.message}")

                        Timber.e("safeApiCall: show stack trace is ${throwable.stackTraceToString()}")
                    }
                }

                // The same 100 ms then 200 ms backoff as sendSMS, applied only to non-HTTP
                // failures.
                delay(currentDelay)
                currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
            }
        }

        // 重試次數用盡時回傳最後的錯誤
        if (result == null) {
            // Both attempts failed without an HTTP answer, so the last recorded failure is
            // returned in wrapped form.
            result = ResultWrapper.GenericError(
                error = errorMessage,
                code = errorCode,
                errorState = netWorkError,
                errorStatus = errorStatus
            )
        }

        return when (result) {

            is ResultWrapper.Success -> {
                Timber.d("Got sms check success value: ${(result as ResultWrapper.Success<SendSMSResponse>).value}")
                (result as ResultWrapper.Success<SendSMSResponse>).value
            }

            is ResultWrapper.NetworkError -> {
                Timber.e("Got network ERROR: ${result as ResultWrapper.NetworkError}")
                null
            }


            is ResultWrapper.GenericError -> {

                // Unlike sendSMS, failures with 400 and 700 are logged at debug level, and other
                // codes are ignored explicitly.
                when ((result as ResultWrapper.GenericError).code) {

                    400 -> {
                        Timber.d("Got sms check failed value: ${result as ResultWrapper.GenericError}")
                    }

                    700 -> {
                        Timber.d("Got sms check failed value: ${result as ResultWrapper.GenericError}")
                    }

                    else -> {}
                }

                // Any error result becomes null, so the caller gets no HTTP code or message back.
                null
            }

            else -> {
                null
            }
        }
    }


    // 檢查機銀驗證密碼
    suspend fun checkSMSForgetPassword(
        email: String,
        smsVerifyString: String
    ): CheckSMSForgetPasswordResponse? {

        // Same retry flow as the two methods above, but the request is identified by email and
        // code instead of an access token.
        var result: ResultWrapper<CheckSMSForgetPasswordResponse>? = null

        // error state
        var errorStatus = ErrorStatusCode.Unknown
        var netWorkError = ErrorStateCode.Unknown
        var errorMessage = ""
        var errorCode = 0

        // retry logic
        val modelName = CheckSMSForgetPasswordResponse::class.java.simpleName
        // Starts at 100 ms and doubles once, giving waits of 100 ms and 200 ms.
        var currentDelay = 100L
        val maxRetry = 2
        val maxDelay = 1000L
        val factor = 2.0

        // logic
        for (times in 0 until maxRetry) {

            Timber.d("Repeat_safeApiCall: repeat times is $times")
            try {

                val successCode = ErrorCodes.SuccessCode.code
                // Sends the email and entered code as optCode with no Bearer value; a thrown
                // exception skips the break.
                result = ResultWrapper.Success(
                    successCode,
                    networkComponent.accountService()
                        .getCheckSMSForgetPassword(
                            email = email,
                            optCode = smsVerifyString
                        )
                )
                break

            } catch (throwable: Throwable) {

                when (throwable) {

                    // 網路請求
                    is IOException -> {

                        errorStatus =
                            ErrorStatusCode.IOExceptionError // 設定Error status Code是IOException error
                        netWorkError = ErrorStateCode.NetWork // 設定Error State Code是Network Error

                        // 分析接下來網路的錯誤
                        val lowerErrorException = (throwable.message ?: "").lowercase()

                        // 判斷接下來是否有其他的Exception
                        errorMessage = when {
                            lowerErrorException.contains("timeout") -> "連線逾時，請聯絡客服專員"

                            lowerErrorException.contains("read error") ||
                                    lowerErrorException.contains("ssl handshake timed out") -> {
                                "讀取失敗，請聯絡客服專員"
                            }

                            else -> "請確認您的網路連線"
                        }

                        Timber.d("$modelName got IOException error: name $modelName, code: $lowerErrorException, stack trace is $throwable")
                    }

                    // http status code
                    is HttpException -> {

                        // As above, any HTTP status stops retrying, and only 400, 700 and 500 get
                        // their own statuses.
                        val code = throwable.code()
                        errorCode = code
                        netWorkError = ErrorStateCode.Http

                        errorStatus = when (code) {

                            400 -> ErrorStatusCode.Status400

                            700 -> ErrorStatusCode.Status700

                            500 -> ErrorStatusCode.Status500

                            else -> ErrorStatusCode.Unknown
                        }

                        // Holds the raw error body text, or null when there is no response or
                        // body, and becomes the GenericError's error.
                        val respone = throwable.response()?.errorBody()?.string()

                        Timber.e("$modelName got Http exception code: name $modelName, code: $code error: $respone, stack trace is ${throwable.stackTrace}")

                        // Stored at once so the break below leaves the loop with this HTTP result
                        // rather than the fallback.
                        result = ResultWrapper.GenericError(
                            error = respone,
                            code = code,
                            errorState = netWorkError,
                            errorStatus = errorStatus
                        )
                        break
                    }

                    is SocketTimeoutException -> {

                        errorCode = ErrorCodes.SocketTimeOut.code   // Error Code是Socket的 timeout error
                        errorStatus =
                            ErrorStatusCode.TimeOut        // 設定Error status Code是Timeout error
                        netWorkError = ErrorStateCode.Socket   // 設定Error State Code是Socket
                        errorMessage = "網路連線逾時"

                        Timber.e("$modelName got socket timeout exception code: name $modelName, code: $errorCode error: ${throwable.message}, stack trace is ${throwable.stackTrace}")
                    }

                    else -> {

                        errorCode = ErrorCodes.UnknownError.code    // Error Code是Unknown error
                        errorStatus =
                            ErrorStatusCode.Unknown     // 設定Error status Code是Unknown
                        netWorkError = ErrorStateCode.Unknown  // 設定Error State Code是Unknown
                        errorMessage = "未知的錯誤"

                        Timber.e("$modelName got unknown exception code: $errorCode error: ${throwable.message}")

                        Timber.e("safeApiCall: show stack trace is ${throwable.stackTraceToString()}")
                    }
                }

                // Waits before the next attempt, and also after the final failed attempt before
                // the fallback is built.
                delay(currentDelay)
                currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
            }
        }

        // 重試次數用盡時回傳最後的錯誤
        if (result == null) {
            // Built only when no attempt succeeded or got an HTTP answer, from the values the last
            // caught failure left behind.
            result = ResultWrapper.GenericError(
                error = errorMessage,
                code = errorCode,
                errorState = netWorkError,
                errorStatus = errorStatus
            )
        }

        // Reduces the result to the CheckSMSForgetPasswordResponse body on success, or null
        // otherwise.
        return when (result) {

            is ResultWrapper.Success -> {
                Timber.d("Got forget password sms check success value: ${(result as ResultWrapper.Success<CheckSMSForgetPasswordResponse>).value}")
                (result as ResultWrapper.Success<CheckSMSForgetPasswordResponse>).value
            }

            is ResultWrapper.NetworkError -> {
                Timber.e("Got network ERROR: ${result as ResultWrapper.NetworkError}")
                null
            }

            is ResultWrapper.GenericError -> {
                // Logs 400 and 700 failures at debug level; other codes return null without a log
                // line.
                when ((result as ResultWrapper.GenericError).code) {

                    400 -> {
                        Timber.d("Got forget password sms check failed value: ${result as ResultWrapper.GenericError}")
                    }

                    700 -> {
                        Timber.d("Got forget password sms check failed value: ${result as ResultWrapper.GenericError}")
                    }

                    else -> {}
                }
                // Null covers every HTTP error, so a 400 and a 500 look the same to the caller.
                null
            }

            else -> {
                null
            }
        }
    }
}
