package com.zenlevio.mednetcare.models

import com.zenlevio.android_med_utils.objects.ErrorStateCode
import com.zenlevio.android_med_utils.objects.ErrorStatusCode
import com.zenlevio.data.requests.UploadCaregiverHandoverRecordImagesRequest
import com.zenlevio.data.responses.UploadCaregiverHandoverRecordImagesResponse
import com.zenlevio.dto.di.networkComponent
import com.zenlevio.dto.objects.ErrorCodes
import com.zenlevio.dto.objects.ResultWrapper

import java.io.IOException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException

import kotlinx.coroutines.delay

import retrofit2.HttpException

import timber.log.Timber

// Calls the MedNetCare service, retries after failures with a growing delay, and maps errors to a result.
class MedNetCareModel(
) {
    /**
     * Inline and reified so that T::class can name the response type in log lines.
     * configMaxRetries is the total number of attempts. With the default of 2, the request runs at
     * most twice. With 0 or less, it never runs and the result is null.
     */
    suspend inline fun <reified T : Any> safeApiCall(
        configMaxRetries: Int = 2,
        request: () -> T
    ): T? {
        var tempResultWrapper: ResultWrapper<T>? = null
        var retryException = 0
        var errorCode = 0
        var errorMessage: String? = ""
        var statusCode = ErrorStatusCode.Unknown
        var stateCode = ErrorStateCode.Unknown
        val name = T::class.java.simpleName
        // Wait before the next attempt. It doubles each time and is capped at 1000 ms: 100, 200,
        // 400, 800, 1000.
        var currentDelay = 100L
        // Only failures that increment retryException count toward the limit. Success and HTTP
        // errors leave the loop through break instead.
        while (retryException < configMaxRetries) {
            Timber.d("Repeat_safeApiCall: repeat times is $retryException")
            try {
                val response = request()
                tempResultWrapper = ResultWrapper.Success(code = ErrorCodes.SuccessCode.code, value = response)
                // Leaving here skips the delay, so a successful call returns with no wait.
                break
            } catch (throwable: Throwable) {
                when (throwable) {
                    is IOException -> {
                        val socketTimeOut = throwable.message ?: ""
                        statusCode = ErrorStatusCode.IOExceptionError
                        stateCode = ErrorStateCode.NetWork
                        errorMessage = "讀取失敗，請聯絡客服專員"
                        // The message is matched as lowercase text. Only a message containing
                        // "timeout" gets the time-out wording. Every other message that matches
                        // nothing falls through to the connection-check wording.
                        if (socketTimeOut.lowercase().contains("timeout")) {
                            errorMessage = "連線逾時，請聯絡客服專員"
                        } else if (socketTimeOut.lowercase().contains("read error")) {
                            errorMessage = "讀取失敗，請聯絡客服專員"
                        } else if (socketTimeOut.lowercase().contains("ssl handshake timed out")) {
                            errorMessage = "讀取失敗，請聯絡客服專員"
                        } else {
                            errorMessage = "請確認您的網路連線"
                        }
                        Timber.d("$name got IOException error: name $name, code: ${socketTimeOut.lowercase()}, stack trace is $throwable")
                        retryException++
                    }
                    is HttpException -> {
                        stateCode = ErrorStateCode.Http
                        val code = throwable.code()
                        errorCode = code
                        statusCode = when (code) {
                            HttpURLConnection.HTTP_BAD_REQUEST -> ErrorStatusCode.Status400 // 400
                            HttpURLConnection.HTTP_INTERNAL_ERROR -> ErrorStatusCode.Status500 // 500
                            700 -> ErrorStatusCode.Status700 // 700
                            else -> ErrorStatusCode.Unknown
                        }

                        // The error body is read once here. The same text is used for both the log
                        // and the result.
                        val errMsg = throwable.response()?.errorBody()?.string()
                        Timber.e("$name got Http exception code: name $name, code: $errorCode error: $errMsg, stack trace is ${throwable.stackTrace}")
                        tempResultWrapper = ResultWrapper.GenericError(
                            code = errorCode,
                            error = errMsg,
                            stateCodes = stateCode,
                            statusCode = statusCode,
                        )
                        // An HTTP error response is final and is never retried.
                        break
                    }
                    is SocketTimeoutException -> {
                        errorCode = ErrorCodes.SocketTimeOut.code
                        statusCode = ErrorStatusCode.TimeOut
                        stateCode = ErrorStateCode.Socket
                        errorMessage = throwable.message
                        Timber.e("$name got socket timeout exception code: name $name, code: $errorCode error: $errorMessage, stack trace is ${throwable.stackTrace}")
                        errorMessage = "網路連線逾時"
                        retryException++
                    }
                    else -> {
                        errorCode = ErrorCodes.UnknownError.code
                        statusCode = ErrorStatusCode.Unknown
                        stateCode = ErrorStateCode.Unknown
                        errorMessage = throwable.message
                        Timber.e("$name got unknown exception code: $errorCode error: $errorMessage")
                        Timber.e("safeApiCall: show stack trace is ${throwable.stackTraceToString()}")
                        errorMessage = "未知的錯誤"
                        retryException++
                    }
                }
            }
            // This also runs after the last failed attempt, so a call that fails every time still
            // waits once more before returning.
            delay(currentDelay)
            currentDelay *= 2
            currentDelay = minOf(currentDelay, 1000L)
        }
        // Null here means no attempt succeeded and no HTTP error occurred. The error is then built
        // from the last recorded failure, or from the initial Unknown values if no attempt ran.
        if (tempResultWrapper == null) {
            tempResultWrapper = ResultWrapper.GenericError(
                code = errorCode,
                error = errorMessage,
                stateCodes = stateCode,
                statusCode = statusCode,
            )
        }
        // Callers receive only the value on success. Every kind of failure is returned as null.
        return when (val result = tempResultWrapper) {
            is ResultWrapper.Success -> result.value
            else -> null
        }
    }

    suspend fun uploadCaregiverHandoverImage(accessToken: String, imageData: String, requirementListTimeId: String): UploadCaregiverHandoverRecordImagesResponse? {
        return safeApiCall<UploadCaregiverHandoverRecordImagesResponse> { networkComponent.medNetCareService().uploadCaregiverHandoverRecordImages(authServerToken = accessToken, body = UploadCaregiverHandoverRecordImagesRequest(imageData = imageData, requirementListTimeID = requirementListTimeId)) }
    }

}
