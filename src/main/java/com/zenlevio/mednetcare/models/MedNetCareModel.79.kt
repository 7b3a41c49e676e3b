package com.zenlevio.mednetcare.models

import com.zenlevio.android_med_utils.objects.ErrorStateCode
import com.zenlevio.android_med_utils.objects.ErrorStatusCode
import com.zenlevio.data.responses.GetAllOriginRequirementListResponse
import com.zenlevio.dto.di.getNetworkComponent
import com.zenlevio.dto.objects.ErrorCodes
import com.zenlevio.dto.objects.ResultWrapper
import kotlinx.coroutines.delay
import retrofit2.HttpException
import timber.log.Timber
import java.io.IOException
import java.net.SocketTimeoutException

class MedNetCareModel {

    // Fetches the origin requirement list, retrying once with a growing delay on failure.
    // Returns null when every attempt fails or the server answers with an HTTP error.
    suspend fun getNewRequirementList(
        accessToken: String,
        serviceType: String,
        careGiverId: String,
        startTime: String,
        endTime: String,
        diseases: Boolean
    ): GetAllOriginRequirementListResponse? {
        val className = GetAllOriginRequirementListResponse::class.java.simpleName
        var repeatTimes = 0
        var delayTime = 100L
        val delayMax = 1000L
        val factor = 2.0
        // Holds a ResultWrapper. It stays null until an attempt succeeds or the loop ends.
        var result: Any? = null
        var code = 0
        var errorMessage = ""
        var errorState = ErrorStateCode.Unknown
        var errorStatus = ErrorStatusCode.Unknown
        do {
            Timber.d("Repeat_safeApiCall: repeat times is $repeatTimes")
            try {
                val responses = getNetworkComponent()
                    .medNetCareService()
                    .getAllOriginRequirementList(
                        accessToken,
                        serviceType,
                        careGiverId,
                        startTime,
                        endTime,
                        diseases
                    )
                result = ResultWrapper.Success(code = ErrorCodes.SuccessCode.code, responses)
                // On success the loop ends here, so the delay and counter steps below never run
                // for a good response.
                break
            } catch (error: Throwable) {
                when (error) {
                    is IOException -> {
                        // A null message becomes an empty string, which matches neither keyword
                        // and so gets the generic connection message.
                        val errorCodeName = (error.message ?: "").lowercase()
                        errorState = ErrorStateCode.NetWork
                        errorStatus = ErrorStatusCode.IOExceptionError
                        errorMessage = when {
                            errorCodeName.lowercase().contains("timeout") -> {
                                "連線逾時，請聯絡客服專員"
                            }
                            // Keyword matching is on the lowercased message, so any case of "read
                            // error" or "ssl handshake timed out" gets the read-failure message.
                            errorCodeName.lowercase().contains("read error") || errorCodeName.lowercase().contains("ssl handshake timed out") -> {
                                "讀取失敗，請聯絡客服專員"
                            }
                            else -> {
                                "請確認您的網路連線"
                            }
                        }
                        Timber.d(
                            "$className got IOException error: " +
                                    "name $className, code: $errorCodeName, stack trace is $error"
                        )
                    }
                    is HttpException -> {
                        val httpErrorCode = error.code()
                        errorState = ErrorStateCode.Http
                        code = httpErrorCode
                        // Only 400, 500 and 700 get their own status, and every other HTTP code
                        // maps to Unknown.
                        errorStatus = when (httpErrorCode) {
                            400 -> ErrorStatusCode.Status400
                            500 -> ErrorStatusCode.Status500
                            700 -> ErrorStatusCode.Status700
                            else -> ErrorStatusCode.Unknown
                        }
                        // The error body is read here only for the log line, and it is null when
                        // the response or its body is missing.
                        val errorBody = error.response()?.errorBody()?.string()
                        Timber.e(
                            "$className got Http exception " +
                                    "code: name $className, code: $httpErrorCode error: $errorBody, stack trace is ${error.stackTrace}"
                        )
                        // An HTTP error ends the call at once without a retry, and the caller gets
                        // null with no status.
                        return null
                    }
                    is SocketTimeoutException -> {
                        val socketTimeOutCode = ErrorCodes.SocketTimeOut.code
                        code = socketTimeOutCode
                        errorStatus = ErrorStatusCode.TimeOut
                        errorState = ErrorStateCode.Socket
                        errorMessage = "網路連線逾時"
                        Timber.e(
                            "$className got socket timeout exception" +
                                    " code: name $className, code: $socketTimeOutCode error: ${error.message}, stack trace is ${error.stackTrace}"
                        )
                    }
                    else -> {
                        val unknownCode = ErrorCodes.UnknownError.code
                        code = unknownCode
                        errorState = ErrorStateCode.Unknown
                        errorStatus = ErrorStatusCode.Unknown
                        errorMessage = "未知的錯誤"
                        Timber.e("$className got unknown exception " +
                                "code: $unknownCode error: ${error.message}")
                        Timber.e("safeApiCall: show stack trace is ${error.stackTraceToString()}")
                    }
                }
                delay(delayTime)
                // Doubles the wait after each failure and caps it at delayMax, so waits run 100
                // ms, then 200 ms, and would reach the 1000 ms cap only after more attempts.
                delayTime = (delayTime * factor).toLong().coerceAtMost(delayMax)
                repeatTimes++
            }
        } while (repeatTimes <= 1)
        // Failures are wrapped with the last attempt's code, message, state and status, but any
        // result that is not a Success still returns null below.
        if (result !is ResultWrapper.Success<*>) {
            result = ResultWrapper.GenericError(code, errorMessage, errorState, errorStatus)
        }
        return if (result is ResultWrapper.Success<*>) result.value as GetAllOriginRequirementListResponse?
        else null
    }
}
