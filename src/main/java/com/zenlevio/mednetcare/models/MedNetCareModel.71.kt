package com.zenlevio.mednetcare.models

import com.zenlevio.android_med_utils.objects.ErrorStateCode
import com.zenlevio.android_med_utils.objects.ErrorStatusCode
import com.zenlevio.data.requests.UpdateCaregiverNewServiceTimeRequest
import com.zenlevio.data.responses.UpdateCaregiverNewServiceTimeResponse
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

    // Calls the caregiver service-time update with retries and backoff; returns null when every attempt fails.
    suspend fun newUpdateServiceTime(accessToken: String, request: UpdateCaregiverNewServiceTimeRequest): UpdateCaregiverNewServiceTimeResponse? {
        var errorCodeStatus: ErrorStatusCode = ErrorStatusCode.Unknown
        var errorStateCode: ErrorStateCode = ErrorStateCode.Unknown
        var className: String = ""
        var code: Int = 0
        var errorMessage: String = ""
        var resultWrapper: ResultWrapper<UpdateCaregiverNewServiceTimeResponse?>

        className = UpdateCaregiverNewServiceTimeResponse::class.java.simpleName
        val maxRetries = 2
        val initialDelay = 100L
        val maxDelay = 1000L
        val factor = 2.0
        // Backoff starts at 100 ms and doubles after each failed attempt, capped at 1000 ms: 100,
        // then 200, 400, 800, 1000.
        var currentDelay = initialDelay
        // Two attempts in total, each with the request unchanged; the loop counter runs 0 and 1.
        repeat(maxRetries){ currentTimes ->
            Timber.d("Repeat_safeApiCall: repeat times is $currentTimes")
            try {
                val response = networkComponent.medNetCareService().updateCaregiverNewServiceTime(
                    accessToken, request = request)
                code = ErrorCodes.SuccessCode.getCode()
                resultWrapper =  ResultWrapper.Success(
                    code, response)
                // The first successful call ends the whole function, so any remaining attempts are
                // skipped.
                return (resultWrapper as ResultWrapper.Success<UpdateCaregiverNewServiceTimeResponse>).value
            }
            catch (throwable: Throwable) {
                when (throwable) {
                    is IOException -> {
                        errorCodeStatus = ErrorStatusCode.IOExceptionError
                        errorStateCode = ErrorStateCode.NetWork
                        val codeStr = throwable.message ?: ""
                        // Locale.ROOT keeps the lowercasing independent of the device language, so
                        // the English substring checks match the same way everywhere.
                        if (codeStr.lowercase(Locale.ROOT).contains("timeout")) {
                            errorMessage = "連線逾時，請聯絡客服專員"
                        } else if (codeStr.lowercase(Locale.ROOT).contains("read error") || codeStr.lowercase(Locale.ROOT).contains("ssl handshake timed out")) {
                            errorMessage = "讀取失敗，請聯絡客服專員"
                        } else {
                            errorMessage = "請確認您的網路連線"
                        }

                        Timber.d("${className} got IOException error: name ${className}, code: ${codeStr.lowercase(Locale.ROOT)}, stack trace is $throwable")
                    }

                    is HttpException -> {
                        code = throwable.code()
                        // Only 400, 500 and 700 have their own status; every other HTTP code maps
                        // to Unknown.
                        val errorResponse = when(code){
                            400 -> ErrorStatusCode.Status400
                            500 -> ErrorStatusCode.Status500
                            700 -> ErrorStatusCode.Status700
                            else -> ErrorStatusCode.Unknown
                        }.also {
                            errorCodeStatus = it
                        }
                        // The error body can be read only once, so it is kept in a local for both
                        // the log and the wrapper.
                        val errorBody = throwable.response()?.errorBody()?.string()
                        Timber.e("${className} got Http exception code: name ${className}, code: ${code} error: ${errorBody}, stack trace is ${throwable.stackTrace}")

                        resultWrapper = ResultWrapper.GenericError(
                            code,
                            errorBody,
                            ErrorStateCode.Http,
                            errorCodeStatus
                        )
                        return null
                    }

                    is SocketTimeoutException -> {
                        code = ErrorCodes.SocketTimeOut.getCode()
                        errorCodeStatus = ErrorStatusCode.TimeOut
                        errorStateCode = ErrorStateCode.Socket
                        errorMessage = "網路連線逾時"
                        Timber.e("${className} got socket timeout exception code: name ${className}, code: ${code} error: ${throwable.message}, stack trace is ${throwable.stackTrace}")
                    }

                    else -> {
                        code = ErrorCodes.UnknownError.getCode()
                        errorCodeStatus = ErrorStatusCode.Unknown
                        errorStateCode = ErrorStateCode.Unknown
                        errorMessage = "未知的錯誤"

                        Timber.e("${className} got unknown exception code: ${code} error: ${throwable.message}")
                        Timber.e("safeApiCall: show stack trace is ${throwable.stackTraceToString()}")
                    }
                }
                // The wait also runs after the last failed attempt, before falling through to the
                // final null.
                delay(currentDelay)
                currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
            }
        }
        // Holds whatever the last failed attempt recorded; earlier attempts' details are
        // overwritten.
        resultWrapper = ResultWrapper.GenericError(code, errorMessage, errorStateCode, errorCodeStatus)
        return null
    }
}
