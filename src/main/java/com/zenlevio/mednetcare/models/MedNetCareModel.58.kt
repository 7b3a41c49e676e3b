package com.zenlevio.mednetcare.models

import com.zenlevio.android_med_utils.objects.ErrorStateCode
import com.zenlevio.android_med_utils.objects.ErrorStatusCode
import com.zenlevio.data.requests.GetExchangeCodeInfoForAppRequest
import com.zenlevio.data.responses.GetExchangeCodeInfoForAppResponse
import com.zenlevio.dto.di.getNetworkComponent
import com.zenlevio.dto.objects.ErrorCodes
import com.zenlevio.dto.objects.ResultWrapper
import kotlinx.coroutines.delay
import timber.log.Timber
import java.io.IOException
import java.net.SocketTimeoutException
import retrofit2.HttpException

/**
 * Wraps the network calls for exchange-code info. Failures are folded into a null or a
 * ResultWrapper error, so callers never see the exception.
 */
class MedNetCareModel {

    // region 所有 data object
    private var key = ""

    // endregion

    // region 呼叫 APIs
    // MARK: - 呼叫 APIs

    // MARK: 取得券別的資訊


    suspend fun getVoucherList(
        customerId: String?,
        codeType: List<String>?
    ): GetExchangeCodeInfoForAppResponse? {
        // The request is rebuilt inside work, so each retry attempt sends a fresh call with the
        // same arguments.
        val result = safeApiCall<GetExchangeCodeInfoForAppResponse>(
            work = {
                val response = getNetworkComponent().mednetDotComService().getExchangeCodeInfoForApp(
                    request = GetExchangeCodeInfoForAppRequest(
                        codeType = codeType,
                        customerId = customerId
                    )
                )

                response
            }
        )

        // 失敗時一律回傳 null
        return when (result) {
            is ResultWrapper.Success -> result.value
            is ResultWrapper.NetworkError -> null
            is ResultWrapper.GenericError -> null
            else -> null
        }
    }



    // endregion

    // region other functions
    // MARK: - other functions
    suspend inline fun <reified T> safeApiCall(
        crossinline work: suspend () -> T?
    ): ResultWrapper<T?> {
        // This is the name of the reified response type, used only to label log lines.
        val responseName = T::class.java.simpleName

        // ===== Retry 設定 =====
        val maxRetries = 2
        // With maxRetries of 2, work runs at most twice in total. After each failed attempt the
        // code waits 100 ms, then 200 ms, including a wait after the final attempt.
        val initialDelay = 100L       // 初始 delay
        val maxDelay = 1000L          // delay 上限
        // Each wait doubles the previous one and stops at maxDelay: 100, 200, 400, 800, then 1000
        // and onward.
        val factor = 2.0             // delay 成 2 倍遞增
        var delayMs = initialDelay

        // 內部 error 狀態：可在 retry loop 中持續修改
        var errorCode: Int = 0
        var errorStatus: ErrorStatusCode = ErrorStatusCode.Unknown
        var errorState: ErrorStateCode = ErrorStateCode.Unknown

        // UI 顯示用文字
        var errorMessage = ""

        // ===== Retry Loop 開始 =====
        repeat(maxRetries) { attempt ->
            Timber.d("Repeat_safeApiCall: repeat times is $attempt")

            // A successful call returns at once, ending the loop and any pending backoff.
            try {
                // 執行真正的 API call
                return ResultWrapper.Success(ErrorCodes.SuccessCode.getCode(), work())

            } catch (exception: Throwable) {
                // The branches are checked in order, so the first matching exception type decides
                // the error state kept for the final result.
                when (exception) {

                    // ---- IO Exception（例如：網路斷線）----
                    is IOException -> {
                        // A null message becomes empty, so the substring checks fall through to
                        // the generic connectivity text.
                        val lowerMsg = (exception.message ?: "").lowercase()

                        errorStatus = ErrorStatusCode.IOExceptionError
                        errorState = ErrorStateCode.NetWork

                        // 判斷錯誤訊息細節
                        errorMessage = when {
                            lowerMsg.contains("timeout") ->
                                "連線逾時，請聯絡客服專員"

                            lowerMsg.contains("read error") ||
                                    lowerMsg.contains("ssl handshake timed out") ->
                                "讀取失敗，請聯絡客服專員"

                            else ->
                                "請確認您的網路連線"
                        }

                        // errorCode is not set in this branch, so it keeps its earlier value,
                        // starting at 0.
                        Timber.d("$responseName got IOException error: name $responseName, code: $lowerMsg, stack trace is $exception")
                    }

                    // ---- Http Exception（狀態碼錯誤）----
                    is HttpException -> {
                        // An HTTP status counts as a server answer, so it is returned directly
                        // without another attempt.
                        val code = exception.code()
                        errorState = ErrorStateCode.Http

                        // 依照狀態碼做不同錯誤分類
                        errorStatus = when (code) {
                            700 -> ErrorStatusCode.Status700
                            400 -> ErrorStatusCode.Status400
                            500 -> ErrorStatusCode.Status500
                            else -> ErrorStatusCode.Unknown
                        }

                        // 解析錯誤資料
                        val raw = exception.response()?.errorBody()?.string()

                        Timber.e("$responseName got Http exception code: name $responseName, code: $code error: $raw, stack trace is ${exception.stackTrace}")

                        // Here the raw error body, which may be null, goes into the message slot
                        // instead of a display string.
                        return ResultWrapper.GenericError(code, raw, errorState, errorStatus)
                    }

                    // ---- Socket 逾時 ----
                    is java.net.SocketTimeoutException -> {
                        errorCode = ErrorCodes.SocketTimeOut.getCode()
                        errorStatus = ErrorStatusCode.TimeOut
                        errorState = ErrorStateCode.Socket

                        Timber.e("$responseName got socket timeout exception code: name $responseName, code: $errorCode error: ${exception.message}, stack trace is ${exception.stackTrace}")

                        errorMessage = "網路連線逾時"
                    }

                    // ---- 未知錯誤 ----
                    else -> {
                        errorCode = ErrorCodes.UnknownError.getCode()
                        errorStatus = ErrorStatusCode.Unknown
                        errorState = ErrorStateCode.Unknown

                        Timber.e("$responseName got unknown exception code: $errorCode error: ${exception.message}")
                        Timber.e("safeApiCall: show stack trace is ${exception.stackTraceToString()}")

                        errorMessage = "未知的錯誤"
                    }
                }

                // ===== Retry flow：等待後再更新 backoff =====
                delay(delayMs)
                // The next delay is computed even after the last attempt, though it is never used
                // then.
                delayMs = (delayMs * factor).toLong().coerceAtMost(maxDelay)
            }
        }

        // ===== Retry 結束，仍失敗 =====
        return ResultWrapper.GenericError(errorCode, errorMessage, errorState, errorStatus)
    }

    // endregion
}
