/*
 * Calls a remote recording service through getNetworkComponent().webRTNService() to acquire a
 * resource, start, query and stop a recording, sending the same Basic authorization header on
 * every request. Each of the four methods runs the same loop: up to two attempts with a growing
 * pause after each non-HTTP failure, and an HTTP error ends the loop at once. Failures are sorted
 * into an error code, an ErrorStateCode and an ErrorStatusCode, and the outcome is wrapped in a
 * ResultWrapper. rtnResponse then logs that wrapper and unwraps it, so callers get the response
 * object on success and null on any failure. Start, query and stop take the resourceId, and query
 * and stop also take a startId, which they send as sid.
 */
package com.zenlevio.dto.models

import android.util.Base64
import com.zenlevio.android_med_utils.managers.webRTC.IRTNModel
import com.zenlevio.android_med_utils.objects.ErrorStateCode
import com.zenlevio.android_med_utils.objects.ErrorStatusCode
import com.zenlevio.data.requests.GetRTNAcquireRequest
import com.zenlevio.data.requests.GetRTNStartClientRequest
import com.zenlevio.data.requests.GetRTNStartRecordingConfig
import com.zenlevio.data.requests.GetRTNStartRecordingFileConfig
import com.zenlevio.data.requests.GetRTNStartTranscodingConfig
import com.zenlevio.data.requests.GetRTNStartVideoRecordRequest
import com.zenlevio.data.requests.GetRTNStopClientRequest
import com.zenlevio.data.requests.GetRTNStopRequest
import com.zenlevio.data.requests.RTNAcquireClientRequest
import com.zenlevio.data.responses.GetRTNAcquireResponse
import com.zenlevio.data.responses.GetRTNQueryResponse
import com.zenlevio.data.responses.GetRTNStartResponse
import com.zenlevio.data.responses.GetRTNStopResponse
import com.zenlevio.dto.di.getNetworkComponent
import com.zenlevio.dto.objects.ErrorCodes
import com.zenlevio.dto.objects.ResultWrapper
import kotlinx.coroutines.delay
import retrofit2.HttpException
import timber.log.Timber
import java.io.IOException
import java.net.SocketTimeoutException

/**
 * Apart from the lazily built header, it keeps no state between calls, so each method call runs
 * its own retry loop with its own local counters.
 */
class WebRTNModel : IRTNModel {
    /**
     * Joined with rtnCertificate as "id:secret" to build the Basic credential. A change to either
     * value only counts if it is made before authorizationToken is first read, because the lazy
     * value is cached.
     */
    private val rtnCustomerId: String = "YOUR_RTN_CUSTOMER_ID"
    private val rtnCertificate: String = "YOUR_RTN_CUSTOMER_SECRET"

    /**
     * Built on first access and then reused by every request. The id:secret pair is encoded as
     * UTF-8 bytes, then Base64-encoded with NO_WRAP so the header value holds no line breaks, and
     * then prefixed with "Basic ".
     */
    private val authorizationToken: String by lazy {
        "Basic " + Base64.encodeToString(
            "$rtnCustomerId:$rtnCertificate"
                .toByteArray(Charsets.UTF_8), Base64.NO_WRAP
        )
    }

