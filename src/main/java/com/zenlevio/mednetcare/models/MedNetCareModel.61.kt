package com.zenlevio.mednetcare.models

import com.zenlevio.android_med_utils.objects.ErrorStateCode
import com.zenlevio.android_med_utils.objects.ErrorStatusCode
import com.zenlevio.data.requests.ConfirmVoucherRequest
import com.zenlevio.data.responses.ConfirmVoucherResponse
import com.zenlevio.dto.di.getNetworkComponent
import com.zenlevio.dto.objects.ErrorCodes
import com.zenlevio.dto.objects.ResultWrapper
import java.io.IOException
import java.net.SocketTimeoutException
import kotlin.ranges.coerceAtMost
import kotlinx.coroutines.delay
import retrofit2.HttpException
import timber.log.Timber

// Holds the voucher confirmation call, which retries a failed request with a
// growing delay and maps each failure to a message and error codes.
class MedNetCareModel() {

    /**
     * Returns the service response on success and null on any failure, so callers cannot tell
     * which error happened from the return value.
     */
    suspend fun confirmVoucher(accessToken: String, voucherCode: String, requirementListId: Int): ConfirmVoucherResponse? {

        var errorId = 0
        var errorMessage = ""
        var errorState: ErrorStateCode = ErrorStateCode.Unknown
        var errorStatus: ErrorStatusCode = ErrorStatusCode.Unknown

        val clazz = ConfirmVoucherResponse::class.java.simpleName

        // Delays grow by doubling from 100 ms up to a 1000 ms cap. With two attempts, the waits
        // are 100 ms after the first failure and 200 ms after the second.
        val delayInit = 100L
        val delayMax = 1000L// ms
        val multiply = 2.0
        var nextDelay = delayInit
        // Makes two attempts in all (repeat 0 and 1). The error fields keep the values from the
        // last failed attempt.
        for (repeat in 0..1) {
            Timber.d("Repeat_safeApiCall: repeat times is $repeat")

            try {
                val code = ErrorCodes.SuccessCode.code
                val result = getNetworkComponent().medNetCareService()
                    .confirmVoucher(accessToken, ConfirmVoucherRequest(voucherCode, requirementListId))
                // A successful call returns at once and ends the retry loop.
                return ResultWrapper.Success(code, result).value
            } catch (e: Throwable) {
                when (e) {
                    is IOException -> {
                        errorStatus = ErrorStatusCode.IOExceptionError
                        errorState = ErrorStateCode.NetWork
                        // The message is lowercased before matching, so the text checks ignore
                        // case. A null message becomes empty and falls through to the generic
                        // network message.
                        val message = (e.message ?: "").lowercase()
                        errorMessage =
                            if (message.contains("timeout")) "連線逾時，請聯絡客服專員"
                            else if (message.contains("read error")) "讀取失敗，請聯絡客服專員"
                            else if (message.contains("ssl handshake timed out")) "讀取失敗，請聯絡客服專員"
                            else "請確認您的網路連線"

                        Timber.d("$clazz got IOException error: name $clazz, code: $message, stack trace is $e")
                    }
                    is HttpException -> {
                        // HTTP errors are not retried. The method returns straight away, because
                        // the server answered and repeating the request would not change that
                        // answer.
                        val code = e.code()
                        errorState = ErrorStateCode.Http
                        errorStatus =
                            when (code) {
                                400 -> ErrorStatusCode.Status400
                                500 -> ErrorStatusCode.Status500
                                700 -> ErrorStatusCode.Status700
                                else -> ErrorStatusCode.Unknown
                            }
                        // The error body can be read only once, so it is read here for logging.
                        val error = e.response()?.errorBody()?.string()
                        Timber.e("$clazz got Http exception code: name $clazz, code: $code error: $error, stack trace is ${e.stackTrace}")
                        // an error result carries no response
                        ResultWrapper.GenericError(code, error, errorState, errorStatus)
                        return null

                    }
                    is SocketTimeoutException -> {
                        // repeat api
                        errorId = ErrorCodes.SocketTimeOut.code
                        errorStatus = ErrorStatusCode.TimeOut
                        errorState = ErrorStateCode.Socket
                        Timber.e("$clazz got socket timeout exception code: name $clazz, code: $errorId error: ${e.message}, stack trace is ${e.stackTrace}")
                        errorMessage = "網路連線逾時"
                    }
                    else -> {
                        errorId = ErrorCodes.UnknownError.code
                        errorStatus = ErrorStatusCode.Unknown
                        errorState = ErrorStateCode.Unknown
                        Timber.e("$clazz got unknown exception code: $errorId error: ${e.message}")
                        Timber.e("safeApiCall: show stack trace is ${e.stackTraceToString()}")
                        errorMessage = "未知的錯誤"
                    }
                }

                // This wait also runs after the final attempt, before the method returns null.
                delay(nextDelay)
                // Doubling the delay and then capping it keeps each wait at or below delayMax.
                nextDelay = (nextDelay * multiply).toLong().coerceAtMost(delayMax)
            }
        }
        // an error result carries no response
        ResultWrapper.GenericError(errorId, errorMessage, errorState, errorStatus)
        return null
    }
}
