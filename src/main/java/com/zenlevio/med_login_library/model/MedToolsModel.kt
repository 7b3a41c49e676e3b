/*
 * Wraps three backend calls (fetching badge data, saving a push token and registering a
 * notification token) in the same retry-and-classify routine. Each method makes up to two attempts
 * through getNetworkComponent() and waits with a doubling delay after a failed attempt. It folds
 * the outcome into a ResultWrapper: Success when a response arrives, and GenericError on an HTTP
 * error or once every attempt has failed. The wrapper is then unwrapped, so callers get the
 * response (for badges, only its badgeData) or null on any failure. No state outlives a call,
 * because every counter, delay and error field is a local of one invocation.
 */
package com.zenlevio.med_login_library.model

import com.zenlevio.android_med_utils.objects.ErrorAPICode
import com.zenlevio.android_med_utils.objects.ErrorCodeObj
import com.zenlevio.android_med_utils.objects.ErrorStateCode
import com.zenlevio.android_med_utils.objects.ErrorStatusCode
import com.zenlevio.data.requests.BadgeRequest
import com.zenlevio.data.requests.RegisterNotificationTokenRequest
import com.zenlevio.data.requests.RegisterPushTokenSaveRequest
import com.zenlevio.data.responses.BadgeData
import com.zenlevio.data.responses.BadgeResponse
import com.zenlevio.data.responses.RegisterNotificationTokenResponse
import com.zenlevio.data.responses.RegisterPushTokenSaveResponse
import com.zenlevio.dto.di.getNetworkComponent
import com.zenlevio.dto.objects.ErrorCodes
import com.zenlevio.dto.objects.ResultWrapper
import java.io.IOException
import java.net.SocketTimeoutException
import kotlinx.coroutines.delay
import retrofit2.HttpException
import timber.log.Timber

/**
 * Has no fields. Each method keeps its retry counters, delay and error details in locals, so
 * separate calls never see each other's values.
 */
