package com.zenlevio.mednetcare.models

import com.zenlevio.android_med_utils.objects.ErrorStateCode
import com.zenlevio.android_med_utils.objects.ErrorStatusCode
import com.zenlevio.data.requests.AcceptOrderRequest
import com.zenlevio.data.responses.AcceptOrderResponse
import com.zenlevio.dto.di.getNetworkComponent
import com.zenlevio.dto.objects.ErrorCodes
import java.io.IOException
import java.net.SocketTimeoutException
import kotlinx.coroutines.delay
import retrofit2.HttpException
import timber.log.Timber

class MedNetCareModel {

    suspend fun acceptOrder(accessToken: String, request: AcceptOrderRequest): AcceptOrderResponse? {
        var apiResponse: AcceptOrderResponse? = null
        var errorCode = 0
        var errorStatusCode: ErrorStatusCode = ErrorStatusCode.Unknown
        var errorStateCode: ErrorStateCode = ErrorStateCode.Unknown
        var errorMessage = ""

        val tag = AcceptOrderResponse::class.java.simpleName
        var initialDelay = 100L // 初始延遲 (毫秒)
        val maxDelay = 1000L   // 最大延遲 (毫秒)
        val factor = 2.0       // 延遲增長因子
        val repeatTimes = 2   // 重複次數
        // 重複 使用 repeat 次數
        repeat(repeatTimes) { index ->
            Timber.d("Repeat_safeApiCall: repeat times is $index")
            try {
                // The service is fetched again on each attempt rather than held across retries.
                val medNetCareService = getNetworkComponent().medNetCareService()
                apiResponse = medNetCareService.acceptOrder(accessToken, request)
                return apiResponse
            } catch (throwable: Throwable) {
                when (throwable) {
                    is IOException -> {
                        errorStatusCode = ErrorStatusCode.IOExceptionError
                        errorStateCode = ErrorStateCode.NetWork
                        // The message may be null; it is lowercased so the substring checks ignore
                        // case.
                        val exceptionMessage = throwable.message.orEmpty().lowercase()
                        // The timeout check runs first, so a message containing "ssl handshake
                        // timed out" matches only the second branch if it lacks "timeout".
                        val isTimeout = exceptionMessage.contains("timeout")
                        errorMessage = "讀取失敗，請聯絡客服專員"
                        if (isTimeout) {
                            errorMessage = "連線逾時，請聯絡客服專員"
                        } else if (exceptionMessage.contains("read error") || exceptionMessage.contains("ssl handshake timed out")) {
                            errorMessage = "讀取失敗，請聯絡客服專員"
                        } else {
                            errorMessage = "請確認您的網路連線"
                        }
                        Timber.d("$tag got IOException error: name $tag, code: $exceptionMessage, stack trace is $throwable")
                    }
                    is HttpException -> {
                        val code: Int = throwable.code()
                        errorStateCode = ErrorStateCode.Http
                        errorStatusCode = when(code) {
                            400 -> ErrorStatusCode.Status400
                            500 -> ErrorStatusCode.Status500
                            700 -> ErrorStatusCode.Status700
                            else -> ErrorStatusCode.Unknown
                        }
                        // Reading the error body consumes it, so it can be read only once for
                        // logging.
                        val errorResponse = throwable.response()?.errorBody()?.string()
                        Timber.e("$tag got Http exception code: name $tag, code: $code error: $errorResponse, stack trace is ${throwable.stackTrace}")
                        // An HTTP error status means the server answered, so it returns at once
                        // without retrying or waiting.
                        return null
                    }
                    is SocketTimeoutException -> {
                        errorCode = ErrorCodes.SocketTimeOut.code
                        errorStatusCode = ErrorStatusCode.TimeOut
                        errorStateCode = ErrorStateCode.Socket
                        Timber.e("$tag got socket timeout exception code: name $tag, code: $errorCode error: ${throwable.message}, stack trace is ${throwable.stackTrace}")
                        errorMessage = "網路連線逾時"
                    }
                    else -> {
                        errorCode = ErrorCodes.UnknownError.code
                        errorStatusCode = ErrorStatusCode.Unknown
                        errorStateCode = ErrorStateCode.Unknown
                        Timber.e("$tag got unknown exception code: $errorCode error: ${throwable.message}")
                        Timber.e("safeApiCall: show stack trace is ${throwable.stackTraceToString()}")
                        errorMessage = "未知的錯誤"
                    }
                }
                // This also waits after the last failed attempt before falling through to the
                // final return. With two attempts the waits are 100 ms and then 200 ms.
                delay(initialDelay) // 等待後重試
                // The wait doubles each time and is capped at maxDelay: 100, 200, 400, 800, then
                // 1000 for any later attempt.
                initialDelay = minOf((initialDelay * factor).toLong(), maxDelay) // 計算下一次延遲
            }
        }
        // Reached only after every attempt failed without an HTTP error, so this always returns
        // null.
        return apiResponse
    }

}
