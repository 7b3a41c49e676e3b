package com.zenlevio.mednetcare.models

import com.zenlevio.android_med_utils.objects.ErrorStateCode
import com.zenlevio.android_med_utils.objects.ErrorStatusCode
import com.zenlevio.data.requests.GetCaregiverListV2Request
import com.zenlevio.data.responses.GetCaregiverListResponse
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

    // Loads the caregiver list, retrying failed attempts with a growing delay and mapping errors to codes.
    // Only a successful call yields a response; every error ends in null.
    suspend fun getCaregiverListV2(
        request: GetCaregiverListV2Request,
        accessToken: String
    ): GetCaregiverListResponse? {
        // These hold the details of the most recent failed attempt, so the error built after the
        // loop reflects the last attempt.
        var errorCode = 0
        var errorMessage: String? = ""
        var errorStateCode: ErrorStateCode = ErrorStateCode.Unknown
        var errorStatusCode: ErrorStatusCode = ErrorStatusCode.Unknown
        val tag = GetCaregiverListResponse::class.java.simpleName

        var currentDelay = 100L
        val factor = 2.0
        val maxDelay = 1000L
        val maxTimes = 2
        // There are two attempts in all. An HTTP error ends the loop early; every other exception
        // falls through to the delay and a retry.
        for (times in 0 until maxTimes) {
            Timber.d("Repeat_safeApiCall: repeat times is $times")
            try {
                return ResultWrapper.Success(
                    ErrorCodes.SuccessCode.code,
                    getNetworkComponent().medNetCareService().getCaregiverList_v2(
                        accessToken,
                        request
                    )
                ).value
            } catch (e: Throwable) {
                when (e) {
                    is IOException -> {
                        errorStatusCode = ErrorStatusCode.IOExceptionError
                        errorStateCode = ErrorStateCode.NetWork
                        // Lowercasing with Locale.ROOT keeps the substring checks independent of
                        // the device locale. A null message becomes empty and so takes the final
                        // else branch.
                        val msg: String = (e.message ?: "").lowercase(Locale.ROOT)
                        errorMessage = "讀取失敗，請聯絡客服專員"
                        // The generic message set just above is kept for "read error" and "ssl
                        // handshake timed out". Any other message without "timeout" gets the
                        // connection-check message.
                        if (msg.contains("timeout")) {
                            errorMessage = "連線逾時，請聯絡客服專員"
                        } else if (msg.contains("read error") ||
                            msg.contains("ssl handshake timed out")
                        ) {
                            // do nothing
                        } else {
                            errorMessage = "請確認您的網路連線"
                        }
                        Timber.d("$tag got IOException error: name $tag, code: $msg, stack trace is $e")
                    }
                    is HttpException -> {
                        // An HTTP response means the server answered, so this branch returns at
                        // once instead of retrying.
                        errorStateCode = ErrorStateCode.Http
                        errorCode = e.code()
                        // Status codes other than 500, 400 and 700 map to Unknown.
                        errorStatusCode = when (errorCode) {
                            500 ->
                                ErrorStatusCode.Status500
                            400 ->
                                ErrorStatusCode.Status400
                            700 ->
                                ErrorStatusCode.Status700
                            else ->
                                ErrorStatusCode.Unknown
                        }
                        // This reads the error body as text. It is null when there is no response
                        // or no body.
                        errorMessage = e.response()?.errorBody()?.string()
                        Timber.e(
                            "$tag got Http exception code: name $tag, code: ${e.code()} " +
                                    "error: $errorMessage, stack trace is ${e.stackTrace}"
                        )
                        ResultWrapper.GenericError(
                            code = e.code(),
                            message = errorMessage,
                            statusCode = errorStatusCode,
                            stateCode = errorStateCode,
                        )
                        return null
                    }
                    is SocketTimeoutException -> {
                        errorCode = ErrorCodes.SocketTimeOut.code
                        errorStatusCode = ErrorStatusCode.TimeOut
                        errorStateCode = ErrorStateCode.Socket
                        errorMessage = e.message
                        Timber.e(
                            "$tag got socket timeout exception code: name $tag, code: $errorCode " +
                                    "error: $errorMessage, stack trace is ${e.stackTrace}"
                        )
                        errorMessage = "網路連線逾時"
                    }
                    else -> {
                        errorCode = ErrorCodes.UnknownError.code
                        errorStatusCode = ErrorStatusCode.Unknown
                        errorStateCode = ErrorStateCode.Unknown
                        errorMessage = e.message
                        Timber.e("$tag got unknown exception code: $errorCode error: $errorMessage")
                        Timber.e("safeApiCall: show stack trace is ${e.stackTraceToString()}")
                        errorMessage = "未知的錯誤"
                    }
                }
            }
            // The wait also runs after the final failed attempt. With 100 ms doubling, the waits
            // are 100 ms and then 200 ms, so the 1000 ms cap is not reached at two attempts.
            delay(currentDelay)
            // Increase delay
            currentDelay =
                (currentDelay * factor).toLong().coerceAtMost(maxDelay)
        }

        ResultWrapper.GenericError(
            code = errorCode,
            message = errorMessage,
            statusCode = errorStatusCode,
            stateCode = errorStateCode,
        )
        // This is reached only when every attempt failed with a non-HTTP exception.
        return null
    }

}