class MedToolsModel() {
    /**
     * Fetches badge data for the request. Returns the response's badgeData on success and null
     * whenever the calls end in an error, after at most two attempts.
     */
    suspend fun getBadge(badgeRequest: BadgeRequest): BadgeData? {
        // default values
        var errorStateCode = ErrorStateCode.Unknown
        // Both codes start as Unknown. Each catch branch that runs overwrites them, so the final
        // GenericError reports how the most recent failure was classified.
        var statusCode: ErrorStatusCode = ErrorStatusCode.Unknown

        // log tag, the response class name
        val logTag = BadgeResponse::class.java.simpleName

        // the initial time and maximum delay
        var initialDelay = 100L
        val maxDelay = 1000L
        val factor = 2.0
        // Number of attempts. With a 100 ms start, factor 2 and a 1000 ms cap, the waits are 100
        // ms after the first failure and 200 ms after the second, so at this count the cap is
        // never reached.
        val times = 2

        // final return code and message to caller
        var genericCode = 0
        // Holds the most recent failure's message for the caller. It is nullable because an HTTP
        // error body or an exception message may be absent.
        var errorMessage: String? = ""

        // run gives the loop a label, so a success or an HTTP error can hand a ResultWrapper
        // straight out of the loop with return@run. Otherwise the value after the loop is used.
        val res = run {
            for(i in 0 until times) {
                // for repeat times (get a bad response)
                Timber.d("Repeat_safeApiCall: repeat times is $i")
                try {
                    // Each attempt fetches the service again from getNetworkComponent(). Whatever
                    // the call throws is caught below as a Throwable and classified by its type.
                    val twoFAResponse = getNetworkComponent().medicalMainService().getBadge(badgeRequest)
                    genericCode = ErrorCodes.SuccessCode.code
                    // A response ends the loop at once, so no further attempt or delay happens
                    // after a success.
                    return@run ResultWrapper.Success(genericCode, twoFAResponse)
                } catch (throwable: Throwable) {
                    when (throwable) {
                        is IOException -> {
                            errorStateCode = ErrorStateCode.NetWork
                            statusCode = ErrorStatusCode.IOExceptionError
                            errorMessage = throwable.message ?: ""
                            // Matching is case-insensitive. A missing message becomes an empty
                            // string, which holds none of the keywords below and so gets the
                            // third, network-check text.
                            val messageLowercase = errorMessage.lowercase()
                            val flagTimeout = messageLowercase.contains("timeout")
                            // default error message
                            var info = "讀取失敗，請聯絡客服專員"
                            val stringBuilder = StringBuilder()
                            // Picks the text. A message containing "timeout" gets the timeout
                            // text, "read error" or "ssl handshake timed out" keeps the default
                            // text, and anything else gets the network-check text. For example,
                            // "SSL handshake timed out" lowercases to a string that says "timed
                            // out", not "timeout", so it takes the second case.
                            if (flagTimeout) {
                                info = "連線逾時，請聯絡客服專員"
                                stringBuilder.append(info)
                            } else if (messageLowercase.contains("read error") || messageLowercase.contains("ssl handshake timed out")) {
                                stringBuilder.append(info)
                            } else {
                                info = "請確認您的網路連線"
                                stringBuilder.append(info)
                            }

                            Timber.d("$logTag got IOException error: name $logTag, code: $messageLowercase, stack trace is $throwable")
                            // The chosen text replaces the raw exception message. This branch does
                            // not return, so the loop goes on to the delay and the next attempt.
                            errorMessage = stringBuilder.toString()
                        }
                        is HttpException -> {
                            // The HTTP status becomes the result code, and the branch returns from
                            // run below, so HTTP failures are never retried.
                            genericCode = throwable.code()
                            // Specific code from the server
                            errorStateCode = ErrorStateCode.Http
                            // Only 400, 500 and 700 have their own status values. Any other code
                            // maps to Unknown; for example, 404 maps to Unknown while genericCode
                            // still carries 404.
                            statusCode =
                                when (genericCode) {
                                    400 -> ErrorStatusCode.Status400
                                    500 -> ErrorStatusCode.Status500
                                    700 -> ErrorStatusCode.Status700
                                    else -> ErrorStatusCode.Unknown
                                }
                            // The raw error body text, when there is one, becomes the message. It
                            // is null if the exception carries no response or the response has no
                            // error body.
                            errorMessage = throwable.response()?.errorBody()?.string()
                            Timber.e("$logTag got Http exception code: name $logTag, code: $genericCode error: $errorMessage, stack trace is ${throwable.stackTrace}")
                            return@run ResultWrapper.GenericError(
                                genericCode, errorMessage, errorState = errorStateCode, errorStatus = statusCode
                            )
                        }
                        is SocketTimeoutException -> {
                            genericCode = ErrorCodes.SocketTimeOut.code
                            statusCode = ErrorStatusCode.TimeOut
                            errorStateCode = ErrorStateCode.Socket
                            errorMessage = throwable.message
                            Timber.e("$logTag got socket timeout exception code: name $logTag, code: $genericCode error: $errorMessage, stack trace is ${throwable.stackTrace}")
                            errorMessage = "網路連線逾時"
                        }
                        else -> {
                            // Any throwable not matched above is recorded with the generic unknown
                            // code and a fixed message. Like an I/O failure, it then falls through
                            // to the delay and another attempt.
                            genericCode = ErrorCodes.UnknownError.code
                            statusCode = ErrorStatusCode.Unknown
                            errorStateCode = ErrorStateCode.Unknown
                            errorMessage = throwable.message
                            Timber.e("$logTag got unknown exception code: $genericCode error: $errorMessage")
                            Timber.e("safeApiCall: show stack trace is ${throwable.stackTraceToString()}")
                            errorMessage = "未知的錯誤"
                        }
                    }
                }
                // Waits before going on, then doubles the wait up to maxDelay. Over longer runs
                // the waits would go 100, 200, 400, 800 and then stay at 1000 ms.
                delay(initialDelay)
                initialDelay = (initialDelay * factor).toLong()
                    .coerceAtMost(maxDelay)
            }
            // Reached only when every attempt failed without an HTTP error. It carries the code,
            // message and classification left by the last catch branch that ran.
            return@run ResultWrapper.GenericError(genericCode, error = errorMessage, errorState =
            errorStateCode, errorStatus = statusCode)
        }
        // Unwraps the result for the caller. Success yields the payload, while each error shape is
        // logged and yields null.
        return when(res) {
            is ResultWrapper.Success -> {
                res.let {
                    Timber.d("Got badge success value: ${res.value}")
                    // Only the badgeData part of the response reaches the caller.
                    res.value.badgeData
                }
            }
            is ResultWrapper.NetworkError -> {
                res.let {
                    Timber.e("Got network ERROR: $res")
                    ErrorCodeObj.getErrorMessage(ErrorAPICode.GetBadge,
                        stateCode = res.errorState, statusCode = res.errorStatus)
                }
                null
            }
            is ResultWrapper.GenericError -> {
                res.let {
                    when(res.code) {
                        400 -> Timber.e("Got badge failed value: $res")
                        700 -> Timber.e("Got badge failed value: $res")
                    }
                    Timber.e("Got badge failed value: $res, code: ${res.code}")
                    // The failure classification is passed with the GetBadge key to
                    // ErrorCodeObj.getErrorMessage. The caller still receives only null.
                    ErrorCodeObj.getErrorMessage(ErrorAPICode.GetBadge,
                       stateCode = res.errorState, statusCode = res.errorStatus)
                }
                null
            }
        }
    }

