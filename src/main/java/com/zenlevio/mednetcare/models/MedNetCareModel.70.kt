package com.zenlevio.mednetcare.models

import com.zenlevio.android_med_utils.objects.ErrorStateCode
import com.zenlevio.android_med_utils.objects.ErrorStatusCode
import com.zenlevio.data.requests.GetCaregiverNewServiceTimeRequest
import com.zenlevio.data.responses.GetCaregiverNewServiceTimeResponse
import com.zenlevio.dto.di.getNetworkComponent
import com.zenlevio.dto.objects.ErrorCodes
import com.zenlevio.dto.objects.ResultWrapper
import kotlinx.coroutines.delay
import retrofit2.HttpException
import timber.log.Timber
import java.io.IOException
import java.net.SocketTimeoutException

class MedNetCareModel {

    // Fetches the caregiver's new service time, retrying failed requests with a
    // growing delay and logging each kind of error. Any failure yields null.
    suspend fun newGetServiceTime(accessToken: String, request: GetCaregiverNewServiceTimeRequest): GetCaregiverNewServiceTimeResponse? {
        var apiErrorMessage =""
        var apiErrorCode = 0
        var apiErrorState = ErrorStateCode.Unknown
        var apiErrorStatus = ErrorStatusCode.Unknown
        val className = GetCaregiverNewServiceTimeResponse::class.java.simpleName
        var requestDelay = 100L // 初始延遲時間
        val maxDelay = 1000L // 最大延遲時間
        // This is the total number of attempts, not the number of retries beyond the first.
        var requestNum = 2
        // Because repeat is inline, the return inside exits newGetServiceTime on the first
        // successful attempt. Later attempts run only after a caught failure.
        repeat(requestNum) { repeatTime ->
            Timber.d("Repeat_safeApiCall: repeat times is $repeatTime")
            try {
                return ResultWrapper.Success(ErrorCodes.SuccessCode.code, getNetworkComponent().medNetCareService().getCaregiverNewServiceTime(accessToken, request)).value
            } catch (throwable: Throwable) {
                when (throwable) {
                    is IOException -> {
                        apiErrorStatus = ErrorStatusCode.IOExceptionError
                        apiErrorState = ErrorStateCode.NetWork
                        val errorMessageTemp = (throwable.message  ?: "").lowercase()
                        val isTimeOut = errorMessageTemp.contains("timeout")
                        apiErrorMessage = "讀取失敗，請聯絡客服專員"
                        if (isTimeOut) {
                            apiErrorMessage = "連線逾時，請聯絡客服專員"
                        } else if (errorMessageTemp.contains("read error") || errorMessageTemp.contains("ssl handshake timed out")) {
                            apiErrorMessage = "讀取失敗，請聯絡客服專員"
                        } else {
                            apiErrorMessage = "請確認您的網路連線"
                        }
                        val errorMessage ="${className} got IOException error: name $className, code: $errorMessageTemp, stack trace is $throwable"
                        Timber.d(errorMessage)
                    }
                    is HttpException -> {
                        val httpErrorCode = throwable.code()
                        // The error body can be read only once, so it is kept here for both the
                        // log and the error result.
                        val httpErrorBody = throwable.response()?.errorBody()?.string()
                        apiErrorState = ErrorStateCode.Http
                        // Codes other than 400, 500 and 700 are all reported as Unknown.
                        apiErrorStatus = when (httpErrorCode) {
                            400 -> ErrorStatusCode.Status400
                            500 -> ErrorStatusCode.Status500
                            700 -> ErrorStatusCode.Status700
                            else -> ErrorStatusCode.Unknown
                        }
                        val errorMessage ="${className} got Http exception code: name $className, code: $httpErrorCode error: $httpErrorBody, stack trace is ${throwable.stackTrace}"
                        Timber.e(errorMessage)
                        // The error result is not passed on; the caller only gets null
                        ResultWrapper.GenericError(httpErrorCode, httpErrorBody, apiErrorState, apiErrorStatus)
                        return null
                    }

                    is SocketTimeoutException -> {
                        apiErrorCode = ErrorCodes.SocketTimeOut.code
                        apiErrorStatus = ErrorStatusCode.TimeOut
                        apiErrorState = ErrorStateCode.Socket
                        apiErrorMessage = "網路連線逾時"
                        val errorMessage ="${className} got socket timeout exception code: name $className, code: $apiErrorCode error: ${throwable.message}, stack trace is ${throwable.stackTrace}"
                        Timber.e(errorMessage)
                    }
                    else -> {
                        apiErrorCode = ErrorCodes.UnknownError.code
                        apiErrorStatus = ErrorStatusCode.Unknown
                        apiErrorState = ErrorStateCode.Unknown
                        val errorMessage = "未知的錯誤"
                        Timber.e("$className got unknown exception code: $apiErrorCode error: ${throwable.message}")
                        Timber.e("safeApiCall: show stack trace is ${throwable.stackTraceToString()}")
                        apiErrorMessage = errorMessage
                    }
                }

                // The wait also follows the final failed attempt. With two attempts the waits are
                // 100 ms, then 200 ms.
                delay(requestDelay)
                // The delay doubles on each failure and is capped at maxDelay, giving 100, 200,
                // 400, 800, then 1000 ms for every later attempt.
                requestDelay = (requestDelay * 2.0).toLong().coerceAtMost(maxDelay)
            }
        }
        // The error result is not passed on; the caller only gets null
        ResultWrapper.GenericError(apiErrorCode, apiErrorMessage, apiErrorState, apiErrorStatus)
        return null
    }

}
