package com.zenlevio.mednetcare.models

import com.zenlevio.android_med_utils.objects.ErrorStateCode
import com.zenlevio.android_med_utils.objects.ErrorStatusCode
import com.zenlevio.data.requests.UpdateCaregiverServiceTimeRequest
import com.zenlevio.data.responses.UpdateServiceAreasResponse
import com.zenlevio.dto.di.networkComponent
import com.zenlevio.dto.objects.ErrorCodes
import com.zenlevio.dto.objects.ResultWrapper
import java.io.IOException
import java.net.SocketTimeoutException
import kotlinx.coroutines.delay
import retrofit2.HttpException
import timber.log.Timber

/**
 * MEDNetCare 模型類別.
 */
class MedNetCareModel {

    /**
     * 更新照護者服務時間
     *
     * @param accessToken 認證 token
     * @param request 更新服務時間請求物件
     * @return UpdateServiceAreasResponse? 更新結果
     */
    suspend fun updateServiceTimes(
        accessToken: String,
        request: UpdateCaregiverServiceTimeRequest
    ): UpdateServiceAreasResponse? {
        var errorType = ErrorStateCode.Unknown
        var errorStatusCode = ErrorStatusCode.Unknown
        var errorCode = 0
        var errorMessage = ""
        val resultClassName = UpdateServiceAreasResponse::class.java.simpleName
        // Delay before the next attempt, doubled after each failure up to one second.
        var currentDelay = 100L

        var returnData: ResultWrapper<UpdateServiceAreasResponse?>? = null
        // Two attempts in all. A success or an HTTP error leaves the loop at once, so only a
        // thrown non-HTTP failure reaches the wait below.
        for (count in 0 until 2) {
            Timber.d("Repeat_safeApiCall: repeat times is $count")
            try {
                val successCode: Int = ErrorCodes.SuccessCode.code
                val apiCallResult =
                    networkComponent.medNetCareService().updateCaregiverServiceTime(
                        auth = accessToken, body = request
                    )
                // The response is wrapped as a success even if it is null. The caller then gets
                // null, the same as for a failure.
                returnData = ResultWrapper.Success(successCode, apiCallResult)
                break
            } catch (throwable: Throwable) {
                // Each non-HTTP branch overwrites the error fields, so after the last attempt they
                // describe only the final failure.
                when (throwable) {
                    is IOException -> {
                        errorType =
                            ErrorStateCode.NetWork
                        errorStatusCode = ErrorStatusCode.IOExceptionError
                        // orEmpty keeps a null message from failing, and lowercasing makes the
                        // checks below ignore case.
                        val lowerMessage = throwable.message.orEmpty().lowercase()
                        errorMessage = "讀取失敗，請聯絡客服專員"
                        when {
                            lowerMessage.contains("timeout") -> {
                                errorMessage = "連線逾時，請聯絡客服專員"
                            }
                            // "ssl handshake timed out" does not contain "timeout", so it gets the
                            // read-failure text and not the timeout text.
                            lowerMessage.contains("read error") || lowerMessage.contains("ssl handshake timed out") -> {
                                errorMessage = "讀取失敗，請聯絡客服專員"
                            }
                            else -> {
                                errorMessage = "請確認您的網路連線"
                            }
                        }
                        Timber.d("$resultClassName got IOException error: name $resultClassName, code: $lowerMessage, stack trace is $throwable")
                    }
                    is HttpException -> {
                        val httpCode = throwable.code()
                        val httpType =
                            ErrorStateCode.Http
                        // Only 400, 500 and 700 have their own status. Every other HTTP code maps
                        // to Unknown.
                        val httpStatusCode = when (httpCode) {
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
                        // The error body can be read only once here. It is null when the response
                        // or its body is absent.
                        val errorBody = throwable.response()?.errorBody()?.string()
                        Timber.e(
                            "$resultClassName got Http exception code: name $resultClassName, code: $httpCode error: $errorBody, stack trace is ${throwable.stackTrace}"
                        )
                        // An HTTP error ends the retries at once.
                        returnData = ResultWrapper.GenericError(
                            code = httpCode,
                            error = errorBody,
                            stateCode = httpType,
                            errorCode = httpStatusCode
                        )
                        break
                    }
                    is SocketTimeoutException -> {
                        errorCode = ErrorCodes.SocketTimeOut.code
                        errorType =
                            ErrorStateCode.Socket
                        errorStatusCode = ErrorStatusCode.TimeOut
                        errorMessage = throwable.message.toString()
                        Timber.e(
                            "$resultClassName got socket timeout exception code: name $resultClassName, code: $errorCode error: $errorMessage, stack trace is ${throwable.stackTrace}"
                        )
                        errorMessage = "網路連線逾時"
                    }
                    else -> {
                        errorCode = ErrorCodes.UnknownError.code
                        errorType =
                            ErrorStateCode.Unknown
                        errorStatusCode = ErrorStatusCode.Unknown
                        errorMessage = throwable.message.toString()
                        Timber.e("$resultClassName got unknown exception code: $errorCode error: $errorMessage")
                        Timber.e("safeApiCall: show stack trace is ${throwable.stackTraceToString()}")
                        errorMessage = "未知的錯誤"
                    }
                }
            }

            // wait before the next attempt with exponential backoff
            delay(currentDelay)
            // With two attempts the waits are 100 ms and then 200 ms, so the one-second cap is
            // never reached. The second wait also runs after the final failure, just before
            // returning.
            currentDelay = (currentDelay * 2.0).toLong().coerceAtMost(1000L)
        }
        // returnData is still null only when every attempt threw a non-HTTP exception. In that
        // case the fields from the last failure build the error.
        val result = returnData ?: ResultWrapper.GenericError(
            code = errorCode,
            error = errorMessage,
            stateCode = errorType,
            errorCode = errorStatusCode
        )
        // Every error result collapses to null, so the caller cannot tell a network failure from
        // an HTTP error or a null body.
        return when (result) {
            is ResultWrapper.Success -> {
                result.value
            }

            is ResultWrapper.NetworkError, is ResultWrapper.GenericError -> null
        }
    }
}
