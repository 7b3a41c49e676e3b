package com.zenlevio.mednetcare.models

import com.zenlevio.android_med_utils.objects.ErrorStateCode
import com.zenlevio.android_med_utils.objects.ErrorStatusCode
import com.zenlevio.data.requests.GetCaregiverTimeForRequirementListRequest
import com.zenlevio.data.responses.GetCaregiverTimeForRequirementListResponse
import com.zenlevio.dto.di.getNetworkComponent
import com.zenlevio.dto.objects.ErrorCodes
import com.zenlevio.dto.objects.ResultWrapper
import java.io.IOException
import java.net.SocketTimeoutException
import kotlin.math.min
import kotlinx.coroutines.delay
import retrofit2.HttpException
import timber.log.Timber

class MedNetCareModel {

    // Fetches the caregiver's time for a requirement list, retrying with a growing delay
    // between attempts; returns null when every attempt fails or the server answers with an HTTP error.
    suspend fun getCaregiverTimeForRequirementList(caregiverId: String): GetCaregiverTimeForRequirementListResponse? {
        val requestCount = 2
        val maxDelay = 1000L
        val factor = 2.0

        var errorCode: Int = 0
        var errorStatusCode = ErrorStatusCode.Unknown
        var errorStateCode = ErrorStateCode.Unknown
        var errorMsg = ""

        var response: ResultWrapper? = null
        var delayToUse = 100L

        val successCodeName = GetCaregiverTimeForRequirementListResponse::class.java.simpleName

        // Two attempts at most. Success returns at once and an HTTP error returns null without
        // retrying. Any other failure falls through to the delay and tries again.
        repeat(requestCount) {
            Timber.d("Repeat_safeApiCall: repeat times is $it")

            try {
                var responseCode: Int = 0

                responseCode = ErrorCodes.SuccessCode.code
                // The service is fetched from the network component on every attempt rather than
                // held in a field.
                val responseData: GetCaregiverTimeForRequirementListResponse = getNetworkComponent().medNetCareService().getCaregiverTimeForRequirementList(
                    GetCaregiverTimeForRequirementListRequest(
                        caregiverId = caregiverId
                    )
                )
                response = ResultWrapper.Success(
                    value = responseData,
                    code = responseCode
                )

                return responseData

            } catch (throwable: Throwable) {
                when (throwable) {
                    is IOException -> {
                        errorStatusCode = ErrorStatusCode.IOExceptionError
                        errorStateCode = ErrorStateCode.NetWork
                        val error = throwable.message ?: ""

                        // Lowercasing makes the matching below case-insensitive. "timeout" is
                        // checked first, so a message containing both phrases gets the timeout
                        // text.
                        val errorResult = error.lowercase()

                        errorMsg = when {
                            errorResult.contains("timeout") -> "連線逾時，請聯絡客服專員"
                            errorResult.contains("read error") || errorResult.contains("ssl handshake timed out") -> "讀取失敗，請聯絡客服專員"
                            else -> "請確認您的網路連線"
                        }
                        Timber.d("$successCodeName got IOException error: name $successCodeName, code: $errorResult, stack trace is $throwable")
                    }

                    is HttpException -> {
                        val code = throwable.code()
                        errorStateCode = ErrorStateCode.Http

                        // Any status other than 400, 500 or 700 maps to Unknown. The raw code is
                        // still kept in the GenericError below.
                        errorStatusCode = when (code) {
                            400 -> ErrorStatusCode.Status400
                            500 -> ErrorStatusCode.Status500
                            700 -> ErrorStatusCode.Status700

                            else -> {
                                ErrorStatusCode.Unknown
                            }
                        }

                        // Null when there is no response or no error body, and the log then shows
                        // "null".
                        val errorResponse = throwable.response()?.errorBody()?.string()

                        Timber.e(
                            "$successCodeName got Http exception code: name $successCodeName, code: $code error: $errorResponse, stack trace is ${throwable.stackTrace}",
                        )
                        // An HTTP error means the server answered, so it is treated as final and
                        // never retried.
                        response = ResultWrapper.GenericError(code, errorResponse, errorStateCode, errorStatusCode)
                        return null
                    }

                    is SocketTimeoutException -> {
                        errorCode = ErrorCodes.SocketTimeOut.code
                        errorStatusCode = ErrorStatusCode.TimeOut
                        errorStateCode = ErrorStateCode.Socket

                        Timber.e(
                            "$successCodeName got socket timeout exception code: name $successCodeName, code: $errorCode error: ${throwable.message}, stack trace is ${throwable.stackTrace}",
                        )
                        errorMsg = "網路連線逾時"
                    }

                    else -> {
                        errorCode = ErrorCodes.UnknownError.code
                        errorStatusCode = ErrorStatusCode.Unknown
                        errorStateCode = ErrorStateCode.Unknown

                        Timber.e("$successCodeName got unknown exception code: $errorCode error: ${throwable.message}")
                        Timber.e("safeApiCall: show stack trace is ${throwable.stackTraceToString()}")
                        errorMsg = "未知的錯誤"
                    }
                }
            }

            // Runs after every failed attempt, including the last one. With the current values the
            // waits are 100 ms, then 200 ms. The 1000 ms cap would only apply from the fifth wait
            // (100, 200, 400, 800, 1000).
            delay(delayToUse)
            delayToUse = min((delayToUse.toDouble() * factor).toLong(), maxDelay)
        }

        // Reaching here means every attempt failed without an HTTP error. The wrapper is built
        // from the error values of the last attempt.
        if (response == null) {
            response = ResultWrapper.GenericError(errorCode, errorMsg, errorStateCode, errorStatusCode)
        }

        // Only a Success holding the expected response type yields a value; everything else
        // returns null.
        return when (response) {
            is ResultWrapper.Success<*> -> response.value as? GetCaregiverTimeForRequirementListResponse
            else -> {
                null
            }
        }
    }
}
