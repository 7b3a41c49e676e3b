package com.zenlevio.mednetcare.models

import com.zenlevio.android_med_utils.objects.ErrorStateCode
import com.zenlevio.android_med_utils.objects.ErrorStatusCode
import com.zenlevio.data.responses.GetUserDataResponse
import com.zenlevio.dto.di.getNetworkComponent
import com.zenlevio.dto.objects.ErrorCodes
import com.zenlevio.dto.objects.ResultWrapper

import java.io.IOException
import java.net.SocketTimeoutException

import kotlinx.coroutines.delay

import retrofit2.HttpException

import timber.log.Timber

class MedNetCareModel {
    /**
     * Requests the user data through [safeApiCall] with [GetUserDataResponse]
     *
     * @param accessToken the token sent with the request
     * @return the response, or null when the request failed
     */
    suspend fun getUserData(
        accessToken: String
    ): GetUserDataResponse? {
        val result = safeApiCall(
            tag = GetUserDataResponse::class.java.simpleName
        ) {
            /*
            Failed calls are retried until all the try times have been used,
            except HTTP errors which end the request at once
            */
            getNetworkComponent().medNetCareService()
                .getUserData(accessToken)
        }
        // Every failure kind becomes null, so callers cannot tell a network error from an HTTP
        // error.
        return when (result) {
            is ResultWrapper.Success -> result.value
            is ResultWrapper.NetworkError -> null
            is ResultWrapper.GenericError -> null
            else -> null
        }
    }

    /**
     * Call the Http request and will be executed inside of the repeat function
     * cause of we need to retry and call the API
     *
     * @param tag will use it to show near which APIs class name was throw the error
     * @param tryTimes how many times the request is tried
     * @param initialDelay the delay before the first retry
     * @param maxDelay the upper limit of the delay between retries
     * @param factor the delay is multiplied by it after every retry
     * @param block is the actual function that will be executed for call the every APIs
     */
    private suspend inline fun <T> safeApiCall(
        tag: String,
        tryTimes: Int = 2,
        initialDelay: Long = 100,
        maxDelay: Long = 1000,
        factor: Double = 2.0,
        block: () -> T
    ): ResultWrapper<T> {
        var errorCode = 0
        var errorMessage = ""
        var errorStatus: ErrorStatusCode = ErrorStatusCode.Unknown
        var errorState: ErrorStateCode = ErrorStateCode.Unknown
        var currentDelay = initialDelay
        // times is zero-based, so the log shows 0 for the first attempt.
        repeat(tryTimes) { times ->
            Timber.d("Repeat_safeApiCall: repeat times is $times")
            try {
                // The return leaves safeApiCall itself, not just the repeat lambda, because the
                // function is inline. So the first attempt that succeeds ends the retries.
                return ResultWrapper.Success(ErrorCodes.SuccessCode.getCode(), block.invoke())
            } catch (e: Throwable) {
                when (e) {
                    is IOException -> {
                        errorStatus = ErrorStatusCode.IOExceptionError
                        errorState = ErrorStateCode.NetWork
                        // A null message becomes empty and matches none of the checks below, so it
                        // gets the check-your-connection text.
                        val errorName = e.message?.lowercase() ?: ""
                        errorMessage = "讀取失敗，請聯絡客服專員"
                        // This is checked first, so any message containing "timeout" wins. "ssl
                        // handshake timed out" does not contain "timeout", so it keeps the
                        // read-failure text, as a read error does.
                        if (errorName.contains("timeout")) {
                            errorMessage = "連線逾時，請聯絡客服專員"
                        } else if (!errorName.contains("read error") && !errorName.contains("ssl handshake timed out")) {
                            errorMessage = "請確認您的網路連線"
                        }
                        Timber.d("$tag got IOException error: name $tag, code: $errorName, stack trace is $e")
                    }
                    /*
                    The HTTP status code, such as:
                    status code 400 : whether the request parameter format is incorrect or the request parameter is incomplete
                    status code 401 : whether the server requires identify verification
                    status code 403 : whether the server rejects the request
                    status code 404 : whether the requested resource was not found
                    status code 500 : whether the server has an internal problem
                    status code 502 : whether the server as a gateway or proxy, received an invalid response from the server upstream
                    status code 503 : whether the server is currently unable to process requests, usually a temporary state
                    status code 504 : whether the server is used as a gateway or proxy, did not request upstream servers on time
                    */
                    is HttpException -> {
                        errorCode = e.code()
                        errorState = ErrorStateCode.Http
                        // Only 400, 500 and 700 map to a specific status. Any other code,
                        // including 401 or 404, is Unknown, but the raw code is still kept in
                        // errorCode.
                        errorStatus = when (errorCode) {
                            400 -> ErrorStatusCode.Status400
                            500 -> ErrorStatusCode.Status500
                            700 -> ErrorStatusCode.Status700
                            else -> ErrorStatusCode.Unknown
                        }
                        // The error body can be null, giving a null message. It is read into a
                        // string here and then handed to the result.
                        val message = e.response()?.errorBody()?.string()
                        Timber.e("$tag got Http exception code: name $tag, code: $errorCode error: $message, stack trace is ${e.stackTrace}")
                        // An HTTP error returns at once with no retry. The server's error body is
                        // passed on as the message instead of one of the local texts.
                        return ResultWrapper.GenericError(errorCode, message, errorState, errorStatus)
                    }
                    is SocketTimeoutException -> {
                        errorCode = ErrorCodes.SocketTimeOut.getCode()
                        errorStatus = ErrorStatusCode.TimeOut
                        errorState = ErrorStateCode.Socket
                        Timber.e("$tag got socket timeout exception code: name $tag, code: $errorCode error: ${e.message}, stack trace is ${e.stackTrace}")
                        errorMessage = "網路連線逾時"
                    }
                    else -> {
                        errorCode = ErrorCodes.UnknownError.getCode()
                        errorStatus = ErrorStatusCode.Unknown
                        errorState = ErrorStateCode.Unknown
                        Timber.e("$tag got unknown exception code: $errorCode error: ${e.message}")
                        Timber.e("safeApiCall: show stack trace is ${e.stackTraceToString()}")
                        errorMessage = "未知的錯誤"
                    }
                }
                // retry with a back-off strategy
                delay(currentDelay)
                // update the remaining delay for the next iteration
                currentDelay = (currentDelay * factor).toLong()
                    .coerceAtMost(maxDelay)
            }
        }
        // Reached only when every try threw something other than HttpException, and it carries the
        // values from the last failure. With tryTimes 0 the block never runs, and this returns
        // code 0, an empty message and Unknown state and status.
        return ResultWrapper.GenericError(errorCode, errorMessage, errorState, errorStatus)
    }
}
