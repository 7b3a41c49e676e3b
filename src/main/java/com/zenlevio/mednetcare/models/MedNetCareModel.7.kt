package com.zenlevio.mednetcare.models

import com.zenlevio.android_med_utils.objects.ErrorStateCode
import com.zenlevio.android_med_utils.objects.ErrorStatusCode
import com.zenlevio.data.requests.GetServiceItemsRequest
import com.zenlevio.data.responses.GetServiceItemsResponse
import com.zenlevio.dto.di.getNetworkComponent
import com.zenlevio.dto.objects.ErrorCodes
import java.io.IOException
import java.net.SocketTimeoutException
import kotlin.ranges.coerceAtMost
import kotlinx.coroutines.delay
import retrofit2.HttpException
import timber.log.Timber

class MedNetCareModel {
    // Fetches the service items, retrying failed calls (HTTP errors excepted) with a growing
    // delay and mapping each error to a status and message.
    suspend fun getServiceItems(accessToken: String): GetServiceItemsResponse? {
        val resultTag = GetServiceItemsResponse::class.java.simpleName
        val networkCallRepeatAmount = 2
        var repeatTimes = 0
        var errorCode = 0
        var errorMessage = ""
        var errorStateCode = ErrorStateCode.Unknown
        var errorStatusCode = ErrorStatusCode.Unknown
        var repeatDdelay = 100L
        val dEALY_MAX_VALUE = 1000L
        val factor = 2.0

        while (repeatTimes < networkCallRepeatAmount) {

            Timber.d("Repeat_safeApiCall: repeat times is $repeatTimes")

            try {

                val apiResultCode = ErrorCodes.SuccessCode.getCode()

                val apiService =
                    getNetworkComponent().medNetCareService()

                return apiService.getServiceItems(
                    accessToken,
                    GetServiceItemsRequest()
                )
            } catch (throwable: Throwable) {
                // The first matching branch wins, and SocketTimeoutException is itself an
                // IOException, so where each timeout is handled depends on this order.
                when (throwable) {
                    is IOException -> {
                        errorStatusCode = ErrorStatusCode.IOExceptionError
                        errorStateCode = ErrorStateCode.NetWork

                        // The message is lowercased so the matches below ignore case; a null
                        // message becomes empty and falls through to the generic connectivity
                        // text.
                        val errorRelatedString = throwable.message?.lowercase() ?: ""

                        errorMessage = when {
                            errorRelatedString.contains("timeout") -> {
                                "連線逾時，請聯絡客服專員"
                            }

                            // "ssl handshake timed out" does not contain "timeout", so it needs
                            // its own check here.
                            errorRelatedString.contains("read error") || errorRelatedString.contains("ssl handshake timed out")-> {
                                "讀取失敗，請聯絡客服專員"
                            }

                            else -> {
                                "請確認您的網路連線"
                            }
                        }

                        val result = "$resultTag got IOException error: name $resultTag, code: $errorRelatedString, stack trace is $throwable"

                        Timber.d(result)
                    }

                    is HttpException -> {
                        // HTTP errors end the call at once with null and are never retried.
                        val code = throwable.code()

                        errorStateCode = ErrorStateCode.Http
                        // Only 400, 500 and 700 get their own status; every other code maps to
                        // Unknown.
                        errorStatusCode = when (code) {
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

                        var errorResponse: String? = ""

                        // let runs even when there is no body, so errorResponse ends up null
                        // rather than empty in that case.
                        throwable.response()?.errorBody()?.string()
                            .let {
                                errorResponse = it
                            }

                        val result =
                            "$resultTag got Http exception code: name $resultTag, code: $code error: $errorResponse, stack trace is ${throwable.stackTrace}"

                        Timber.e(result)

                        return null
                    }

                    is SocketTimeoutException -> {
                        errorCode = ErrorCodes.SocketTimeOut.getCode()
                        errorStatusCode = ErrorStatusCode.TimeOut
                        errorStateCode = ErrorStateCode.Socket

                        val errorMsg = throwable.message

                        val result =
                            "$resultTag got socket timeout exception code: name $resultTag, code: $errorCode error: $errorMsg, stack trace is ${throwable.stackTrace}"

                        Timber.e(result)

                        errorMessage = "網路連線逾時"
                    }

                    else -> {
                        errorCode = ErrorCodes.UnknownError.getCode()
                        errorStatusCode = ErrorStatusCode.Unknown
                        errorStateCode = ErrorStateCode.Unknown

                        val errorMsg = throwable.message

                        Timber.e("$resultTag got unknown exception code: $errorCode error: $errorMsg")
                        Timber.e("safeApiCall: show stack trace is ${throwable.stackTraceToString()}")

                        errorMessage = "未知的錯誤"
                    }
                }

                // The delay follows every retried failure, including the last one, so with two
                // attempts the waits are 100 ms and then 200 ms before returning null.
                delay(repeatDdelay)

                // factor.toLong() is 2, so the delay doubles: 100, 200, 400, 800, then holds at
                // the cap.
                repeatDdelay *= factor.toLong()

                repeatDdelay = repeatDdelay.coerceAtMost(dEALY_MAX_VALUE)

                repeatTimes++
            }
        }

        // Reached only when every attempt failed without an HTTP error; the collected error code,
        // status and message are not returned.
        return null

    }
}