    /**
     * Requests a recording resource for the channel and uid, with resourceExpiredHour set to 24 in
     * the client request. Returns the parsed response on success and null on any failure, after at
     * most two attempts.
     */
    override suspend fun acquireRecording(channelName: String, uid: String): GetRTNAcquireResponse? {
        val className = GetRTNAcquireResponse::class.java.simpleName
        // This is two attempts in total, not two retries after a first try: the loop index takes
        // only the values 0 and 1.
        val maxRetries = 2
        // The pause starts at 100 ms and is multiplied by factor up to the 1000 ms cap. With two
        // attempts the pauses are 100 ms and then 200 ms, so the cap only applies once maxRetries
        // is at least five (100, 200, 400, 800, then 1000).
        val initialDelayMillis = 100L
        val maxDelayMillis = 1000L
        val factor = 2.0

        var currentDelayMillis = initialDelayMillis
        // Stays null until an attempt succeeds or hits an HTTP error. If every attempt fails in
        // some other way, the fallback at the return builds a GenericError from the error
        // variables below.
        var result: ResultWrapper<GetRTNAcquireResponse>? = null
        // The error variables hold the details of the latest failure, and each failed attempt
        // overwrites them, so the fallback reports only the final attempt. The IOException branch
        // never sets errorCode, so after IOExceptions alone it stays 0.
        var errorCode = 0
        var errorMessage = ""
        var errorStateValue: ErrorStateCode = ErrorStateCode.Unknown
        var errorStatusValue: ErrorStatusCode = ErrorStatusCode.Unknown

        // Retries with backoff; an HTTP error ends the retries at once
        for (i in 0 until maxRetries) {
            Timber.d("Repeat_safeApiCall: repeat times is $i")
            try {
                // If getRTNAcquire throws, both this assignment and the break are skipped, so
                // result keeps its earlier value and the catch decides whether to try again.
                result = ResultWrapper.Success(
                    ErrorCodes.SuccessCode.code,
                    getNetworkComponent().webRTNService().getRTNAcquire(
                        token = authorizationToken,
                        data = GetRTNAcquireRequest(
                            clientRequest = RTNAcquireClientRequest(resourceExpiredHour = 24),
                            cname = channelName,
                            uid = uid
                        )
                    )
                )
                // Success ends the loop at once, and no pause follows.
                break
            } catch (throwable: Throwable) {
                // Branch order matters here because when takes the first type that matches, so any
                // IOException subtype is handled by the first branch.
                when (throwable) {
                    is IOException -> {
                        // A null message becomes an empty string, which matches none of the checks
                        // below and so gets the general connection message.
                        val lowercaseMessage = throwable.message?.lowercase() ?: ""
                        errorStatusValue = ErrorStatusCode.IOExceptionError
                        errorStateValue = ErrorStateCode.NetWork
                        // The message is chosen by substring: "timeout" is checked first, then
                        // "read error" or "ssl handshake timed out", and otherwise a default is
                        // used. For example, "read error timeout" takes the first message, because
                        // the timeout check runs first.
                        errorMessage = if (lowercaseMessage.contains("timeout")) {
                            "連線逾時，請聯絡客服專員"
                        } else {
                            // "ssl handshake timed out" does not contain "timeout" (it reads
                            // "timed out"), so it lands in this branch rather than the first one.
                            if (lowercaseMessage.contains("read error") || lowercaseMessage.contains("ssl handshake timed out")) {
                                "讀取失敗，請聯絡客服專員"
                            } else {
                                "請確認您的網路連線"
                            }
                        }

                        Timber.d("$className got IOException error: name $className, code: $lowercaseMessage, stack trace is $throwable")
                    }

                    is HttpException -> {
                        // The HTTP status from the Retrofit response, such as 404, becomes
                        // errorCode.
                        errorCode = throwable.code()
                        errorStateValue = ErrorStateCode.Http
                        // Only 400, 500 and 700 get their own status. For example, 404 or 503 map
                        // to Unknown while the state stays Http.
                        errorStatusValue = when (errorCode) {
                            400 -> ErrorStatusCode.Status400
                            500 -> ErrorStatusCode.Status500
                            700 -> ErrorStatusCode.Status700
                            else -> ErrorStatusCode.Unknown
                        }
                        // Reads the error body as a string, which consumes it. This text becomes
                        // the error of the GenericError in place of errorMessage.
                        val errorBody = throwable.response()?.errorBody()?.string()
                        Timber.e("$className got Http exception code: name $className, code: $errorCode error: $errorBody, stack trace is ${throwable.stackTrace}")
                        result = ResultWrapper.GenericError(errorCode, errorBody, errorStateValue, errorStatusValue)
                        // HTTP errors are not retried and skip the pause. Because result is
                        // non-null here, the fallback at the return is not used.
                        break
                    }

                    is SocketTimeoutException -> {
                        // The code comes from ErrorCodes.SocketTimeOut, and the state is Socket
                        // rather than NetWork. Like the other non-HTTP branches, it falls through
                        // to the pause and another attempt.
                        errorCode = ErrorCodes.SocketTimeOut.code
                        errorStatusValue = ErrorStatusCode.TimeOut
                        errorStateValue = ErrorStateCode.Socket
                        errorMessage = "網路連線逾時"
                        Timber.e("$className got socket timeout exception code: name $className, code: $errorCode error: ${throwable.message}, stack trace is ${throwable.stackTrace}")
                    }

                    else -> {
                        // Any other throwable, including one thrown while getting the network
                        // component or service, is recorded as unknown and retried.
                        errorCode = ErrorCodes.UnknownError.code
                        errorStatusValue = ErrorStatusCode.Unknown
                        errorStateValue = ErrorStateCode.Unknown
                        errorMessage = "未知的錯誤"
                        Timber.e("$className got unknown exception code: $errorCode error: ${throwable.message}")
                        Timber.e("safeApiCall: show stack trace is ${throwable.stackTraceToString()}")
                    }
                }

                // Runs after every non-HTTP failure, the last attempt included. So a call that
                // fails twice this way waits 100 ms plus 200 ms before it returns null.
                delay(currentDelayMillis)
                // Multiplies by 2.0 and truncates with toLong, so 100 becomes 200 and 200 becomes
                // 400.
                currentDelayMillis = (currentDelayMillis * factor).toLong()
                if (currentDelayMillis > maxDelayMillis) {
                    currentDelayMillis = maxDelayMillis
                }
            }
        }
        // Passes either the captured Success or GenericError, or, when no attempt succeeded or hit
        // HTTP, a GenericError built from the last recorded details. rtnResponse turns everything
        // except Success into null.
        return rtnResponse<GetRTNAcquireResponse>(
            result ?: ResultWrapper.GenericError(errorCode, errorMessage, errorStateValue, errorStatusValue)
        )
    }

