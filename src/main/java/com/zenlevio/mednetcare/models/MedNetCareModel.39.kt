package com.zenlevio.mednetcare.models

import com.zenlevio.android_med_utils.objects.ErrorStateCode
import com.zenlevio.android_med_utils.objects.ErrorStatusCode
import com.zenlevio.data.requests.UpdateServiceAreasRequest
import com.zenlevio.data.responses.UpdateServiceAreasResponse
import com.zenlevio.dto.di.getNetworkComponent
import com.zenlevio.dto.objects.ErrorCodes
import com.zenlevio.dto.objects.ResultWrapper
import kotlinx.coroutines.delay
import retrofit2.HttpException
import timber.log.Timber
import java.io.IOException
import java.net.SocketTimeoutException

/**
 * Wraps the service-area update call with bounded retries and exponential backoff. Network
 * failures are retried, while HTTP errors end the attempts at once.
 */
class MedNetCareModel {

    /**
     * A function call to update service areas on server side.
     *
     * @param accessToken the current access token
     * @param request the data transfer object for updating service areas.
     *
     * @return the result of update service areas content, or null when the call failed.
     */
    suspend fun updateServiceAreas(accessToken: String, request: UpdateServiceAreasRequest): UpdateServiceAreasResponse? {
        // needRepeat and retryNum together bound the loop. Success or an HTTP error clears
        // needRepeat, and each retryable failure increments retryNum.
        var needRepeat = true
        var resultData: UpdateServiceAreasResponse? = null

        val defaultInitialDelay = 100L // the initial delay, set as 100ms
        val defaultMaxDelay = 1000L // the max delay time as 1000ms
        val defaultFactor = 2.0
        // This counts total attempts, not extra retries. The loop runs while retryNum < 2, so the
        // service is called at most twice.
        val defaultMaxRetries = 2

        var retryNum = 0
        var currentDelay = defaultInitialDelay
        var result : ResultWrapper<UpdateServiceAreasResponse>? = null

        var tag = UpdateServiceAreasResponse::class.java.simpleName

        var netServerApiReturnErrorCode = 0
        var netServerApiErrorMessage = ""
        var statusCode = ErrorStatusCode.Unknown
        var errorStateCode = ErrorStateCode.Unknown

        // The retry loop is wrapped in a suspend lambda so it can call delay(). It writes its
        // outcome into the enclosing local variables.
        val apiCall = suspend {
            while (needRepeat && retryNum < defaultMaxRetries) {
                Timber.d("Repeat_safeApiCall: repeat times is ${retryNum}")
                try {
                    val successCode = ErrorCodes.SuccessCode.code
                    val response = getNetworkComponent().medNetCareService()
                        .updateServiceAreas(accessToken, request)
                    // A successful call stores both the wrapped result and the raw response, and
                    // clears needRepeat to stop the loop.
                    result = ResultWrapper.Success(successCode, response)
                    resultData = response
                    needRepeat = false
                }
                // Classify the failure and decide whether to retry
                catch (throwable: Throwable) {
                    when (throwable) {
                        is IOException -> {
                            // The error code of the previous attempt is kept
                            statusCode = ErrorStatusCode.IOExceptionError
                            errorStateCode = ErrorStateCode.NetWork
                            // A null message is treated as empty, so the match falls through to
                            // the generic connection message. Lowercasing makes the substring
                            // checks case-insensitive.
                            val errorMessage = (throwable.message ?: "").lowercase()
                            val isSocketTimeOut = errorMessage.contains("timeout")

                            if (isSocketTimeOut) {
                                netServerApiErrorMessage = "連線逾時，請聯絡客服專員"
                            } else if (errorMessage.contains("read error") || errorMessage.contains("ssl handshake timed out")) {
                                netServerApiErrorMessage = "讀取失敗，請聯絡客服專員"
                            } else {
                                netServerApiErrorMessage = "請確認您的網路連線"
                            }

                            Timber.d("${tag} got IOException error: name ${tag}, code: $errorMessage, stack trace is $throwable")
                        }
                        is HttpException -> {
                            // HTTP errors are returned without retrying
                            netServerApiReturnErrorCode = throwable.code()
                            errorStateCode = ErrorStateCode.Http
                            statusCode = when(netServerApiReturnErrorCode) {
                                400 -> ErrorStatusCode.Status400
                                500 -> ErrorStatusCode.Status500
                                700 -> ErrorStatusCode.Status700
                                else -> ErrorStatusCode.Unknown
                            }
                            // The error body is read here before being logged and wrapped. It may
                            // be null when there is no response or no body.
                            val errorResponse = throwable.response()?.errorBody()?.string()
                            Timber.e("${tag} got Http exception code: name ${tag}, code: $netServerApiReturnErrorCode error: $errorResponse, stack trace is ${throwable.stackTrace}")
                            result = ResultWrapper.GenericError(netServerApiReturnErrorCode, errorResponse, errorStateCode, statusCode)
                        }
                        is SocketTimeoutException -> {
                            netServerApiReturnErrorCode = ErrorCodes.SocketTimeOut.code
                            statusCode = ErrorStatusCode.TimeOut
                            errorStateCode = ErrorStateCode.Socket
                            netServerApiErrorMessage = "網路連線逾時"

                            Timber.e("${tag} got socket timeout exception code: name ${tag}, code: $netServerApiReturnErrorCode error: ${throwable.message}, stack trace is ${throwable.stackTrace}")
                        }
                        else -> {
                            // The worst case would falls in this block
                            netServerApiReturnErrorCode = ErrorCodes.UnknownError.code
                            statusCode = ErrorStatusCode.Unknown
                            errorStateCode = ErrorStateCode.Unknown
                            netServerApiErrorMessage = "未知的錯誤"

                            Timber.e("${tag} got unknown exception code: $netServerApiReturnErrorCode error: ${throwable.message}")
                            Timber.e("safeApiCall: show stack trace is ${throwable.stackTraceToString()}")
                        }
                    }

                    // Only the IOException, SocketTimeoutException and unknown branches leave
                    // result null, so only they lead to another attempt. An HttpException sets
                    // result and ends the loop.
                    if (result == null) {
                        // Expected error occurred, therefore switch to repeat logic
                        delay(currentDelay)
                        // Doubles the wait after each failed attempt, capped at 1000ms. With two
                        // attempts the waits are 100ms and then 200ms, so the cap is not reached
                        // at these settings.
                        currentDelay = (currentDelay * defaultFactor).toLong().coerceAtMost(defaultMaxDelay)
                        retryNum ++
                    } else {
                        needRepeat = false
                    }
                }
            }
        }

        apiCall()

        // Once all attempts have failed without a response, this builds an error wrapper from the
        // last recorded code, message and states.
        if (result == null) {
            result = ResultWrapper.GenericError(netServerApiReturnErrorCode, netServerApiErrorMessage, errorStateCode, statusCode)
        }

        // Store the result returned by API call
        return when(result) {
            is ResultWrapper.Success -> {
                (result as ResultWrapper.Success).value
            }
            else -> {
                // Any non-success result returns resultData, which is still null because it is
                // only set on success. Callers therefore see null for every failure.
                resultData
            }
        }
    }
}
