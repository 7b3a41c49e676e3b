package com.zenlevio.mednetcare.models

import com.zenlevio.android_med_utils.objects.ErrorStateCode
import com.zenlevio.android_med_utils.objects.ErrorStatusCode
import com.zenlevio.data.requests.GetMatchCaregiverDataRequest
import com.zenlevio.data.responses.GetMatchCaregiverDataResponse
import com.zenlevio.dto.di.getNetworkComponent
import com.zenlevio.dto.objects.ErrorCodes
import com.zenlevio.dto.objects.ResultWrapper
import kotlinx.coroutines.delay
import retrofit2.HttpException
import timber.log.Timber
import java.io.IOException
import java.net.SocketTimeoutException

class MedNetCareModel {

    // / 找到符合的陪伴者
    suspend fun getCareGiverData(accessToken: String, careGiverId: String): GetMatchCaregiverDataResponse? {

        // 記錄回應型別名稱
        val name = GetMatchCaregiverDataResponse::class.java.simpleName
        // These keep the last failure's details across attempts and are read once the loop ends.
        var message = ""
        var statusCode = ErrorStatusCode.Unknown
        var stateCode = ErrorStateCode.Unknown
        // 檢查請求錯誤的次數
        var count = 2
        // 錯誤狀態碼
        var errorCode = 0
        var maxRetries = count
        var initialDelay = 100L
        val maxDelay = 1000L
        val factor = 2.0

        // Two attempts in all. A failure on either one waits before going on, so a run that fails
        // twice waits 100 ms and then 200 ms before returning.
        repeat(maxRetries) { attempt ->
            val repeatTimes = attempt

            Timber.d("Repeat_safeApiCall: repeat times is $repeatTimes")

            try {

                val response = getNetworkComponent().medNetCareService().getMatchCaregiverData(
                    token = accessToken,
                    data = GetMatchCaregiverDataRequest(
                        caregiverId = careGiverId
                    )
                )

                return ResultWrapper.Success(ErrorCodes.SuccessCode.getCode(), response).value

            } catch (e: Throwable) {

                // Only IOException and the last branch fall through to the delay and retry.
                // HttpException returns null at once without retrying, and success returns from
                // inside the loop.
                when (e) {
                    is IOException -> {

                        statusCode = ErrorStatusCode.IOExceptionError
                        stateCode = ErrorStateCode.NetWork

                        // Lowercased so the keyword checks below ignore case. A null message
                        // becomes empty and falls to the generic network message.
                        val code = e.message.orEmpty().lowercase()

                        Timber.d("$name got IOException error: name $name, code: $code, stack trace is $e")

                        message = "讀取失敗，請聯絡客服專員"

                        when {
                            // Checked first, so any message containing "timeout" gets the timeout
                            // text. "ssl handshake timed out" does not contain "timeout", so it
                            // reaches the next branch.
                            code.contains("timeout") -> {
                                // 處理連線超時的情況
                                message = "連線逾時，請聯絡客服專員"
                            }
                            code.contains("read error") ||
                            code.contains("ssl handshake timed out") -> {
                                // 處理網路連線中斷的情況
                                message = "讀取失敗，請聯絡客服專員"
                            }
                            else -> {
                                // 處理其他網路錯誤
                                message = "請確認您的網路連線"
                            }
                        }
                    }

                    is HttpException -> {

                        val code = e.code()
                        // The error body can be read only once, so it is kept here for both the
                        // log and the result.
                        val errorCodeText = e.response()?.errorBody()?.string()
                        statusCode = ErrorStatusCode.Unknown
                        stateCode = ErrorStateCode.Http
                        // Codes other than 400, 500 and 700 keep the Unknown status set just
                        // above.
                        statusCode =
                            when (code) {
                                400 -> ErrorStatusCode.Status400
                                500 -> ErrorStatusCode.Status500
                                700 -> ErrorStatusCode.Status700
                                else -> statusCode
                            }

                        Timber.e("$name got Http exception code: name $name, code: $code error: $errorCodeText, stack trace is ${e.stackTrace}")

                        // GenericError is never Success, so this path always returns null.
                        val result: ResultWrapper<GetMatchCaregiverDataResponse> = ResultWrapper.GenericError(
                            code,
                            errorCodeText,
                            stateCode,
                            statusCode
                        )
                        // 只有成功的結果帶回資料
                        return when (result) {
                            is ResultWrapper.Success -> result.value
                            else -> null
                        }

                    }

                    is SocketTimeoutException -> {

                        errorCode = ErrorCodes.SocketTimeOut.getCode()
                        statusCode = ErrorStatusCode.TimeOut
                        stateCode = ErrorStateCode.Socket

                        Timber.e("$name got socket timeout exception code: name $name, code: $errorCode error: ${e.message}, stack trace is ${e.stackTrace}")

                        message = "網路連線逾時"

                    }

                    else -> {

                        errorCode = ErrorCodes.UnknownError.getCode()
                        statusCode = ErrorStatusCode.Unknown
                        stateCode = ErrorStateCode.Unknown

                        Timber.e("$name got unknown exception code: $errorCode error: ${e.message}")

                        Timber.e("safeApiCall: show stack trace is ${e.stackTraceToString()}")

                        message = "未知的錯誤"

                    }
                }

                delay(initialDelay)
                // Doubles the wait after each failure and caps it at 1000 ms: 100, 200, 400, 800,
                // then 1000.
                initialDelay = (initialDelay * factor).toLong().coerceAtMost(maxDelay)

            }
        }

        // Reached only after every attempt failed with a retried error. It carries the last
        // failure's code, message and state, and the call returns null.
        val result: ResultWrapper<GetMatchCaregiverDataResponse> = ResultWrapper.GenericError(
            errorCode,
            message,
            stateCode,
            statusCode
        )
        // 只有成功的結果帶回資料
        return when (result) {
            is ResultWrapper.Success -> result.value
            else -> null
        }

    }
}
