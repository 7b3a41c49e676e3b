package com.zenlevio.mednetcare.models

import com.zenlevio.android_med_utils.objects.ErrorStateCode
import com.zenlevio.android_med_utils.objects.ErrorStatusCode
import com.zenlevio.data.requests.ConfirmDiscountCodeRequest
import com.zenlevio.data.responses.ConfirmDiscountCodeResponse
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

    // 確認優惠代碼，失敗時以遞增的延時重試
    suspend fun confirmDiscount(
        accessToken: String,
        discountCode: String,
        orderId: String
    ): ConfirmDiscountCodeResponse? {
        // Only the socket-timeout and unknown branches set this, so after IOException-only
        // failures the final GenericError carries 0.
        var errorCode = 0
        var errorString = ""
        var errorStatus = ErrorStatusCode.Unknown
        var errorState = ErrorStateCode.Unknown
        var responseClass = ConfirmDiscountCodeResponse::class.java.simpleName

        var repeatTimes = 2 // 重复2次
        var repeatDelayMs = 100L // 初始延时100毫秒
        val maxDelayMs = 1000L // 最大延时设为1秒

        // Each attempt either leaves this block early via return@run or falls through to the
        // GenericError below, which carries the details of the last failed attempt.
        val result: ResultWrapper<ConfirmDiscountCodeResponse> = run {
            // With repeatTimes = 2 there are at most two calls; a success on either one returns at
            // once.
            repeat(repeatTimes) { attempt ->
                Timber.d("Repeat_safeApiCall: repeat times is $attempt")
                try {
                    return@run ResultWrapper.Success(
                        ErrorCodes.SuccessCode.code,
                        getNetworkComponent().medNetCareService()
                            .confirmDiscountCode(accessToken, ConfirmDiscountCodeRequest(discountCode, orderId))
                    )
                }catch (httpEx: Throwable) {
                    // 处理 IOException 网络错误
                    if (httpEx is IOException) {
                        errorStatus = ErrorStatusCode.IOExceptionError
                        errorState = ErrorStateCode.NetWork

                        // A null message becomes "", which falls through to the network-connection
                        // message.
                        val tmpString = httpEx.message ?: ""
                        val tmpLowercaseString = tmpString.lowercase()
                        var errorMsg = "讀取失敗，請聯絡客服專員"
                        // The checks run in this order. "SSL handshake timed out" does not contain
                        // "timeout", so it keeps the read-failure message rather than the timeout
                        // one.
                        if (tmpLowercaseString.contains("timeout")) {
                            errorMsg = "連線逾時，請聯絡客服專員"
                        } else if (tmpLowercaseString.contains("read error") ||
                            tmpLowercaseString.contains("ssl handshake timed out")) {
                            // 保持读取失败的讯息
                        } else {
                            errorMsg = "請確認您的網路連線"
                        }
                        Timber.d("$responseClass got IOException error: name $responseClass, code: $tmpLowercaseString, stack trace is $httpEx")

                        errorString = errorMsg
                    }
                    // 處理 HTTP 錯誤
                    else if (httpEx is HttpException) {
                        val statusCode = httpEx.code()
                        errorState = ErrorStateCode.Http

                        // 根据状态码设置错误状态
                        errorStatus = when (statusCode) {
                            // Only 400, 500 and 700 get their own status; any other code, such as
                            // 404, maps to Unknown.
                            400 -> ErrorStatusCode.Status400
                            500 -> ErrorStatusCode.Status500
                            700 -> ErrorStatusCode.Status700
                            else -> ErrorStatusCode.Unknown
                        }
                        // The error body can be read only once, so it is read here and reused for
                        // both the log and the result.
                        val errorBody = httpEx.response()?.errorBody()?.string()

                        Timber.e("$responseClass got Http exception code: name $responseClass, code: $statusCode error: $errorBody, stack trace is ${httpEx.stackTrace}")
                        // An HTTP error response returns immediately, with no delay and no further
                        // attempt.
                        return@run ResultWrapper.GenericError(
                            statusCode,
                            errorBody,
                            errorState,
                            errorStatus
                        )
                    }  else if (httpEx is java.net.SocketTimeoutException) {
                        // 处理超时或连接错误，重试
                        errorCode = ErrorCodes.SocketTimeOut.code
                        errorString = "網路連線逾時"
                        errorStatus = ErrorStatusCode.TimeOut
                        errorState = ErrorStateCode.Socket
                        Timber.e("$responseClass got socket timeout exception code: name $responseClass, code: $errorCode error: ${httpEx.message}, stack trace is ${httpEx.stackTrace}")
                    } else {
                        // 其他异常
                        errorCode = ErrorCodes.UnknownError.code
                        errorString = "未知的錯誤"
                        errorStatus = ErrorStatusCode.Unknown
                        errorState = ErrorStateCode.Unknown
                        Timber.e("$responseClass got unknown exception code: $errorCode error: ${httpEx.message}")
                        Timber.e("safeApiCall: show stack trace is ${httpEx.stackTraceToString()}")
                    }

                    // This delay also runs after the final failed attempt, before the error is
                    // returned. The delays double and are capped: 100, 200, 400, 800, then 1000 ms
                    // from there on.
                    delay(repeatDelayMs)
                    repeatDelayMs = min(repeatDelayMs * 2, maxDelayMs) // 确保不超过最大延时
                }
            }

            ResultWrapper.GenericError(
                errorCode,
                errorString,
                errorState,
                errorStatus
            )
        }

        // Every error collapses to null here, so callers cannot tell an HTTP error from a network
        // failure.
        return when (result) {
            is ResultWrapper.Success -> result.value
            else -> null
        }
    }
}
