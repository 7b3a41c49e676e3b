package com.zenlevio.mednetcare.models

import com.zenlevio.android_med_utils.objects.ErrorStateCode
import com.zenlevio.android_med_utils.objects.ErrorStatusCode
import com.zenlevio.data.requests.GetCaregiverDataRequest
import com.zenlevio.data.responses.GetCaregiverDataResponse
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

    suspend fun getCaregiverDataForVerify(accessToken: String, careGiverId: String): GetCaregiverDataResponse? {

        val maxAttempts = 2
        var currentDelay = 100L
        val maxDelayMillis = 1000L
        val delayFactor = 2.0

        val responseName = GetCaregiverDataResponse::class.java.simpleName

        // These values hold only the outcome of the most recent failed attempt. They form the
        // error returned once every attempt has failed.
        var errorCode = 0
        var errorStatusCode: ErrorStatusCode = ErrorStatusCode.Unknown
        var errorStateCode: ErrorStateCode = ErrorStateCode.Unknown
        var errorDetail = ""

        // Retries the call with a growing delay; an HTTP error ends the retries at once.
        val result = run retry@{
            var attempt = 0
            while (attempt < maxAttempts) {

                Timber.d("Repeat_safeApiCall: repeat times is $attempt")

                try {
                    val successCode = ErrorCodes.SuccessCode.code
                    val request = GetCaregiverDataRequest(careGiverId)
                    val response = getNetworkComponent().medNetCareService().getCaregiverData(accessToken, request)
                    return@retry ResultWrapper.Success(successCode, response)
                } catch (e: Throwable) {
                    when (e) {
                        is IOException -> {
                            errorStatusCode = ErrorStatusCode.IOExceptionError
                            errorStateCode = ErrorStateCode.NetWork
                            // Matching is done on the lowercased message, and a null message
                            // counts as empty. A message that matches nothing falls through to the
                            // general network-error text.
                            val message = (e.message ?: "").lowercase(Locale.ROOT)
                            errorDetail = when {
                                message.contains("timeout") ->
                                    "\u9023\u7dda\u903e\u6642\uff0c\u8acb\u806f\u7d61\u5ba2\u670d\u5c08\u54e1"
                                message.contains("read error") || message.contains("ssl handshake timed out") ->
                                    "\u8b80\u53d6\u5931\u6557\uff0c\u8acb\u806f\u7d61\u5ba2\u670d\u5c08\u54e1"
                                else ->
                                    "\u8acb\u78ba\u8a8d\u60a8\u7684\u7db2\u8def\u9023\u7dda"
                            }
                            Timber.d("$responseName got IOException error: name $responseName, code: $message, stack trace is $e")
                        }
                        is HttpException -> {
                            val code = e.code()
                            val status = when (code) {
                                400 -> ErrorStatusCode.Status400
                                500 -> ErrorStatusCode.Status500
                                700 -> ErrorStatusCode.Status700
                                else -> ErrorStatusCode.Unknown
                            }
                            // Reading the error body consumes it, so this string is the only copy
                            // available to the log and the result.
                            val errorBody = e.response()?.errorBody()?.string()
                            Timber.e("$responseName got Http exception code: name $responseName, code: $code error: $errorBody, stack trace is ${e.stackTrace}")
                            // A 4xx, 5xx or other HTTP status leaves the retry block at once with
                            // the server's status code. The block is not retried.
                            return@retry ResultWrapper.GenericError(code, errorBody, ErrorStateCode.Http, status)
                        }
                        is SocketTimeoutException -> {
                            errorCode = ErrorCodes.SocketTimeOut.code
                            errorStatusCode = ErrorStatusCode.TimeOut
                            errorStateCode = ErrorStateCode.Socket
                            Timber.e("$responseName got socket timeout exception code: name $responseName, code: $errorCode error: ${e.message}, stack trace is ${e.stackTrace}")
                            errorDetail = "\u7db2\u8def\u9023\u7dda\u903e\u6642"
                        }
                        else -> {
                            errorCode = ErrorCodes.UnknownError.code
                            errorStatusCode = ErrorStatusCode.Unknown
                            errorStateCode = ErrorStateCode.Unknown
                            Timber.e("$responseName got unknown exception code: $errorCode error: ${e.message}")
                            Timber.e("safeApiCall: show stack trace is ${e.stackTraceToString()}")
                            errorDetail = "\u672a\u77e5\u7684\u932f\u8aa4"
                        }
                    }
                }

                // This wait also runs after the last failed attempt, before the loop exits.
                delay(currentDelay)
                // The delay doubles after each failed attempt and is capped at maxDelayMillis.
                // With two attempts the waits are 100 ms and then 200 ms, so a call that fails
                // twice adds about 300 ms. With more attempts the waits would run 100, 200, 400,
                // 800, then 1000 ms onward.
                currentDelay = (currentDelay * delayFactor).toLong().coerceAtMost(maxDelayMillis)
                attempt++
            }

            // This is reached only when every attempt threw something other than an HttpException.
            ResultWrapper.GenericError(errorCode, errorDetail, errorStateCode, errorStatusCode)
        }

        // Every failure, whether HTTP, network or unknown, collapses to null here. Callers see
        // only success or no data.
        return when (result) {
            is ResultWrapper.Success -> result.value
            else -> null
        }
    }

}
