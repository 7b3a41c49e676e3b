package com.zenlevio.mednetcare.models

import com.zenlevio.android_med_utils.objects.ErrorStateCode
import com.zenlevio.android_med_utils.objects.ErrorStatusCode
import com.zenlevio.data.requests.EditNoteRequest
import com.zenlevio.data.responses.EditNoteResponse
import com.zenlevio.dto.di.networkComponent
import com.zenlevio.dto.objects.ErrorCodes
import kotlinx.coroutines.delay
import retrofit2.HttpException
import timber.log.Timber
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.Locale

class MedNetCareModel {
    suspend fun editNote(accessToken: String, editNoteRequest: EditNoteRequest): EditNoteResponse? {
        var returnResult: EditNoteResponse? = null
        var statusCode: ErrorStatusCode = ErrorStatusCode.Unknown
        var stateCode: ErrorStateCode = ErrorStateCode.Unknown
        val className = EditNoteResponse::class.java.simpleName
        var code: Int
        var error = ""
        // tries at most 2 times
        val maxRetry = 2
        // Initial delay time for exponential backoff algorithm.
        var initialDelayTime = 100L

        // The value of initialDelayTime will multiply by initialScaleFactor as time goes by.
        val initialScaleFactor = 2.0
        var repeat = 0
        // The maximum delay time cap for backoff delay algorithm
        val capDelayTime: Long = 1000
        // With maxRetry = 2 there are at most two requests. A delay also follows the last failed
        // attempt, so a call that fails twice waits 100 ms and then 200 ms before returning.
        while (repeat < maxRetry) {
            Timber.d("Repeat_safeApiCall: repeat times is $repeat")
            try {
                code = ErrorCodes.SuccessCode.code
                // A successful call returns at once. Only a thrown exception leads to another
                // attempt.
                returnResult = networkComponent.medNetCareService().editNote(accessToken, editNoteRequest)
                return returnResult
            } catch (e: Throwable) {
                if (e is IOException) {
                    statusCode = ErrorStatusCode.IOExceptionError
                    stateCode = ErrorStateCode.NetWork
                    // Uses Locale.ROOT so the "timeout" and "read error" checks do not depend on
                    // the device language.
                    val lowerCaseMessage = e.message.orEmpty().lowercase(Locale.ROOT)
                    val message = "讀取失敗，請聯絡客服專員"
                    when {
                        lowerCaseMessage.contains("timeout") -> {
                            error = "連線逾時，請聯絡客服專員"
                        }

                        lowerCaseMessage.contains("read error") || lowerCaseMessage.contains("ssl handshake timed out") -> {
                            error = message
                        }

                        else -> {
                            error = "請確認您的網路連線"
                        }
                    }
                    Timber.d("$className got IOException error: name $className, code: $lowerCaseMessage, stack trace is $e")
                } else if (e is HttpException) {
                    // Only 400, 500 and 700 have their own status; every other HTTP code is
                    // reported as Unknown.
                    statusCode = when (e.code()) {
                        400 -> ErrorStatusCode.Status400
                        500 -> ErrorStatusCode.Status500
                        700 -> ErrorStatusCode.Status700
                        else -> ErrorStatusCode.Unknown
                    }
                    stateCode = ErrorStateCode.Http
                    // The error body is read here only so it can be logged.
                    val errorResponse = e.response()?.errorBody()?.string()
                    Timber.e("$className got Http exception code: name $className, code: ${e.code()} error: ${errorResponse}, stack trace is ${e.stackTrace}")
                    // HTTP errors are not retried. The break skips the backoff delay, so a 4xx or
                    // 5xx reply ends the call after a single request.
                    break
                } else if (e is SocketTimeoutException) {
                    code = ErrorCodes.SocketTimeOut.code
                    statusCode = ErrorStatusCode.TimeOut
                    stateCode = ErrorStateCode.Socket
                    Timber.e("$className got socket timeout exception code: name $className, code: $code error: ${e.message}, stack trace is ${e.stackTrace}")
                    error = "網路連線逾時"
                } else {
                    code = ErrorCodes.UnknownError.code
                    statusCode = ErrorStatusCode.Unknown
                    stateCode = ErrorStateCode.Unknown
                    Timber.e("$className got unknown exception code: $code error: ${e.message}")
                    Timber.e("safeApiCall: show stack trace is ${e.stackTraceToString()}")
                    error = "未知的錯誤"
                }

                // Delay for backoff algorithm.
                delay(initialDelayTime)

                // Update the delayTime according.
                initialDelayTime = (initialDelayTime * initialScaleFactor).toLong()
                        .coerceAtMost(capDelayTime) // ensure it doesn't exceed the cap
                // The delay goes 100, 200, 400, 800 and then stays at 1000 ms.
                repeat++

            }
        }
        // Always null when we get here: every failed attempt leaves returnResult unset, and the
        // error, statusCode and stateCode values are not returned.
        return returnResult
    }
}
