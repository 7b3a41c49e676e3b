package com.zenlevio.mednetcare.models

import com.zenlevio.android_med_utils.objects.ErrorStateCode
import com.zenlevio.android_med_utils.objects.ErrorStatusCode
import com.zenlevio.data.requests.InsertCaregiverDataRequest
import com.zenlevio.data.responses.InsertCaregiverDataResponse
import com.zenlevio.dto.di.getNetworkComponent
import com.zenlevio.dto.objects.ErrorCodes
import com.zenlevio.dto.objects.ResultWrapper
import java.io.IOException
import java.net.SocketTimeoutException
import kotlinx.coroutines.delay
import retrofit2.HttpException
import timber.log.Timber

class MedNetCareModel {

    // Runs the call up to a fixed number of times with a growing delay between attempts
    // and maps each kind of failure to an error wrapper.
    private suspend inline fun <reified T : Any> safeApiCall(
        call: suspend () -> ResultWrapper<T?>
    ): ResultWrapper<T?> {
        // These hold the details of the most recent failure. The final GenericError reports only
        // the last attempt. For an IOException the code stays 0, because that branch never sets
        // it.
        var errorCode = 0
        var errorStatus = ErrorStatusCode.Unknown
        var errorStateCode = ErrorStateCode.Unknown
        var errorMessage = ""
        // The reified type name is used only to tag log lines, so they show which response type
        // failed.
        val value = T::class.java.simpleName
        val maxDelay = 1_000L
        val factor = 2.0
        val repeatTimes = 2
        var delay = 100L

        // repeat is inline, so the return inside call() leaves safeApiCall itself on the first
        // success. With two attempts the waits are 100 ms and then 200 ms. The factor of 2 and the
        // cap of 1000 ms only matter if repeatTimes grows.
        repeat(repeatTimes) { index ->
            Timber.d("Repeat_safeApiCall: repeat times is $index")
            try {
                return call()
            } catch (e: Throwable) {
                when (e) {
                    is IOException -> {
                        errorStatus = ErrorStatusCode.IOExceptionError
                        errorStateCode = ErrorStateCode.NetWork
                        val errorMsg = e.message.orEmpty().lowercase()
                        val msg = "讀取失敗，請聯絡客服專員"
                        // Matching is done on the lowercased exception message. A null message
                        // becomes an empty string, which falls through to the generic connectivity
                        // text.
                        errorMessage = when {
                            errorMsg.contains("timeout") -> "連線逾時，請聯絡客服專員"
                            errorMsg.contains("read error") || errorMsg.contains("ssl handshake timed out") -> msg
                            else -> "請確認您的網路連線"
                        }
                        Timber.d("$value got IOException error: name $value, code: $errorMsg, stack trace is $e")
                    }
                    is HttpException -> {
                        val code = e.code()
                        errorCode = code
                        errorStateCode = ErrorStateCode.Http
                        errorStatus = when (code) {
                            400 -> ErrorStatusCode.Status400
                            500 -> ErrorStatusCode.Status500
                            700 -> ErrorStatusCode.Status700
                            else -> ErrorStatusCode.Unknown
                        }
                        // The raw error body becomes the GenericError message in place of a
                        // user-facing text.
                        val errorResponse = e.response()?.errorBody()?.string()
                        Timber.e("$value got Http exception code: name $value, code: $code error: $errorResponse, stack trace is ${e.stackTrace}")
                        // HTTP errors return at once and are never retried, so a 400 or 500
                        // reaches the caller after a single attempt.
                        return ResultWrapper.GenericError(errorCode, errorResponse, errorStateCode, errorStatus)
                    }
                    is SocketTimeoutException -> {
                        errorCode = ErrorCodes.SocketTimeOut.getCode()
                        errorStatus = ErrorStatusCode.TimeOut
                        errorStateCode = ErrorStateCode.Socket
                        Timber.e("$value got socket timeout exception code: name $value, code: $errorCode error: ${e.message}, stack trace is ${e.stackTrace}")
                        errorMessage = "網路連線逾時"
                    }
                    else -> {
                        errorCode = ErrorCodes.UnknownError.getCode()
                        errorStatus = ErrorStatusCode.Unknown
                        errorStateCode = ErrorStateCode.Unknown
                        Timber.e("$value got unknown exception code: $errorCode error: ${e.message}")
                        Timber.e("safeApiCall: show stack trace is ${e.stackTraceToString()}")
                        errorMessage = "未知的錯誤"
                    }
                }
            }
            // The wait also runs after the final failed attempt, before the error is returned.
            delay(delay)
            delay = (delay * factor).toLong().coerceAtMost(maxDelay)
        }
        return ResultWrapper.GenericError(errorCode, errorMessage, errorStateCode, errorStatus)
    }

    suspend fun insertCaregiverData(
        accessToken: String,
        insertCaregiverDataRequest: InsertCaregiverDataRequest
    ): InsertCaregiverDataResponse? {
        val response = safeApiCall(call = {
            ResultWrapper.Success(
                ErrorCodes.SuccessCode.getCode(),
                getNetworkComponent().medNetCareService().insertCaregiverData(
                    accessToken,
                    insertCaregiverDataRequest
                )
            )
        })
        // Every failure kind collapses to null. Callers cannot tell a network error from an HTTP
        // error.
        return when (response) {
            is ResultWrapper.Success ->
                response.value
            is ResultWrapper.NetworkError ->
                null
            is ResultWrapper.GenericError -> {
                null
            }
            else ->
                null
        }
    }

}
