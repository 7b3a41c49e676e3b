package com.zenlevio.mednetcare.models

import com.zenlevio.android_med_utils.objects.ErrorStateCode
import com.zenlevio.android_med_utils.objects.ErrorStatusCode
import com.zenlevio.data.requests.UpdateCellphoneDataRequest
import com.zenlevio.data.responses.UpdateCellphoneDataResponse
import com.zenlevio.dto.di.getNetworkComponent
import com.zenlevio.dto.objects.ErrorCodes
import com.zenlevio.dto.objects.ResultWrapper
import java.io.IOException
import java.net.SocketTimeoutException
import kotlinx.coroutines.delay
import retrofit2.HttpException
import timber.log.Timber

class MedNetCareModel {
    // Updates the phone number, retrying with a growing delay and mapping each
    // failure to an error state and status code. Returns null on failure.
    suspend fun updatePhoneNumber(
        accessToken: String,
        phone: String
    ): UpdateCellphoneDataResponse? {
        val className = UpdateCellphoneDataResponse::class.java.simpleName
        val times = 2
        var currentDelay = 100L
        val maxDelay = 1000L
        val factor = 2.0
        // These hold the outcome of the latest failure only. Each new failure overwrites what the
        // previous attempt stored.
        var finalCode: Int = 0
        var finalError = ""
        var finalStateCode = ErrorStateCode.Unknown
        var finalStatusCode = ErrorStatusCode.Unknown
        // There are two attempts in total. A success returns from inside the loop, so reaching the
        // end of the loop means every attempt failed.
        for (repeatTime in 0 until times) {
            Timber.d("Repeat_safeApiCall: repeat times is $repeatTime")
            try {
                val successCode = ErrorCodes.SuccessCode.code
                return ResultWrapper.Success(
                    successCode,
                    getNetworkComponent().medNetCareService().updateCellphoneData(
                        accessToken,
                        UpdateCellphoneDataRequest(phone)
                    )
                ).value
            } catch (throwable: Throwable) {
                when (throwable) {
                    is IOException -> {

                        finalStatusCode = ErrorStatusCode.IOExceptionError
                        finalStateCode = ErrorStateCode.NetWork

                        // A null message becomes an empty string, so the contains checks below
                        // fall through to the last message.
                        val errorMessage = (throwable.message ?: "").lowercase()
                        finalError = "讀取失敗，請聯絡客服專員"
                        // Order matters here. A message holding "timeout" matches this branch
                        // before the read-error checks are tried.
                        if (errorMessage.contains("timeout")) {
                            finalError = "連線逾時，請聯絡客服專員"
                        } else if (errorMessage.contains("read error") || errorMessage.contains("ssl handshake timed out")) {
                            finalError = "讀取失敗，請聯絡客服專員"
                        } else {
                            finalError = "請確認您的網路連線"
                        }
                        Timber.d("${className} got IOException error: name ${className}, code: ${errorMessage}, stack trace is ${throwable}")
                    }
                    is HttpException -> {
                        val code = throwable.code()

                        finalStateCode = ErrorStateCode.Http

                        // Only 400, 500 and 700 get their own status. Any other HTTP code maps to
                        // Unknown.
                        finalStatusCode = when (code) {
                            400 -> ErrorStatusCode.Status400
                            500 -> ErrorStatusCode.Status500
                            700 -> ErrorStatusCode.Status700
                            else -> ErrorStatusCode.Unknown
                        }

                        // The error body can be read only once, so it is read here into a string
                        // and reused for both the log and the wrapper.
                        val errorResponse = throwable.response()?.errorBody()?.string()
                        Timber.e("${className} got Http exception code: name ${className}, code: ${code} error: ${errorResponse}, stack trace is ${throwable.stackTrace}")

                        // An HTTP error ends the loop at once with no further attempt, and the
                        // wrapper is replaced by null, so callers only see null.
                        return ResultWrapper.GenericError(
                            code,
                            errorResponse,
                            finalStateCode,
                            finalStatusCode
                        ).let { null }
                    }
                    is SocketTimeoutException -> {
                        finalCode = ErrorCodes.SocketTimeOut.code

                        finalStatusCode = ErrorStatusCode.TimeOut
                        finalStateCode = ErrorStateCode.Socket

                        Timber.e("${className} got socket timeout exception code: name ${className}, code: ${finalCode} error: ${throwable.message}, stack trace is ${throwable.stackTrace}")
                        finalError = "網路連線逾時"
                    }
                    else -> {
                        finalCode = ErrorCodes.UnknownError.code

                        finalStatusCode = ErrorStatusCode.Unknown
                        finalStateCode = ErrorStateCode.Unknown

                        Timber.e("${className} got unknown exception code: ${finalCode} error: ${throwable.message}")
                        Timber.e("safeApiCall: show stack trace is ${throwable.stackTraceToString()}")
                        finalError = "未知的錯誤"
                    }
                }
            }

            // This wait runs after every failed attempt that does not return, the last one
            // included.
            delay(currentDelay)
            // Each wait doubles and is capped at maxDelay: 100 ms, then 200 ms, then 400, 800 and
            // 1000 from then on.
            currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
        }

        // The last failure's details are wrapped and then dropped, so this path always returns
        // null.
        return ResultWrapper.GenericError(
            finalCode,
            finalError,
            finalStateCode,
            finalStatusCode
        ).let { null }
    }
}
