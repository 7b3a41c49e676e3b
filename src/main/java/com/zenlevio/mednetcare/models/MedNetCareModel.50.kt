package com.zenlevio.mednetcare.models

import com.zenlevio.android_med_utils.objects.ErrorStateCode
import com.zenlevio.android_med_utils.objects.ErrorStatusCode
import com.zenlevio.data.requests.GetPatientListRequest
import com.zenlevio.data.responses.GetServiceItemDataForSearchResponse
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

    // Fetches the service item data, retrying with a growing delay and mapping each
    // failure to an error code, state, status and message.
    suspend fun getServiceItemDataForSearch(accessToken: String): GetServiceItemDataForSearchResponse? {
        // The run block is the return target: each return@run ends the retry loop early with that
        // result, and falling out of the loop yields the last recorded error.
        val result: ResultWrapper<GetServiceItemDataForSearchResponse> = run {
            val keyName = GetServiceItemDataForSearchResponse::class.java.simpleName
            // Stays 0 for IOException, since that branch sets no code.
            var errorCode: Int = 0
            var errorStatus: ErrorStatusCode = ErrorStatusCode.Unknown
            var errorState: ErrorStateCode = ErrorStateCode.Unknown
            var msg: String = ""
            // Total number of attempts, not retries after the first.
            val times = 2
            val maxDelay = 1000L
            val factor = 2.0
            var currentDelay = 100L

            repeat(times) { attempt ->
                Timber.d("Repeat_safeApiCall: repeat times is $attempt")
                try {
                    val successCode = ErrorCodes.SuccessCode.getCode()
                    val response = getNetworkComponent().medNetCareService()
                        .getServiceItemDataForSearch(
                            accessToken = accessToken,
                            request = GetPatientListRequest()
                        )
                    return@run ResultWrapper.Success(successCode, response)
                } catch (throwable: Throwable) {

                    // IOException is tested first, so any subclass of it is handled by that branch
                    // before the later ones are checked.
                    when (throwable) {
                        is IOException -> {
                            errorStatus = ErrorStatusCode.IOExceptionError
                            errorState = ErrorStateCode.NetWork
                            msg = throwable.message.orEmpty()
                            // The match is done on a Locale.ROOT lowercase copy so that case in
                            // the platform message does not change which text is chosen, and it
                            // stays independent of the device locale.
                            val ignoreMsg = msg.lowercase(Locale.ROOT)
                            // Order matters: a message containing "timeout" takes the first text
                            // even if it also contains "read error".
                            msg = when {
                                ignoreMsg.contains("timeout") -> {
                                    "\u9023\u7dda\u903e\u6642\uff0c\u8acb\u806f\u7d61\u5ba2\u670d\u5c08\u54e1"
                                }
                                ignoreMsg.contains("read error") ||
                                        ignoreMsg.contains("ssl handshake timed out") -> {
                                    "\u8b80\u53d6\u5931\u6557\uff0c\u8acb\u806f\u7d61\u5ba2\u670d\u5c08\u54e1"
                                }
                                else -> {
                                    "\u8acb\u78ba\u8a8d\u60a8\u7684\u7db2\u8def\u9023\u7dda"
                                }
                            }

                            Timber.d("$keyName got IOException error: name $keyName, code: $ignoreMsg, stack trace is ${throwable.toString()}")
                        }
                        is HttpException -> {
                            errorCode = throwable.code()
                            errorState = ErrorStateCode.Http

                            errorStatus = when (errorCode) {
                                400 -> {
                                    ErrorStatusCode.Status400
                                }
                                500 -> {
                                    ErrorStatusCode.Status500
                                }
                                700 -> {
                                    ErrorStatusCode.Status700
                                }
                                else -> {
                                    ErrorStatusCode.Unknown
                                }
                            }
                            // Reading the error body consumes it, so it is read once here and
                            // reused for both the log and the result.
                            val errorBody = throwable.response()?.errorBody()?.string()

                            Timber.e("$keyName got Http exception code: name $keyName, code: $errorCode error: $errorBody, stack trace is ${throwable.stackTrace}")
                            // An HTTP failure is returned at once and is not retried, carrying the
                            // raw error body instead of a display message.
                            return@run ResultWrapper.GenericError(errorCode, errorBody, errorState, errorStatus)
                        }
                        is SocketTimeoutException -> {
                            errorCode = ErrorCodes.SocketTimeOut.getCode()
                            errorStatus = ErrorStatusCode.TimeOut
                            errorState = ErrorStateCode.Socket
                            Timber.e("$keyName got socket timeout exception code: name $keyName, code: $errorCode error: ${throwable.message}, stack trace is ${throwable.stackTrace}")
                            msg = "\u7db2\u8def\u9023\u7dda\u903e\u6642"
                        }
                        else -> {
                            errorCode = ErrorCodes.UnknownError.getCode()
                            errorStatus = ErrorStatusCode.Unknown
                            errorState = ErrorStateCode.Unknown
                            Timber.e("$keyName got unknown exception code: $errorCode error: ${throwable.message}")
                            Timber.e("safeApiCall: show stack trace is ${throwable.stackTraceToString()}")
                            msg = "\u672a\u77e5\u7684\u932f\u8aa4"
                        }
                    }

                }
                // This runs after every caught failure that did not return, including the last
                // attempt, before the final error is built.
                delay(currentDelay)
                // With factor 2.0 and a 1000 ms cap, the waits go 100 ms and then 200 ms across
                // the two attempts, and would reach the cap at 1000 ms after 800.
                currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
            }

            // Only the last attempt's code, message, state and status survive, because each
            // failure overwrites the shared variables.
            ResultWrapper.GenericError(errorCode, msg, errorState, errorStatus)
        }

        // Every error outcome collapses to null, so callers cannot tell failures apart from this
        // return value.
        return when (result) {
            is ResultWrapper.Success -> result.value
            is ResultWrapper.NetworkError -> null
            is ResultWrapper.GenericError -> null
        }
    }

}
