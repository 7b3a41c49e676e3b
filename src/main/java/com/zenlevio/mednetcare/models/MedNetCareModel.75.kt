package com.zenlevio.mednetcare.models

import com.zenlevio.android_med_utils.objects.ErrorStateCode
import com.zenlevio.android_med_utils.objects.ErrorStatusCode
import com.zenlevio.data.requests.UpdateCaregiverTimeRequest
import com.zenlevio.data.responses.BrandNewServiceTime
import com.zenlevio.data.responses.MedNetCareNormalResponse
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
     * Calls the caregiver-time update with up to two attempts and returns the response body, or
     * null on any failure.
     */
    suspend fun updateCaregiverTime(
        accessToken: String,
        dataList: List<BrandNewServiceTime>
    ): MedNetCareNormalResponse? {
        // Total attempts, counting the first call. Two means at most one retry.
        val repeatTimes = 2
        var repeatCount = 0
        var result: ResultWrapper<MedNetCareNormalResponse>? = null
        var errorCode = 0
        var errorMessage = ""
        var errorEnumIOException = ErrorStatusCode.Unknown
        var errorEnumHttpException = ErrorStateCode.Unknown

        val parameterName = MedNetCareNormalResponse::class.java.simpleName

        // The backoff doubles after each failed attempt and is capped at maxDelay: 100 ms, then
        // 200 ms, and so on up to 1000 ms.
        var responseDelay = 100L
        val maxDelay = 1000L
        val multiplier = 2.0

        // The loop ends only on success, on an HTTP error, or when repeatCount reaches
        // repeatTimes.
        while (repeatCount < repeatTimes) {
            Timber.d("Repeat_safeApiCall: repeat times is $repeatCount")
            try {
                val successCode = ErrorCodes.SuccessCode.code
                val response = getNetworkComponent().medNetCareService()
                    .updateCaregiverTime(accessToken, "4", UpdateCaregiverTimeRequest(dataList))
                result = ResultWrapper.Success(successCode, response)

                // Leaving here skips the delay and the counter increment, so a success never
                // waits.
                break

            } catch (throwable: Throwable) {
                // An IOException and any throwable that falls through to else are retried. An
                // HttpException is not, because the server has already answered.
                when (throwable) {
                    // network exception
                    is IOException -> {

                        errorEnumIOException = ErrorStatusCode.IOExceptionError
                        errorEnumHttpException = ErrorStateCode.NetWork
                        // Matching is done on the lowercased message, so a null message is treated
                        // as empty and takes the "check your connection" text.
                        val ioMessage = (throwable.message ?: "").lowercase()
                        errorMessage = "讀取失敗，請聯絡客服專員"
                        if (ioMessage.contains("timeout")) {

                            // java.net.SocketTimeoutException: timeout
                            errorMessage = "連線逾時，請聯絡客服專員"

                        } else if (!ioMessage.contains("read error") &&
                            !ioMessage.contains("ssl handshake timed out")
                        ) {

                            errorMessage = "請確認您的網路連線"

                        }

                        Timber.d("$parameterName got IOException error: name $parameterName, code: $ioMessage, stack trace is $throwable")

                    }

                    is HttpException -> {
                        val httpCode = throwable.code()

                        val statusCode = when (httpCode) {
                            // 400 Bad Request
                            400 -> ErrorStatusCode.Status400
                            // 500 Internal Server Error
                            500 -> ErrorStatusCode.Status500
                            // 700 user token invalid
                            700 -> ErrorStatusCode.Status700
                            else -> ErrorStatusCode.Unknown
                        }

                        // The error body can be read once. It is consumed here and stored in the
                        // result.
                        val errorBody = throwable.response()?.errorBody()?.string()

                        Timber.e("$parameterName got Http exception code: name $parameterName, code: $httpCode error: $errorBody, stack trace is ${throwable.stackTrace}")

                        result = ResultWrapper.GenericError(httpCode, errorBody, ErrorStateCode.Http, statusCode)

                        // Breaking keeps this HTTP error as the result, so the fallback error
                        // built after the loop is not used.
                        break

                    }

                    is SocketTimeoutException -> {

                        errorCode = ErrorCodes.SocketTimeOut.code
                        errorEnumIOException = ErrorStatusCode.TimeOut
                        errorEnumHttpException = ErrorStateCode.Socket

                        val timeoutMessage = throwable.message

                        Timber.e("$parameterName got socket timeout exception code: name $parameterName, code: $errorCode error: $timeoutMessage, stack trace is ${throwable.stackTrace}")

                        errorMessage = "網路連線逾時"

                    }

                    else -> {

                        errorCode = ErrorCodes.UnknownError.code
                        errorEnumIOException = ErrorStatusCode.Unknown
                        errorEnumHttpException = ErrorStateCode.Unknown

                        val unknownMessage = throwable.message

                        Timber.e("$parameterName got unknown exception code: $errorCode error: $unknownMessage")

                        Timber.e("safeApiCall: show stack trace is ${throwable.stackTraceToString()}")

                        errorMessage = "未知的錯誤"

                    }

                }

                // The delay also runs after the last failed attempt, just before the loop exits.
                delay(responseDelay)
                responseDelay = (responseDelay * multiplier).toLong().coerceAtMost(maxDelay)
                repeatCount++

            }
        }

        // all attempts failed without an HTTP error response
        val finalResult = result
            ?: ResultWrapper.GenericError(errorCode, errorMessage, errorEnumHttpException, errorEnumIOException)

        // Every non-success result becomes null, so the error code and message are not passed to
        // the caller.
        return when (finalResult) {
            is ResultWrapper.Success -> finalResult.value
            is ResultWrapper.NetworkError -> null
            is ResultWrapper.GenericError -> null
            else -> null
        }
    }

}
