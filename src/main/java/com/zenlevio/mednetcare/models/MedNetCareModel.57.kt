package com.zenlevio.mednetcare.models

import com.zenlevio.android_med_utils.objects.ErrorStateCode
import com.zenlevio.android_med_utils.objects.ErrorStatusCode
import com.zenlevio.data.requests.GetPatientListRequest
import com.zenlevio.data.responses.GetDivisionResponse
import com.zenlevio.dto.di.networkComponent
import com.zenlevio.dto.objects.ErrorCodes
import com.zenlevio.dto.objects.ResultWrapper
import kotlinx.coroutines.delay
import retrofit2.HttpException
import timber.log.Timber
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.Locale

class MedNetCareModel {

    /**
     * 取得科別
     */
    suspend fun getDivision(accessToken: String?): GetDivisionResponse? {
        // repeatTimes = 2 allows two attempts, with waits of 100 ms and then 200 ms.
        val result = safeApiCall<GetDivisionResponse?>(
            errorCodes = ErrorCodes.SuccessCode,
            className = GetDivisionResponse::class.java.simpleName,
            repeatTimes = 2,
            call = {
                networkComponent
                    .medNetCareService()
                    .getDivision(
                        accessToken,
                        GetPatientListRequest()
                    )
            }
        )
        // Every non-success result collapses to null, so callers cannot tell network errors from
        // HTTP errors.
        return when (result) {
            is ResultWrapper.Success -> result.value
            is ResultWrapper.NetworkError -> null
            is ResultWrapper.GenericError -> null
            else -> null
        }
    }

    /**
     * 重試機制
     * @param className 類別名稱
     * @param call API 呼叫函數
     * @return ResultWrapper 執行結果
     */
    private suspend inline fun <T> safeApiCall(
        errorCodes: ErrorCodes, className: String, call: suspend () -> T?,
        repeatTimes: Int = 2 // 預設重試次數
    ): ResultWrapper<T?> {
        val maxRetries = repeatTimes
        val maxDelayMillis = 1000L // 最大延遲時間
        var currentDelay = 100L // 初始延遲時間（毫秒）
        val factor = 2.0 // 指數退避倍數

        var codeNum = 0
        var message: String? = ""
        var state: ErrorStateCode = ErrorStateCode.Unknown
        var httpStatusCode: ErrorStatusCode = ErrorStatusCode.Unknown

        // Each pass is one attempt, not one retry: repeatTimes = 2 means at most two calls. With 0
        // or less the loop never runs and the method returns GenericError with code 0, an empty
        // message and Unknown states.
        for (i in 0 until maxRetries) {

            Timber.d("Repeat_safeApiCall: repeat times is $i")


            try {
                // A null body from call still counts as Success. It carries the caller's
                // errorCodes.code, not a code from the response.
                return ResultWrapper.Success(errorCodes.code, call.invoke())
            } catch (throwable: Throwable) {
                when (throwable) {
                    // 網路連線失敗
                    is IOException -> {
                        // 網路連線問題
                        // (sending a request while there is no network, connection is closed, server is
                        // in a failed state etc)
                        httpStatusCode = ErrorStatusCode.IOExceptionError
                        state = ErrorStateCode.NetWork
                        // Locale.ROOT keeps the keyword matching below independent of the device
                        // language.
                        val lowercaseMessage = throwable.message.orEmpty().lowercase(Locale.ROOT)
                        message = "讀取失敗，請聯絡客服專員"
                        // "timeout" is tested first, so it wins over the other keywords. "ssl
                        // handshake timed out" does not contain "timeout", so it falls through to
                        // the next test.
                        if (lowercaseMessage.contains("timeout")) {
                            message = "連線逾時，請聯絡客服專員"
                        } else if (lowercaseMessage.contains("read error") ||
                            lowercaseMessage.contains("ssl handshake timed out")
                        ) {
                            message = "讀取失敗，請聯絡客服專員"
                        } else {
                            message = "請確認您的網路連線"
                        }
                        Timber.d("$className got IOException error: name $className, code: $lowercaseMessage, stack trace is $throwable")
                    }
                    // 處理 HTTP 錯誤
                    is HttpException -> {
                        // codeNum is set only here and in the branches below. After
                        // IOException-only failures it stays 0 in the final GenericError.
                        codeNum = throwable.code()
                        state = ErrorStateCode.Http
                        httpStatusCode = when (codeNum) {
                            400 -> ErrorStatusCode.Status400
                            700 -> ErrorStatusCode.Status700
                            500 -> ErrorStatusCode.Status500
                            else -> ErrorStatusCode.Unknown
                        }
                        message = throwable.response()?.errorBody()?.string()
                        Timber.e("$className got Http exception code: name $className, code: $codeNum error: $message, " +
                                "stack trace is ${throwable.stackTrace}")
                        // HTTP errors return at once without retrying, since the server did
                        // answer.
                        return ResultWrapper.GenericError(codeNum, message, state, httpStatusCode)
                    }
                    is SocketTimeoutException ->{
                        codeNum = ErrorCodes.SocketTimeOut.code
                        httpStatusCode = ErrorStatusCode.TimeOut
                        state = ErrorStateCode.Socket
                        message = throwable.message
                        Timber.e("$className got socket timeout exception code: name $className, code: $codeNum error: $message, " +
                                "stack trace is ${throwable.stackTrace}")
                        // The raw exception message is only logged. The user-facing message is
                        // replaced after logging.
                        message = "網路連線逾時"
                    }

                    // 處理未知類型的異常
                    else -> {
                        codeNum = ErrorCodes.UnknownError.code
                        httpStatusCode = ErrorStatusCode.Unknown
                        state = ErrorStateCode.Unknown
                        message = throwable.message
                        Timber.e("$className got unknown exception code: ${codeNum} error: $message")
                        Timber.e( "safeApiCall: show stack trace is ${throwable.stackTraceToString()}")
                        message = "未知的錯誤"
                    }
                }
            }
            // 指數退避：計算下一次延遲時間
            // 在每次重試之前等待一段時間，並且該等待時間逐漸增加
            delay(currentDelay) // 等待延遲時間
            // The delay also runs after the last failed attempt, before the final return. Delays
            // grow 100, 200, 400, 800 ms, then stay capped at 1000 ms.
            currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelayMillis)

        }
        // Reached only when every attempt failed without an HTTP error. The result reports the
        // state of the last failure.
        return ResultWrapper.GenericError(codeNum, message, state, httpStatusCode)
    }
}