    /**
     * Starts recording on a resource: resourceId and mode are passed as separate arguments, and
     * the channel and uid go into the request body. Retries, backoff and error sorting work
     * exactly as in acquireRecording.
     */
    override suspend fun startRecording(resourceId: String, channelName: String, uid: String, mode: String): GetRTNStartResponse? {
        val className = GetRTNStartResponse::class.java.simpleName
        val maxRetries = 2
        val initialDelayMillis = 100L
        val maxDelayMillis = 1000L
        val factor = 2.0

        var currentDelayMillis = initialDelayMillis
        var result: ResultWrapper<GetRTNStartResponse>? = null
        var errorCode = 0
        var errorMessage = ""
        var errorStateValue: ErrorStateCode = ErrorStateCode.Unknown
        var errorStatusValue: ErrorStatusCode = ErrorStatusCode.Unknown

        // Retries with backoff; an HTTP error ends the retries at once
        for (i in 0 until maxRetries) {
            Timber.d("Repeat_safeApiCall: repeat times is $i")
            try {
                // The client request is built entirely from literals: a recording config with
                // fixed numbers, three null fields and a fixed transcoding config, then a file
                // config that asks for the "hls" file type, then two more fixed arguments. No
                // parameter of this method reaches them, so changing the output means editing
                // these literals.
                result = ResultWrapper.Success(
                    ErrorCodes.SuccessCode.code,
                    getNetworkComponent().webRTNService().getRTNStartVideoRecord(
                        token = authorizationToken,
                        resourceID = resourceId,
                        mode = mode,
                        data = GetRTNStartVideoRecordRequest(
                            clientRequest = GetRTNStartClientRequest(
                                GetRTNStartRecordingConfig(
                                    0,
                                    30,
                                    2,
                                    null,
                                    null,
                                    null,
                                    GetRTNStartTranscodingConfig("#000000", 500, 15, 360, 1, 640)
                                ),
                                GetRTNStartRecordingFileConfig(
                                    avFileType = listOf("hls")
                                ),
                                null,
                                ""
                            ),
                            cname = channelName,
                            uid = uid
                        )
                    )
                )
                // Leaves the loop on the first success, so the start request is not sent again.
                break
            } catch (throwable: Throwable) {
                when (throwable) {
                    is IOException -> {
                        val lowercaseMessage = throwable.message?.lowercase() ?: ""
                        errorStatusValue = ErrorStatusCode.IOExceptionError
                        errorStateValue = ErrorStateCode.NetWork
                        errorMessage = if (lowercaseMessage.contains("timeout")) {
                            "連線逾時，請聯絡客服專員"
                        } else {
                            if (lowercaseMessage.contains("read error") || lowercaseMessage.contains("ssl handshake timed out")) {
                                "讀取失敗，請聯絡客服專員"
                            } else {
                                "請確認您的網路連線"
                            }
                        }
                        Timber.d("$className got IOException error: name $className, code: $lowercaseMessage, stack trace is $throwable")
                    }

                    is HttpException -> {
                        errorCode = throwable.code()
                        errorStateValue = ErrorStateCode.Http
                        errorStatusValue = when (errorCode) {
                            400 -> ErrorStatusCode.Status400
                            500 -> ErrorStatusCode.Status500
                            700 -> ErrorStatusCode.Status700
                            else -> ErrorStatusCode.Unknown
                        }
                        val errorBody = throwable.response()?.errorBody()?.string()
                        Timber.e("$className got Http exception code: name $className, code: $errorCode error: $errorBody, stack trace is ${throwable.stackTrace}")
                        result = ResultWrapper.GenericError(errorCode, errorBody, errorStateValue, errorStatusValue)
                        // As in acquireRecording, an HTTP failure is final: the loop ends without
                        // a pause, and its code and body become the GenericError.
                        break
                    }

                    is SocketTimeoutException -> {
                        errorCode = ErrorCodes.SocketTimeOut.code
                        errorStatusValue = ErrorStatusCode.TimeOut
                        errorStateValue = ErrorStateCode.Socket
                        errorMessage = "網路連線逾時"
                        Timber.e("$className got socket timeout exception code: name $className, code: $errorCode error: ${throwable.message}, stack trace is ${throwable.stackTrace}")
                    }

                    else -> {
                        errorCode = ErrorCodes.UnknownError.code
                        errorStatusValue = ErrorStatusCode.Unknown
                        errorStateValue = ErrorStateCode.Unknown
                        errorMessage = "未知的錯誤"
                        Timber.e("$className got unknown exception code: $errorCode error: ${throwable.message}")
                        Timber.e("safeApiCall: show stack trace is ${throwable.stackTraceToString()}")
                    }
                }
                // Reached only after an IOException or another non-HTTP throwable, so a failed
                // start that did not reach the server as HTTP is sent once more after 100 ms.
                delay(currentDelayMillis)
                currentDelayMillis = (currentDelayMillis * factor).toLong()
                if (currentDelayMillis > maxDelayMillis) {
                    currentDelayMillis = maxDelayMillis
                }
            }
        }
        // Returns null on any failure, so a caller cannot tell an HTTP rejection from a network
        // failure except through the logs.
        return rtnResponse<GetRTNStartResponse>(
            result ?: ResultWrapper.GenericError(errorCode, errorMessage, errorStateValue, errorStatusValue)
        )
    }

