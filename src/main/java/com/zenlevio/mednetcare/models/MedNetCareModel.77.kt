package com.zenlevio.mednetcare.models

import com.zenlevio.android_med_utils.objects.ErrorStateCode
import com.zenlevio.android_med_utils.objects.ErrorStatusCode
import com.zenlevio.data.requests.FilterCaregiverV2Request
import com.zenlevio.data.responses.FilterCaregiverV2Response
import com.zenlevio.dto.di.networkComponent
import com.zenlevio.dto.objects.ErrorCodes
import com.zenlevio.dto.objects.ResultWrapper
import com.zenlevio.dto.services.MedNetCareService
import kotlinx.coroutines.delay
import retrofit2.HttpException
import timber.log.Timber
import java.io.IOException
import java.net.SocketTimeoutException

/**
 * Only the success value leaves this method; every error path, retried or not, reaches the caller
 * as null.
 */
class MedNetCareModel {

    /**
     * 過濾取得助手列表（V2）
     *
     * 失敗時依遞增的間隔重試；HttpException 或重試用盡時回傳 null。
     */
    suspend fun filterCaregiverV2(
        accessToken: String,
        request: FilterCaregiverV2Request,
    ): FilterCaregiverV2Response? {
        var resultMsg = ""
        var errorStateCode: ErrorStateCode = ErrorStateCode.Unknown
        var errorStatusCode: ErrorStatusCode = ErrorStatusCode.Unknown
        val outputName = FilterCaregiverV2Response::class.java.simpleName


        val maxDelay = 1000L
        var maxRetry: Int = 2
        var currentRetry = 0
        // Wait before the next attempt: 100 ms, then doubled and capped at maxDelay (100, 200,
        // 400, 800, 1000…).
        var retryInterval = 100L

        var code = 0
        var errorMsg: String? = ""

        val result: ResultWrapper<FilterCaregiverV2Response> = run {
            // With maxRetry 2 the call runs at most twice; currentRetry counts failed attempts,
            // not retries.
            while (currentRetry < maxRetry) {
                Timber.d("Repeat_safeApiCall: repeat times is $currentRetry")
                try {
                    val successCode = ErrorCodes.SuccessCode.code
                    val service: MedNetCareService = networkComponent.medNetCareService()
                    // A successful response ends the loop at once through the labelled return from
                    // run.
                    return@run ResultWrapper.Success(successCode, service.filterCaregiverV2(accessToken, request))
                } catch (throwable: Throwable) {
                    when (throwable) {
                        is IOException -> {
                            errorStateCode = ErrorStateCode.NetWork
                            errorStatusCode = ErrorStatusCode.IOExceptionError

                            // A null message becomes an empty string, so it falls to the generic
                            // network text below.
                            val outputCode = throwable.message?.lowercase() ?: ""
                            resultMsg = "讀取失敗，請聯絡客服專員"
                            // SocketTimeoutException is itself an IOException, so a socket timeout
                            // is caught by this branch and matched here by its message.
                            if (outputCode.contains("timeout")) {
                                resultMsg = "連線逾時，請聯絡客服專員"
                                //這邊並沒有return resultMsg，而是讓程式接著跑，到currentRetry超過maxRetry，回傳設定的resultMsg
                            } else if (outputCode.contains("read error") || outputCode.contains("ssl handshake timed out")) {
                                resultMsg = "讀取失敗，請聯絡客服專員"
                            } else {
                                resultMsg = "請確認您的網路連線"
                            }
                            Timber.d("$outputName got IOException error: name $outputName, code: ${outputCode}, stack trace is $throwable")
                        }

                        is HttpException -> {
                            code = throwable.code()
                            errorStateCode = ErrorStateCode.Http
                            // Only 400, 500 and 700 get their own status; every other HTTP code
                            // maps to Unknown.
                            errorStatusCode = when (throwable.code()) {
                                400 -> ErrorStatusCode.Status400
                                500 -> ErrorStatusCode.Status500
                                700 -> ErrorStatusCode.Status700
                                else -> ErrorStatusCode.Unknown
                            }
                            // The error body can be read only once; it is kept here for the log
                            // line and the wrapper.
                            errorMsg = throwable.response()?.errorBody()?.string()
                            Timber.e("$outputName got Http exception code: name $outputName, code: $code error: $errorMsg, stack trace is ${throwable.stackTrace}")
                            // HTTP errors are not retried: the server answered, so the wrapper is
                            // returned at once.
                            return@run ResultWrapper.GenericError(code, errorMsg, errorStateCode, errorStatusCode)
                        }

                        is SocketTimeoutException -> {
                            code = ErrorCodes.SocketTimeOut.code
                            errorStateCode = ErrorStateCode.Socket
                            errorStatusCode = ErrorStatusCode.TimeOut
                            errorMsg = throwable.message
                            Timber.e("$outputName got socket timeout exception code: name $outputName, code: $code error: $errorMsg, stack trace is ${throwable.stackTrace}")
                            resultMsg = "網路連線逾時"
                            //這邊並沒有return resultMsg，而是讓程式接著跑，到currentRetry超過maxRetry，回傳設定的resultMsg
                        }

                        else -> {
                            code = ErrorCodes.UnknownError.code
                            errorStateCode = ErrorStateCode.Unknown
                            errorStatusCode = ErrorStatusCode.Unknown
                            errorMsg = throwable.message
                            Timber.e("$outputName got unknown exception code: $code error: $errorMsg")
                            Timber.e("safeApiCall: show stack trace is ${throwable.stackTraceToString()}")
                            resultMsg = "未知的錯誤"
                            //這邊並沒有return resultMsg，而是讓程式接著跑，到currentRetry超過maxRetry，回傳設定的resultMsg
                        }
                    }
                    // The wait also runs after the last failed attempt, before the loop exits with
                    // the error.
                    delay(retryInterval)
                    // Doubling through a Double and truncating keeps whole milliseconds;
                    // coerceAtMost stops the growth at 1000 ms.
                    retryInterval = (retryInterval * 2.0).toLong().coerceAtMost(maxDelay)
                    currentRetry++
                }
            }

            //回傳設定的resultMsg
            ResultWrapper.GenericError(code, resultMsg, errorStateCode, errorStatusCode)
        }

        // The GenericError built after the loop is discarded here, so its message and codes only
        // appear in the logs.
        return when (result) {
            is ResultWrapper.Success -> result.value
            else -> null
        }
    }

}