    /**
     * Saves a push token through the notification service, with the same two-attempt retry and
     * error classification as getBadge. Returns the whole response on success, or null.
     */
    suspend fun getRegisterPushTokenSave(rpts: RegisterPushTokenSaveRequest): RegisterPushTokenSaveResponse? {
        // default values
        var errorStateCode = ErrorStateCode.Unknown
        var statusCode: ErrorStatusCode = ErrorStatusCode.Unknown

        // log tag, the response class name
        val logTag = RegisterPushTokenSaveResponse::class.java.simpleName

        // the initial time and maximum delay
        var initialDelay = 100L
        val maxDelay = 1000L
        val factor = 2.0
        val times = 2

        // final return code and message to caller
        var genericCode = 0
        var errorMessage: String? = ""

        val res = run {
            for(i in 0 until times) {
                // for repeat times (get a bad response)
                Timber.d("Repeat_safeApiCall: repeat times is $i")
                try {
                    // Identical loop to getBadge; only the service method and the request type
                    // differ.
                    val pushTokenSaveResponse = getNetworkComponent().notificationService().getRegisterPushTokenSave(rpts)
                    genericCode = ErrorCodes.SuccessCode.code
                    return@run ResultWrapper.Success(genericCode, pushTokenSaveResponse)
                } catch (throwable: Throwable) {
                    when (throwable) {
                        is IOException -> {
                            errorStateCode = ErrorStateCode.NetWork
                            statusCode = ErrorStatusCode.IOExceptionError
                            errorMessage = throwable.message ?: ""
                            // Same keyword matching as in getBadge. An empty or missing message
                            // ends in the network-check text.
                            val messageLowercase = errorMessage.lowercase()
                            val flagTimeout = messageLowercase.contains("timeout")
                            // default error message
                            var info = "讀取失敗，請聯絡客服專員"
                            val stringBuilder = StringBuilder()
                            if (flagTimeout) {
                                info = "連線逾時，請聯絡客服專員"
                                stringBuilder.append(info)
                            } else if (messageLowercase.contains("read error") || messageLowercase.contains("ssl handshake timed out")) {
                                stringBuilder.append(info)
                            } else {
                                info = "請確認您的網路連線"
                                stringBuilder.append(info)
                            }

                            Timber.d("$logTag got IOException error: name $logTag, code: $messageLowercase, stack trace is $throwable")
                            errorMessage = stringBuilder.toString()
                        }
                        is HttpException -> {
                            // HTTP failures stop the loop right away, carrying the server's status
                            // code, and are not retried.
                            genericCode = throwable.code()
                            // Specific code from the server
                            errorStateCode = ErrorStateCode.Http
                            // Only 400, 500 and 700 get their own status values; any other code
                            // maps to Unknown.
                            statusCode =
                                when (genericCode) {
                                    400 -> ErrorStatusCode.Status400
                                    500 -> ErrorStatusCode.Status500
                                    700 -> ErrorStatusCode.Status700
                                    else -> ErrorStatusCode.Unknown
                                }
                            // The error body text, or null when there is none, is what the
                            // GenericError carries as its message.
                            errorMessage = throwable.response()?.errorBody()?.string()
                            Timber.e("$logTag got Http exception code: name $logTag, code: $genericCode error: $errorMessage, stack trace is ${throwable.stackTrace}")
                            return@run ResultWrapper.GenericError(
                                genericCode, errorMessage, errorState = errorStateCode, errorStatus = statusCode
                            )
                        }
                        is SocketTimeoutException -> {
                            genericCode = ErrorCodes.SocketTimeOut.code
                            statusCode = ErrorStatusCode.TimeOut
                            errorStateCode = ErrorStateCode.Socket
                            errorMessage = throwable.message
                            Timber.e("$logTag got socket timeout exception code: name $logTag, code: $genericCode error: $errorMessage, stack trace is ${throwable.stackTrace}")
                            errorMessage = "網路連線逾時"
                        }
                        else -> {
                            // Unmatched throwables get the unknown code and a fixed message, then
                            // are retried like I/O failures.
                            genericCode = ErrorCodes.UnknownError.code
                            statusCode = ErrorStatusCode.Unknown
                            errorStateCode = ErrorStateCode.Unknown
                            errorMessage = throwable.message
                            Timber.e("$logTag got unknown exception code: $genericCode error: $errorMessage")
                            Timber.e("safeApiCall: show stack trace is ${throwable.stackTraceToString()}")
                            errorMessage = "未知的錯誤"
                        }
                    }
                }
                // Same backoff as getBadge: 100 ms after the first failed attempt, then 200 ms.
                delay(initialDelay)
                initialDelay = (initialDelay * factor).toLong()
                    .coerceAtMost(maxDelay)
            }
            // Built only after both attempts failed without an HTTP error, from whatever the last
            // catch branch stored.
            return@run ResultWrapper.GenericError(genericCode, error = errorMessage, errorState =
            errorStateCode, errorStatus = statusCode)
        }
        return when(res) {
            is ResultWrapper.Success -> {
                res.let {
                    Timber.d("Got register push save success value: ${res.value}")
                    // Unlike getBadge, the whole response object is handed back rather than one
                    // field of it.
                    res.value
                }
            }
            is ResultWrapper.NetworkError -> {
                res.let {
                    Timber.e("Got network ERROR: $res")
                    // Errors from this method are keyed to GetRegisterPush when passed to
                    // ErrorCodeObj.getErrorMessage.
                    ErrorCodeObj.getErrorMessage(ErrorAPICode.GetRegisterPush,
                        stateCode = res.errorState, statusCode = res.errorStatus)
                }
                null
            }
            is ResultWrapper.GenericError -> {
                res.let {
                    when(res.code) {
                        400 -> Timber.e("Got register push save failed value: $res")
                        700 -> Timber.e("Got register push save failed value: $res")
                    }
                    // Logs every GenericError with its code, whatever that code is, before
                    // returning null.
                    Timber.e("Got register push save failed value: $res, code: ${res.code}")
                    ErrorCodeObj.getErrorMessage(ErrorAPICode.GetRegisterPush,
                        stateCode = res.errorState, statusCode = res.errorStatus)
                }
                null
            }
        }
    }

