package com.zenlevio.mednetcare.models

import com.zenlevio.android_med_utils.objects.ErrorStateCode
import com.zenlevio.android_med_utils.objects.ErrorStatusCode
import com.zenlevio.data.responses.CaregiverFeeResponse
import com.zenlevio.dto.di.getNetworkComponent
import com.zenlevio.dto.objects.ErrorCodes
import com.zenlevio.dto.objects.ResultWrapper
import kotlinx.coroutines.delay
import retrofit2.HttpException
import timber.log.Timber
import java.io.IOException
import java.net.SocketTimeoutException

class MedNetCareModel() {

    // Runs the call, retrying with a growing delay and logging each kind of failure.
    // HTTP errors are returned at once without a retry.
    private suspend fun <T : Any> safeApiCall(call: suspend () -> T, tag: String): ResultWrapper<T> {
        // repeat(maxRetry) runs the call at most twice in total, so maxRetry counts attempts, not
        // extra retries.
        var retry = 0
        val maxRetry = 2

        // The wait doubles after each failure and is capped at maxDelay: 100 ms after the first
        // failure, then 200 ms. The cap only matters with more attempts.
        var initialDelay = 100L
        val factoryMultiplier = 2.0
        val maxDelay = 1000L

        // These keep the last failure seen and become the final GenericError once every attempt
        // has failed.
        var errorCode = 0
        var errorMessage = ""
        var errorState = ErrorStateCode.Unknown
        var errorStatus = ErrorStatusCode.Unknown

        val tagName = tag
        repeat(maxRetry) {
            Timber.d("Repeat_safeApiCall: repeat times is $retry")
            try {
                // repeat is inline, so this return leaves safeApiCall on the first success.
                return ResultWrapper.Success(ErrorCodes.SuccessCode.code, call.invoke())
            } catch (throwable: Throwable) {
                when (throwable) {
                    is IOException -> {
                        errorStatus = ErrorStatusCode.IOExceptionError
                        errorState = ErrorStateCode.NetWork
                        // Lowercasing makes the message checks ignore case. A null message becomes
                        // empty and gets the generic network text.
                        val lowerMessage = throwable.message.orEmpty().lowercase()
                        errorMessage = when {
                            lowerMessage.contains("timeout") -> "連線逾時，請聯絡客服專員"
                            lowerMessage.contains("read error") || lowerMessage.contains("ssl handshake timed out") -> "讀取失敗，請聯絡客服專員"
                            else -> "請確認您的網路連線"
                        }
                        Timber.d("$tagName got IOException error: name $tagName, code: $lowerMessage, stack trace is $throwable")
                    }
                    is HttpException -> {
                        val code = throwable.code()
                        val httpStatus = when (code) {
                            400 -> ErrorStatusCode.Status400
                            500 -> ErrorStatusCode.Status500
                            700 -> ErrorStatusCode.Status700
                            else -> ErrorStatusCode.Unknown
                        }
                        // The error body is read here and passed on as the error message of the
                        // GenericError.
                        val errorBody = throwable.response()?.errorBody()?.string()
                        Timber.e("$tagName got Http exception code: name $tagName, code: $code error: $errorBody, stack trace is ${throwable.stackTrace}")
                        return ResultWrapper.GenericError(code, errorBody, ErrorStateCode.Http, httpStatus)
                    }
                    is SocketTimeoutException -> {
                        errorCode = ErrorCodes.SocketTimeOut.code
                        errorStatus = ErrorStatusCode.TimeOut
                        errorState = ErrorStateCode.Socket
                        val exceptionMessage = throwable.message
                        Timber.e("$tagName got socket timeout exception code: name $tagName, code: $errorCode error: $exceptionMessage, stack trace is ${throwable.stackTrace}")
                        errorMessage = "網路連線逾時"
                    }
                    else -> {
                        errorCode = ErrorCodes.UnknownError.code
                        errorStatus = ErrorStatusCode.Unknown
                        errorState = ErrorStateCode.Unknown
                        val exceptionMessage = throwable.message
                        Timber.e("$tagName got unknown exception code: $errorCode error: $exceptionMessage")
                        Timber.e("safeApiCall: show stack trace is ${throwable.stackTraceToString()}")
                        errorMessage = "未知的錯誤"
                    }
                }
                // The wait also runs after the last failed attempt, so the final error comes back
                // 200 ms later.
                delay(initialDelay)
                initialDelay = (initialDelay * factoryMultiplier).toLong().coerceAtMost(maxDelay)
            }
            retry += 1
        }
        return ResultWrapper.GenericError(errorCode, errorMessage, errorState, errorStatus)
    }

    /**
     * Every failure, including HTTP errors, becomes null here, so callers cannot tell the error
     * kind apart from a missing response.
     */
    suspend fun getCaregiverFee(accessToken: String): CaregiverFeeResponse? {
        val result = this.safeApiCall(
            call = { getNetworkComponent().medNetCareService().getCaregiverFee(accessToken) },
            tag = CaregiverFeeResponse::class.java.simpleName
        )
        return when (result) {
            is ResultWrapper.Success -> result.value
            else -> null
        }
    }

}
