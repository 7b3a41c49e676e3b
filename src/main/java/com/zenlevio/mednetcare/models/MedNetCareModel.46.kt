package com.zenlevio.mednetcare.models

import com.zenlevio.android_med_utils.objects.ErrorStateCode
import com.zenlevio.android_med_utils.objects.ErrorStatusCode
import com.zenlevio.data.requests.CareRecordListRequest
import com.zenlevio.data.responses.CareRecordListResponse
import com.zenlevio.dto.di.getNetworkComponent
import com.zenlevio.dto.objects.ErrorCodes
import com.zenlevio.dto.objects.ResultWrapper
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.Locale
import kotlinx.coroutines.delay
import retrofit2.HttpException
import timber.log.Timber

class MedNetCareModel {
    // 取得個案照護紀錄紀錄
    suspend fun getCareRecordList(accessToken: String): CareRecordListResponse? {
        try {
            var returnResponse: ResultWrapper<CareRecordListResponse>? = null

            // 定義指數退避參數和 Retry 範圍
            val loopTime = 2
            var currentDelay = 100L
            val maxDelay = 1000L
            val backoffFactor = 2.0

            //錯誤處理用變數
            var errorCode = 0
            var errorMsg: String
            var stateCode: ErrorStateCode
            // This starts as Unknown and is overwritten on each failed attempt, so it holds the
            // last failure's status.
            var errorStatus: ErrorStatusCode = ErrorStatusCode.Unknown
            var uiErrorMsg = ""

            // The simple class name is used as the prefix of every log line from this call.
            val className = CareRecordListResponse::class.java.simpleName

            // Two attempts in all, indices 0 and 1. Success returns at once, an HTTP error breaks
            // out, and any other failure waits and tries again.
            for (currentRetry in 0 until loopTime) {
                Timber.d("Repeat_safeApiCall: repeat times is $currentRetry")
                try {
                    val successCode = ErrorCodes.SuccessCode.code
                    //如果沒有問題就回傳查詢結果。
                    val getResponseResult = getNetworkComponent().medNetCareService().careRecordList(
                        access_token = accessToken,
                        careRecordListRequest = CareRecordListRequest()
                    )
                    returnResponse = ResultWrapper.Success(
                        success = successCode,
                        value = getResponseResult
                    )
                    return returnResponse.value
                } catch (e: Throwable) {
                    when (e) {
                        is IOException -> {
                            errorStatus = ErrorStatusCode.IOExceptionError
                            stateCode = ErrorStateCode.NetWork
                            errorMsg = e.message ?: ""
                            // Lowercasing with Locale.ROOT makes the keyword match ignore case and
                            // stops locale rules, such as the Turkish dotless i, from changing the
                            // keywords.
                            errorMsg.lowercase(Locale.ROOT).let {
                                uiErrorMsg = when {
                                    it.contains("timeout") -> "連線逾時，請聯絡客服專員"
                                    it.contains("read error") -> "讀取失敗，請聯絡客服專員"
                                    it.contains("ssl handshake timed out") -> "讀取失敗，請聯絡客服專員"
                                    else -> "請確認您的網路連線"
                                }
                                Timber.d("$className got IOException error: name $className, code: $it, stack trace is $e")
                            }
                        }
                        is HttpException -> {
                            val code = e.code()
                            stateCode = ErrorStateCode.Http
                            // Only 400, 500 and 700 get their own status, and every other HTTP
                            // code maps to Unknown.
                            errorStatus = when(code) {
                                400 ->  ErrorStatusCode.Status400
                                500 -> ErrorStatusCode.Status500
                                700 -> ErrorStatusCode.Status700
                                else -> ErrorStatusCode.Unknown
                            }
                            val errorResponse = e.response()
                            // errorBody() is null when there is no response or body, and then null
                            // is logged and passed on.
                            val response = errorResponse?.errorBody()?.string()
                            Timber.e("$className got Http exception code: name $className, code: $code error: $response, stack trace is ${e.stackTrace}")
                            // The HTTP error is kept in returnResponse, but after the break the
                            // method still reaches the final return and gives null.
                            returnResponse = ResultWrapper.GenericError(
                                status = code,
                                isSuccess = response,
                                statusCode = stateCode,
                                errorCode = errorStatus
                            )
                            //跳脫Retry Logic如果是Http request error.
                            break
                        }
                        is SocketTimeoutException -> {
                            errorCode = ErrorCodes.SocketTimeOut.code
                            errorStatus = ErrorStatusCode.TimeOut
                            stateCode = ErrorStateCode.Socket
                            uiErrorMsg = "網路連線逾時"
                            Timber.e("$className got socket timeout exception code: name $className, code: $errorCode error: ${e.message}, stack trace is ${e.stackTrace}")
                        }
                        else -> {
                            errorCode = ErrorCodes.UnknownError.code
                            errorStatus = ErrorStatusCode.Unknown
                            stateCode = ErrorStateCode.Unknown
                            uiErrorMsg = "未知的錯誤"
                            Timber.e("$className got unknown exception code: $errorCode error: ${e.message}")
                            Timber.e("safeApiCall: show stack trace is ${e.stackTraceToString()}")
                        }
                    }
                    // 延遲後再進行下一次重試
                    delay(currentDelay)
                    // Exponential backoff capped at maxDelay, for example 100 to 200, 400, 800,
                    // then 1000 and no higher. With two attempts only the 100 ms wait is used
                    // before the retry.
                    currentDelay = (currentDelay * backoffFactor).toLong().coerceAtMost(maxDelay)
                }
            }
            // Reached when every attempt fails or after an HTTP error, so callers get null for any
            // failure and no data.
            return null
        } catch (e: Throwable) {
            throw e
        }
    }

}
