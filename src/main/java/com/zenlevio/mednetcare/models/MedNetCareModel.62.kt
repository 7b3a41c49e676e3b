package com.zenlevio.mednetcare.models

import com.zenlevio.android_med_utils.objects.ErrorStateCode
import com.zenlevio.android_med_utils.objects.ErrorStatusCode
import com.zenlevio.data.requests.DeleteVoucherRequest
import com.zenlevio.data.responses.DeleteVoucherResponse
import com.zenlevio.dto.di.networkComponent
import com.zenlevio.dto.objects.ErrorCodes
import com.zenlevio.dto.objects.ResultWrapper
import kotlinx.coroutines.delay
import retrofit2.HttpException
import timber.log.Timber
import java.io.IOException
import java.net.SocketTimeoutException

class MedNetCareModel {

    // Deletes a voucher, retrying failed requests with a growing delay; returns null on failure.
    suspend fun deleteVoucher(
        accessToken: String, voucherCode: String, requirementListId: Int
    ): DeleteVoucherResponse? {
        var error_status = ErrorStatusCode.Unknown
        var error_state = ErrorStateCode.Unknown
        var displayMessage = ""
        var statusCode = 0
        // Used only to tag the log lines.
        val className = (DeleteVoucherResponse::class.java).simpleName
        val maxRetries = 2
        val initialDelay = 100L // 初始延遲 0.1 秒
        val maxDelay = 1000L // 最大延遲 1 秒
        val factor = 2.0 // 指數退避因子
        var currentDelay = initialDelay
        // Two attempts in total; a successful call returns from the whole function, not just from
        // this iteration.
        repeat(maxRetries) { index ->
            Timber.d("Repeat_safeApiCall: repeat times is $index")
            try {
                val fetchApiSuccessCode = ErrorCodes.SuccessCode.code
                val response = networkComponent.medNetCareService()
                    .deleteVoucher(accessToken, DeleteVoucherRequest(voucherCode, requirementListId))
                return ResultWrapper
                    .Success(fetchApiSuccessCode, response).value
            } catch (throwable: Throwable) {
                // The first matching branch wins, so a subclass must be listed before its parent
                // type.
                when (throwable) {
                    is IOException -> {
                        error_status = ErrorStatusCode.IOExceptionError
                        error_state = ErrorStateCode.NetWork
                        // The message is lowercased so the substring checks below ignore case, and
                        // a null message becomes empty so they never throw.
                        val errorMessage = (throwable.message ?: "").lowercase()
                        displayMessage = "讀取失敗，請聯絡客服專員"

                        // Checked first so any message containing "timeout" gets the timeout text.
                        // "ssl handshake timed out" does not contain "timeout", so it falls to the
                        // next check.
                        if (errorMessage.contains("timeout")) {
                            displayMessage = "連線逾時，請聯絡客服專員"
                        } else if (errorMessage.contains("read error") || errorMessage.contains("ssl handshake timed out")) {
                            // 不添加連線逾時信息
                        } else {
                            displayMessage = "請確認您的網路連線"
                        }
                        Timber.d("$className got IOException error: name $className, code: $errorMessage, stack trace is $throwable")
                    }
                    is HttpException -> {
                        statusCode = throwable.code()
                        error_state = ErrorStateCode.Http
                        error_status = when(statusCode){
                            400 -> ErrorStatusCode.Status400
                            500 -> ErrorStatusCode.Status500
                            700 -> ErrorStatusCode.Status700
                            else -> ErrorStatusCode.Unknown
                        }
                        // The error body can be read only once, so it is read here just for the
                        // log.
                        val errorMessage = throwable.response()?.errorBody()?.string()
                        Timber.e("$className got Http exception code: name $className, code: $statusCode error: $errorMessage, stack trace is ${throwable.stackTrace}")
                        // An HTTP error response ends the call at once with no further attempts,
                        // unlike the other failures.
                        return null
                    }
                    is SocketTimeoutException -> {
                        statusCode = ErrorCodes.SocketTimeOut.code
                        error_status = ErrorStatusCode.TimeOut
                        error_state = ErrorStateCode.Socket
                        val exceptionMessage = throwable.message
                        displayMessage = "網路連線逾時"
                        Timber.e("$className got socket timeout exception code: name $className, code: $statusCode error: $exceptionMessage, stack trace is ${throwable.stackTrace}")
                    }
                    else -> {
                        statusCode = ErrorCodes.UnknownError.code
                        // Unknown exception
                        error_status = ErrorStatusCode.Unknown
                        error_state = ErrorStateCode.Unknown
                        val exceptionMessage = throwable.message
                        displayMessage = "未知的錯誤"
                        Timber.e("$className got unknown exception code: $statusCode error: $exceptionMessage")
                        Timber.e("safeApiCall: show stack trace is ${throwable.stackTraceToString()}")
                    }
                }
            }
            // The wait also runs after the final failed attempt, before null is returned.
            delay(currentDelay)
            // Doubles the wait up to the cap: 100, 200, 400, 800, then 1000 ms from there on. With
            // two attempts only 100 and 200 are used.
            currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
        }
        return null
    }
}