    // register the notification token at the backend
    suspend fun getMednetCareRegisterPushTokenSave(rpts: RegisterNotificationTokenRequest): RegisterNotificationTokenResponse? {
        // default values
        var errorStateCode = ErrorStateCode.Unknown
        // Same starting classification as the other two methods, overwritten by each failed
        // attempt.
        var statusCode: ErrorStatusCode = ErrorStatusCode.Unknown

        // log tag, the response class name
        val logTag = RegisterNotificationTokenResponse::class.java.simpleName

        // the initial time and maximum delay
        var initialDelay = 100L
        val maxDelay = 1000L
        val factor = 2.0
        val times = 2

        // final return code and message to caller
        var genericCode = 0
        var errorMessage: String? = ""

        val res = run {
            for(i in 0 until times) {
                // for repeat times (get a bad response)
                Timber.d("Repeat_safeApiCall: repeat times is $i")
                try {
                    // Registers the notification token through medNetCareService. Retry, delay and
                    // classification follow getBadge step for step.
                    val registerNotificationTokenResponse = getNetworkComponent().medNetCareService().registerNotificationToken(rpts)
                    genericCode = ErrorCodes.SuccessCode.code
                    return@run ResultWrapper.Success(genericCode, registerNotificationTokenResponse)
                } catch (throwable: Throwable) {
                    when (throwable) {
                        is IOException -> {
                            errorStateCode = ErrorStateCode.NetWork
                            statusCode = ErrorStatusCode.IOExceptionError
                            errorMessage = throwable.message ?: ""
                            // Lowercased once so that each keyword test below is case-insensitive.
                            val messageLowercase = errorMessage.lowercase()
                            val flagTimeout = messageLowercase.contains("timeout")
                            // default error message
                            var info = "讀取失敗，請聯絡客服專員"
                            val stringBuilder = StringBuilder()
                            if (flagTimeout) {
                                info = "連線逾時，請聯絡客服專員"
                                stringBuilder.append(info)
                            } else if (messageLowercase.contains("read error") || messageLowercase.contains("ssl handshake timed out")) {
                                stringBuilder.append(info)
                            } else {
                                info = "請確認您的網路連線"
                                stringBuilder.append(info)
                            }

                            Timber.d("$logTag got IOException error: name $logTag, code: $messageLowercase, stack trace is $throwable")
                            errorMessage = stringBuilder.toString()
                        }
                        is HttpException -> {
                            // An HTTP error ends the loop on the first occurrence, with the
                            // server's status as the result code.
                            genericCode = throwable.code()
                            // Specific code from the server
                            errorStateCode = ErrorStateCode.Http
                            statusCode =
                                when (genericCode) {
                                    400 -> ErrorStatusCode.Status400
                                    500 -> ErrorStatusCode.Status500
                                    700 -> ErrorStatusCode.Status700
                                    else -> ErrorStatusCode.Unknown
                                }
                            // Null when the exception has no response or the response has no error
                            // body.
                            errorMessage = throwable.response()?.errorBody()?.string()
                            Timber.e("$logTag got Http exception code: name $logTag, code: $genericCode error: $errorMessage, stack trace is ${throwable.stackTrace}")
                            return@run ResultWrapper.GenericError(
                                genericCode, errorMessage, errorState = errorStateCode, errorStatus = statusCode
                            )
                        }
                        is SocketTimeoutException -> {
                            genericCode = ErrorCodes.SocketTimeOut.code
                            statusCode = ErrorStatusCode.TimeOut
                            errorStateCode = ErrorStateCode.Socket
                            errorMessage = throwable.message
                            Timber.e("$logTag got socket timeout exception code: name $logTag, code: $genericCode error: $errorMessage, stack trace is ${throwable.stackTrace}")
                            errorMessage = "網路連線逾時"
                        }
                        else -> {
                            // Unmatched throwables get the unknown code and a fixed message and
                            // lead to another attempt.
                            genericCode = ErrorCodes.UnknownError.code
                            statusCode = ErrorStatusCode.Unknown
                            errorStateCode = ErrorStateCode.Unknown
                            errorMessage = throwable.message
                            Timber.e("$logTag got unknown exception code: $genericCode error: $errorMessage")
                            Timber.e("safeApiCall: show stack trace is ${throwable.stackTraceToString()}")
                            errorMessage = "未知的錯誤"
                        }
                    }
                }
                // Backoff is 100 ms after the first failure and 200 ms after the second, capped at
                // 1000 ms.
                delay(initialDelay)
                initialDelay = (initialDelay * factor).toLong()
                    .coerceAtMost(maxDelay)
            }
            // Only reached when both attempts failed with non-HTTP throwables; it reports the last
            // one's details.
            return@run ResultWrapper.GenericError(genericCode, error = errorMessage, errorState =
            errorStateCode, errorStatus = statusCode)
        }
        return when(res) {
            is ResultWrapper.Success -> {
                res.let {
                    Timber.d("MedToolsModel_getRegisterPushTokenSave: Got register push save success value: ${res.value}")
                    // The full response is returned on success.
                    res.value
                }
            }
            is ResultWrapper.NetworkError -> {
                res.let {
                    Timber.e("MedToolsModel_getRegisterPushTokenSave: Got network ERROR: $res")
                    // Shares the GetRegisterPush error key with getRegisterPushTokenSave rather
                    // than having its own.
                    ErrorCodeObj.getErrorMessage(ErrorAPICode.GetRegisterPush,
                        stateCode = res.errorState, statusCode = res.errorStatus)
                }
                null
            }
            is ResultWrapper.GenericError -> {
                res.let {
                    when(res.code) {
                        400 -> Timber.e("MedToolsModel_getRegisterPushTokenSave: Got register push save failed value: $res")
                        700 -> Timber.e("MedToolsModel_getRegisterPushTokenSave: Got register push save failed value: $res")
                    }
                    // Every GenericError is logged with its code before the method returns null.
                    Timber.e("MedToolsModel_getRegisterPushTokenSave: Got register push save failed value: $res, code: ${res.code}")
                    ErrorCodeObj.getErrorMessage(ErrorAPICode.GetRegisterPush,
                        stateCode = res.errorState, statusCode = res.errorStatus)
                }
                null
            }
        }
    }
}
