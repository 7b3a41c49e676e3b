package com.zenlevio.mednetcare.models

import com.zenlevio.android_med_utils.objects.ErrorStateCode
import com.zenlevio.android_med_utils.objects.ErrorStatusCode
import com.zenlevio.data.requests.FilterCaregiverRequest
import com.zenlevio.data.responses.FilterCaregiverResponse
import com.zenlevio.dto.di.getNetworkComponent
import com.zenlevio.dto.objects.ErrorCodes
import com.zenlevio.dto.objects.ResultWrapper
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.Locale
import retrofit2.HttpException
import timber.log.Timber

/**
 * Calls the caregiver filter service with retry and backoff, and maps failures to error codes and
 * user-facing messages.
 */
class MedNetCareModel {
    // ====================================================
    //  Filter Caregiver Process. Query the data
    // ====================================================
    suspend fun filterCaregiver(accessToken: String, request: FilterCaregiverRequest): FilterCaregiverResponse? {
        // run with return@run lets a success or an HTTP error leave the retry loop early. Only
        // when every attempt fails does the block fall through to the final GenericError.
        val result: ResultWrapper<FilterCaregiverResponse> = run {
            val name = FilterCaregiverResponse::class.java.simpleName
            // Holds the message from the most recent failed attempt only; earlier failures are
            // overwritten.
            var message = ""
            var errorStatusCode: ErrorStatusCode = ErrorStatusCode.Unknown
            var errorStateCode: ErrorStateCode = ErrorStateCode.Unknown
            // Stays 0 when the last failure is an IOException, because that branch sets only the
            // status, state and message.
            var errorCode = 0

            val maxRepeat = 2
            var initialDelay = 100.toLong() // milliseconds
            val maxDelay = 1000.toLong()
            val factor = 2.0

            // Two attempts in total. A failed attempt waits before the loop moves on, and this
            // also happens after the last attempt, so a call that fails twice takes about 100 ms
            // plus 200 ms extra.
            repeat(maxRepeat) { times: Int ->
                Timber.d("Repeat_safeApiCall: repeat times is ${times}")
                try {
                    // This shadows the outer errorCode, so a success never touches the error state
                    // kept for the final result.
                    val errorCode = ErrorCodes.SuccessCode.code
                    val response = getNetworkComponent().medNetCareService().filterCaregiver(accessToken, request)
                    return@run ResultWrapper.Success(errorCode, response)
                } catch (exception: Throwable) {
                    when (exception) {
                        is IOException -> {
                            errorStatusCode = ErrorStatusCode.IOExceptionError
                            errorStateCode = ErrorStateCode.NetWork
                            message = when {
                                // Locale.ROOT keeps lowercasing independent of the device
                                // language. A null message becomes empty and falls through to the
                                // generic network message.
                                exception.message?.toLowerCase(Locale.ROOT).orEmpty().contains("timeout") -> "連線逾時，請聯絡客服專員"
                                exception.message?.toLowerCase(Locale.ROOT)
                                    .orEmpty()
                                    .contains("read error") -> "讀取失敗，請聯絡客服專員"
                                exception.message?.toLowerCase(Locale.ROOT)
                                    .orEmpty()
                                    .contains("ssl handshake timed out") -> "讀取失敗，請聯絡客服專員"
                                else -> "請確認您的網路連線"
                            }
                            Timber.d("$name got IOException error: name $name, code: ${exception.message.orEmpty().toLowerCase(Locale.ROOT)}, stack trace is ${exception}")
                        }
                        is HttpException -> {
                            val httpCode = exception.code()
                            errorStateCode = ErrorStateCode.Http
                            errorStatusCode = when (httpCode) {
                                400 -> ErrorStatusCode.Status400
                                500 -> ErrorStatusCode.Status500
                                700 -> ErrorStatusCode.Status700
                                else -> ErrorStatusCode.Unknown
                            }
                            // 錯誤內容只能讀取一次
                            val errorBody = exception.response()?.errorBody()?.string()
                            Timber.e("$name got Http exception code: name $name, code: ${exception.code()} error: ${errorBody}, stack trace is ${exception.stackTrace}")
                            // HTTP errors are not retried. They leave the run block at once, and
                            // the HTTP status is returned as the code with the response body as
                            // the message.
                            return@run ResultWrapper.GenericError(httpCode, errorBody, errorStateCode, errorStatusCode)
                        }
                        is SocketTimeoutException -> {
                            errorCode = ErrorCodes.SocketTimeOut.code
                            errorStatusCode = ErrorStatusCode.TimeOut
                            errorStateCode = ErrorStateCode.Socket
                            Timber.e("$name got socket timeout exception code: name $name, code: ${errorCode} error: ${exception.message}, stack trace is ${exception.stackTrace}")
                            message = "網路連線逾時"
                        }
                        else -> {
                            errorCode = ErrorCodes.UnknownError.code
                            errorStatusCode = ErrorStatusCode.Unknown
                            errorStateCode = ErrorStateCode.Unknown
                            Timber.e("$name got unknown exception code: $errorCode error: ${exception.message}")
                            Timber.e("safeApiCall: show stack trace is ${exception.stackTraceToString()}")
                            message = "未知的錯誤"
                        }
                    }

                    // 等待一段時間並增加等待時間
                    kotlinx.coroutines.delay(initialDelay)
                    // The wait doubles on each failure and is capped at maxDelay: 100, 200, 400,
                    // 800, then 1000 ms.
                    initialDelay = (initialDelay * factor).toLong().coerceAtMost(maxDelay)
                }
            }
            // 所有重複嘗試失敗後返回錯誤結果
            ResultWrapper.GenericError(errorCode, message, errorStateCode, errorStatusCode)
        }
        // 只有成功時回傳資料，其餘回傳 null
        return when (result) {
            is ResultWrapper.Success -> result.value
            is ResultWrapper.NetworkError -> null
            is ResultWrapper.GenericError -> null
        }
    }

}