    /**
     * Queries a started recording by resourceId and startId, with startId sent as sid, plus mode.
     * No request body is sent. Retries and error sorting match the other three methods.
     */
    override suspend fun queryRecording(resourceId: String, startId: String, mode: String): GetRTNQueryResponse? {
        val className = GetRTNQueryResponse::class.java.simpleName
        val maxRetries = 2
        val initialDelayMillis = 100L
        val maxDelayMillis = 1000L
        val factor = 2.0

        var currentDelayMillis = initialDelayMillis
        var result: ResultWrapper<GetRTNQueryResponse>? = null
        var errorCode = 0
        var errorMessage = ""
        var errorStateValue: ErrorStateCode = ErrorStateCode.Unknown
        var errorStatusValue: ErrorStatusCode = ErrorStatusCode.Unknown

        // Retries with backoff; an HTTP error ends the retries at once
        for (i in 0 until maxRetries) {
            Timber.d("Repeat_safeApiCall: repeat times is $i")
            try {
                // The token comes from the shared lazy header, so the query carries the same
                // credential as acquire, start and stop.
                result = ResultWrapper.Success(
                    ErrorCodes.SuccessCode.code,
                    getNetworkComponent().webRTNService().getRTNQuery(
                        token = authorizationToken,
                        resourceID = resourceId,
                        sid = startId,
                        mode = mode
                    )
                )
                break
            } catch (throwable: Throwable) {
                when (throwable) {
                    is IOException -> {
                        val lowercaseMessage = throwable.message?.lowercase() ?: ""
                        errorStatusValue = ErrorStatusCode.IOExceptionError
                        errorStateValue = ErrorStateCode.NetWork
                        errorMessage = if (lowercaseMessage.contains("timeout")) {
                            "連線逾時，請聯絡客服專員"
                        } else {
                            if (lowercaseMessage.contains("read error") || lowercaseMessage.contains("ssl handshake timed out")) {
                                "讀取失敗，請聯絡客服專員"
                            } else {
                                "請確認您的網路連線"
                            }
                        }

                        Timber.d("$className got IOException error: name $className, code: $lowercaseMessage, stack trace is $throwable")
                    }

                    is HttpException -> {
                        errorCode = throwable.code()
                        errorStateValue = ErrorStateCode.Http
                        errorStatusValue = when (errorCode) {
                            400 -> ErrorStatusCode.Status400
                            500 -> ErrorStatusCode.Status500
                            700 -> ErrorStatusCode.Status700
                            else -> ErrorStatusCode.Unknown
                        }
                        val errorBody = throwable.response()?.errorBody()?.string()
                        Timber.e("$className got Http exception code: name $className, code: $errorCode error: $errorBody, stack trace is ${throwable.stackTrace}")
                        result = ResultWrapper.GenericError(errorCode, errorBody, errorStateValue, errorStatusValue)
                        // An HTTP status such as 404 on a query ends the loop at once, and the
                        // method returns null.
                        break
                    }

                    is SocketTimeoutException -> {
                        errorCode = ErrorCodes.SocketTimeOut.code
                        errorStatusValue = ErrorStatusCode.TimeOut
                        errorStateValue = ErrorStateCode.Socket
                        errorMessage = "網路連線逾時"
                        Timber.e("$className got socket timeout exception code: name $className, code: $errorCode error: ${throwable.message}, stack trace is ${throwable.stackTrace}")
                    }

                    else -> {
                        errorCode = ErrorCodes.UnknownError.code
                        errorStatusValue = ErrorStatusCode.Unknown
                        errorStateValue = ErrorStateCode.Unknown
                        errorMessage = "未知的錯誤"
                        Timber.e("$className got unknown exception code: $errorCode error: ${throwable.message}")
                        Timber.e("safeApiCall: show stack trace is ${throwable.stackTraceToString()}")
                    }
                }
                // Pauses of 100 ms and then 200 ms, since the delay is reset to 100 for each call
                // of this method.
                delay(currentDelayMillis)
                currentDelayMillis = (currentDelayMillis * factor).toLong()
                if (currentDelayMillis > maxDelayMillis) {
                    currentDelayMillis = maxDelayMillis
                }
            }
        }
        // The type argument only sets the class name used in rtnResponse's log tag and the return
        // type.
        return rtnResponse<GetRTNQueryResponse>(
            result ?: ResultWrapper.GenericError(errorCode, errorMessage, errorStateValue, errorStatusValue)
        )
    }

