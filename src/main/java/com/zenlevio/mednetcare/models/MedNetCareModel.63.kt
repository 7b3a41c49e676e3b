package com.zenlevio.mednetcare.models

import com.zenlevio.android_med_utils.objects.ErrorStateCode
import com.zenlevio.android_med_utils.objects.ErrorStatusCode
import com.zenlevio.data.requests.SaveNoteRequest
import com.zenlevio.data.responses.SaveNoteResponse
import com.zenlevio.dto.di.networkComponent
import com.zenlevio.dto.objects.ErrorCodes
import com.zenlevio.dto.objects.ResultWrapper
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.Locale
import kotlinx.coroutines.delay
import retrofit2.HttpException
import timber.log.Timber

class MedNetCareModel {

    /**
     * Makes at most two calls and never throws. Every failure, HTTP or otherwise, returns null, so
     * callers cannot tell an error from an empty result.
     */
    suspend fun saveNote(accessToken: String, saveNoteRequest: SaveNoteRequest): SaveNoteResponse? {
        // This is the total number of attempts, not the number of retries. With 2, the call is
        // made twice before giving up.
        val repeatCount = 2
        val initialInterval = 100L // 0.1 second initial
        val maxDelayInterval = 1000L // 1 second (1 second = 1000 milliseconds) maximum
        val factor = 2.0 //each time increase delay two times

        var listNotesResult: ResultWrapper<SaveNoteResponse>? = null

        var retryCount = 0
        var failedCode = 0
        var errStatusCode = ErrorStatusCode.Unknown
        var errStateCode = ErrorStateCode.Unknown
        // Logs are tagged with the response class name, not this model's name.
        val log_tag = SaveNoteResponse::class.java.simpleName
        var msg: String? = ""
        var currentDelay = initialInterval
        // The loop runs until a result is set. Success, an HTTP error or running out of attempts
        // each set one.
        while (listNotesResult == null) {
            // Checked before each attempt, so the error details from the last failed attempt go
            // into the final GenericError.
            if (retryCount >= repeatCount) {
                listNotesResult = ResultWrapper.GenericError(
                    failedCode,
                    msg,
                    errStateCode,
                    errStatusCode)
                break
            }
            Timber.d("Repeat_safeApiCall: repeat times is $retryCount")
            try {
                val successCode = ErrorCodes.SuccessCode.code
                val service = networkComponent.medNetCareService()
                // Success always carries ErrorCodes.SuccessCode, whatever status the server sent.
                listNotesResult = ResultWrapper.Success(successCode, service.saveNote(accessToken, saveNoteRequest))
            } catch (exception: Throwable) {
                when(exception) {
                    is IOException -> {
                        // This branch leaves failedCode unchanged, so it is 0 unless an earlier
                        // attempt set it.
                        errStatusCode = ErrorStatusCode.IOExceptionError
                        errStateCode = ErrorStateCode.NetWork
                        msg = exception.message?: ""
                        // The user message is chosen by matching text in the exception message, so
                        // a reworded message falls through to the generic network hint.
                        val error = msg.lowercase(Locale.ROOT)
                        msg = "讀取失敗，請聯絡客服專員"
                        if (error.contains("timeout")) {
                            msg = "連線逾時，請聯絡客服專員"
                        } else if (error.contains("read error") || error.contains("ssl handshake timed out")) {
                            msg = "讀取失敗，請聯絡客服專員"
                        } else {
                            msg = "請確認您的網路連線"
                        }
                        Timber.d("$log_tag got IOException error: name $log_tag, code: $error, stack trace is $exception")
                    }
                    is HttpException -> {
                        failedCode = exception.code()
                        errStateCode = ErrorStateCode.Http
                        errStatusCode = when(failedCode) {
                            400 -> ErrorStatusCode.Status400
                            500 -> ErrorStatusCode.Status500
                            700 -> ErrorStatusCode.Status700
                            else -> ErrorStatusCode.Unknown
                        }
                        val errorBody = exception.response()?.errorBody()
                        // Reading the error body consumes it, so it can only be read once.
                        msg = errorBody?.string()
                        Timber.e("$log_tag got Http exception code: name $log_tag, code: $failedCode error: $msg, stack trace is ${exception.stackTrace}")
                        // an HTTP error ends the retries at once
                        listNotesResult = ResultWrapper.GenericError(
                            failedCode,
                            msg,
                            errStateCode,
                            errStatusCode)
                        break
                    }
                    is SocketTimeoutException -> {
                        failedCode = ErrorCodes.SocketTimeOut.code
                        errStatusCode = ErrorStatusCode.TimeOut
                        errStateCode = ErrorStateCode.Socket
                        msg = exception.message
                        Timber.e("$log_tag got socket timeout exception code: name $log_tag, code: $failedCode error: $msg, stack trace is ${exception.stackTrace}")
                        msg = "網路連線逾時"
                    }
                    else -> {
                        failedCode = ErrorCodes.UnknownError.code
                        msg = exception.message
                        errStatusCode = ErrorStatusCode.Unknown
                        errStateCode = ErrorStateCode.Unknown
                        Timber.e("$log_tag got unknown exception code: $failedCode error: $msg")
                        Timber.e("safeApiCall: show stack trace is ${exception.stackTraceToString()}")
                        msg = "未知的錯誤"
                    }
                }
                // The wait also runs after the last failed attempt, just before giving up. With 2
                // attempts the waits are 100 ms and 200 ms.
                delay(currentDelay)
                retryCount++
                // calculate next delay with exponential backoff
                currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelayInterval)
            }
        }
        return when(listNotesResult) {
            is ResultWrapper.Success -> listNotesResult.value
            is ResultWrapper.NetworkError -> null
            is ResultWrapper.GenericError -> null
            else -> null
        }
    }
}