    /**
     * Stops the recording identified by resourceId and startId (sent as sid) for the given channel
     * and uid. The body carries a GetRTNStopClientRequest built with default arguments. After a
     * non-HTTP failure the stop request is sent a second time.
     */
    override suspend fun stopRecording(
        resourceId: String,
        channelName: String,
        uid: String,
        startId: String,
        mode: String
    ): GetRTNStopResponse? {
        val className = GetRTNStopResponse::class.java.simpleName
        val maxRetries = 2
        val initialDelayMillis = 100L
        val maxDelayMillis = 1000L
        val factor = 2.0

        var currentDelayMillis = initialDelayMillis
        var result: ResultWrapper<GetRTNStopResponse>? = null
        var errorCode = 0
        var errorMessage = ""
        var errorStateValue: ErrorStateCode = ErrorStateCode.Unknown
        var errorStatusValue: ErrorStatusCode = ErrorStatusCode.Unknown

        // Retries with backoff; an HTTP error ends the retries at once
        for (i in 0 until maxRetries) {
            Timber.d("Repeat_safeApiCall: repeat times is $i")
            try {
                // Unlike query, stop sends a body, so channelName and uid must match the values
                // used when the recording was started for the request to refer to the same
                // session.
                result = ResultWrapper.Success(
                    ErrorCodes.SuccessCode.code,
                    getNetworkComponent().webRTNService().getRTNStop(
                        token = authorizationToken,
                        resourceID = resourceId,
                        sid = startId,
                        mode = mode,
                        data = GetRTNStopRequest(
                            clientRequest = GetRTNStopClientRequest(),
                            cname = channelName,
                            uid = uid
                        )
                    )
                )
                break
            } catch (throwable: Throwable) {
                when (throwable) {
                    is IOException -> {
                        val lowercaseMessage = throwable.message?.lowercase() ?: ""
                        errorStatusValue = ErrorStatusCode.IOExceptionError
                        errorStateValue = ErrorStateCode.NetWork
                        errorMessage = if (lowercaseMessage.contains("timeout")) {
                            "連線逾時，請聯絡客服專員"
                        } else {
                            if (lowercaseMessage.contains("read error") || lowercaseMessage.contains("ssl handshake timed out")) {
                                "讀取失敗，請聯絡客服專員"
                            } else {
                                "請確認您的網路連線"
                            }
                        }

                        Timber.d("$className got IOException error: name $className, code: $lowercaseMessage, stack trace is $throwable")
                    }

                    is HttpException -> {
                        errorCode = throwable.code()
                        errorStateValue = ErrorStateCode.Http
                        errorStatusValue = when (errorCode) {
                            400 -> ErrorStatusCode.Status400
                            500 -> ErrorStatusCode.Status500
                            700 -> ErrorStatusCode.Status700
                            else -> ErrorStatusCode.Unknown
                        }
                        val errorBody = throwable.response()?.errorBody()?.string()
                        Timber.e("$className got Http exception code: name $className, code: $errorCode error: $errorBody, stack trace is ${throwable.stackTrace}")
                        result = ResultWrapper.GenericError(errorCode, errorBody, errorStateValue, errorStatusValue)
                        // HTTP failures are not retried, so a rejected stop is sent only once.
                        break
                    }

                    is SocketTimeoutException -> {
                        errorCode = ErrorCodes.SocketTimeOut.code
                        errorStatusValue = ErrorStatusCode.TimeOut
                        errorStateValue = ErrorStateCode.Socket
                        errorMessage = "網路連線逾時"
                        Timber.e("$className got socket timeout exception code: name $className, code: $errorCode error: ${throwable.message}, stack trace is ${throwable.stackTrace}")
                    }

                    else -> {
                        errorCode = ErrorCodes.UnknownError.code
                        errorStatusValue = ErrorStatusCode.Unknown
                        errorStateValue = ErrorStateCode.Unknown
                        errorMessage = "未知的錯誤"
                        Timber.e("$className got unknown exception code: $errorCode error: ${throwable.message}")
                        Timber.e("safeApiCall: show stack trace is ${throwable.stackTraceToString()}")
                    }
                }
                // The backoff state is local to this call, so separate stop calls do not share or
                // lengthen each other's delays.
                delay(currentDelayMillis)
                currentDelayMillis = (currentDelayMillis * factor).toLong()
                if (currentDelayMillis > maxDelayMillis) {
                    currentDelayMillis = maxDelayMillis
                }
            }
        }
        // Returns the stop response only when some attempt succeeded. Otherwise the method returns
        // null after logging the last failure.
        return rtnResponse<GetRTNStopResponse>(
            result ?: ResultWrapper.GenericError(errorCode, errorMessage, errorStateValue, errorStatusValue)
        )
    }

    /**
     * Unwraps a ResultWrapper into its value and logs by case: Success returns the value, and the
     * error cases log and return null. Because T is reified, the log tag can include the class
     * name, for example WebRTNModel_GetRTNStopResponse.
     */
    private inline fun <reified T> rtnResponse(result: ResultWrapper<T>): T? {
        var response: T? = null
        // Each branch only logs, and just the Success branch assigns response.
        when (result) {
            is ResultWrapper.Success -> {
                val code = result.code
                response = result.value
                Timber.d("WebRTNModel_${T::class.simpleName}: get code $code, response is $response")
            }

            is ResultWrapper.GenericError -> {
                val errorCode = result.code
                // A null error text is logged as an empty string, so the log line still prints.
                val error: String = result.error ?: ""
                Timber.e("WebRTNModel_${T::class.simpleName}: get error code is $errorCode, error is $error")
            }

            is ResultWrapper.NetworkError -> {
                val error = result.error ?: ""
                Timber.e("WebRTNModel_${T::class.simpleName}: get error is $error")
            }
        }
        // Null unless the Success branch assigned a value, which is what turns every failure into
        // a null return for the four public methods.
        return response
    }
}
