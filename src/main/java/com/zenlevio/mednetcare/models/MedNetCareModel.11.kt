package com.zenlevio.mednetcare.models

import com.zenlevio.android_med_utils.objects.ErrorStateCode
import com.zenlevio.android_med_utils.objects.ErrorStatusCode
import com.zenlevio.data.requests.SetCaregiverFeeRequest
import com.zenlevio.data.responses.MedNetCareNormalResponse
import com.zenlevio.dto.di.getNetworkComponent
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
     * Runs apiCall at most maxRetries times. Only a thrown exception leads to another try. Any
     * returned result ends the call at once.
     */
    private suspend inline fun <reified T : Any> safeApiCall(
        crossinline apiCall: suspend () -> ResultWrapper<T?>,
    ): T? {

        // The simple name of T is used only to tag log lines.
        val className = T::class.java.simpleName

        // With 2 tries the waits are 100 ms and then 200 ms. Each wait doubles the last and is
        // capped at maxDelay. A wait also follows the final failed try.
        val maxRetries = 2
        var currentRetry = 0
        // 初始等待時間（以毫秒為單位）
        val initialDelay = 100L
        // 最大等待時間
        val maxDelay = 1000L
        // 指數增加因子
        val factor = 2.0
        var currentDelay = initialDelay

        // initialize error state and status as Unknown
        var eCode = 0
        var eMessage = ""
        var eStateCode: ErrorStateCode = ErrorStateCode.Unknown
        var errorStatus: ErrorStatusCode = ErrorStatusCode.Unknown

        // Set only by the HTTP branch. When it is non-null the loop stops and it is used in place
        // of the eCode/eMessage fallback.
        var repeatResultWrapper: ResultWrapper<T?>? = null

        while (currentRetry < maxRetries) {

            Timber.d("Repeat_safeApiCall: repeat times is $currentRetry")

            try {
                val result = apiCall()

                // Any wrapper other than Success returns null without a retry, so the error
                // details in that wrapper are dropped.
                if (result is ResultWrapper.Success) {
                    return result.value
                } else {
                    return null
                }

            } catch (throwable: Throwable) {
                // Every branch but HttpException yields null, which sends the loop on to another
                // try. The e* variables keep the details of the last such failure.
                repeatResultWrapper = when (throwable) {
                    is IOException -> {
                        errorStatus = ErrorStatusCode.IOExceptionError
                        eStateCode = ErrorStateCode.NetWork

                        // Lower-cased with Locale.ROOT so the substring checks below match the
                        // same way on any device locale. A null message becomes empty and falls
                        // through to the network-check text.
                        val exceptionName =
                            throwable.message?.lowercase(Locale.ROOT) ?: ""

                        eMessage = "讀取失敗，請聯絡客服專員"

                        if (exceptionName.contains("timeout")) {
                            eMessage = "連線逾時，請聯絡客服專員"
                        } else if (exceptionName.contains("read error") ||
                            exceptionName.contains("ssl handshake timed out")
                        ) {
                            // Use default error msg string
                        } else {
                            eMessage = "請確認您的網路連線"
                        }

                        Timber.d("$className got IOException error: name $className, code: $exceptionName, stack trace is $throwable")

                        null
                    }

                    is HttpException -> {
                        // On server side, report error code to the client via this below
                        val myCode = throwable.code()

                        // Codes not listed here map to Unknown, but the raw code is still passed
                        // on in GenericError.
                        errorStatus = when (myCode) {
                            400 -> ErrorStatusCode.Status400
                            500 -> ErrorStatusCode.Status500
                            700 -> ErrorStatusCode.Status700

                            else -> {
                                ErrorStatusCode.Unknown
                            }

                        }

                        // Use "errorBody" to get error msg that server sends.
                        val errorBody = throwable.response()?.errorBody()?.string()

                        Timber.e("$className got Http exception code: name $className, code: $myCode error: $errorBody, stack trace is ${throwable.stackTrace}")

                        ResultWrapper.GenericError(
                            code = myCode,
                            msg = errorBody,
                            stateCode = ErrorStateCode.Http,
                            statusCode = errorStatus,
                        )


                    }

                    is SocketTimeoutException -> {
                        eCode = ErrorCodes.SocketTimeOut.getCode()
                        errorStatus = ErrorStatusCode.TimeOut
                        eStateCode = ErrorStateCode.Socket
                        val message = throwable.message

                        Timber.e("$className got socket timeout exception code: name $className, code: $eCode error: $message, stack trace is ${throwable.stackTrace}")
                        eMessage = "網路連線逾時"

                        null

                    }

                    else -> {
                        eCode = ErrorCodes.UnknownError.getCode()
                        errorStatus = ErrorStatusCode.Unknown
                        eStateCode = ErrorStateCode.Unknown
                        val message = throwable.message
                        Timber.e("$className got unknown exception code: $eCode error: $message")
                        Timber.e("safeApiCall: show stack trace is ${throwable.stackTraceToString()}")

                        eMessage = "未知的錯誤"
                        null
                    }
                }
            }

            // An HTTP error is reported at once without retrying
            if (repeatResultWrapper != null) break

            // Wait before the next try, growing the delay up to maxDelay
            delay(currentDelay)
            // Example: 100 × 2.0 = 200, then 400, 800, and then held at 1000.
            currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)

            currentRetry++
        }

        // Report the last error to the caller
        val resultWrapper = repeatResultWrapper ?: ResultWrapper.GenericError(
            code = eCode,
            msg = eMessage,
            stateCode = eStateCode,
            statusCode = errorStatus
        )

        // Every error ends as null, so callers cannot tell a failure from a successful null body.
        // The details reach only the log.
        return when (resultWrapper) {
            is ResultWrapper.Success -> resultWrapper.value
            is ResultWrapper.NetworkError -> null
            is ResultWrapper.GenericError -> null
        }
    }

    /**
     * Returns null when the call fails after the retries or returns a non-success result.
     */
    suspend fun setCaregiverFee(
        accessToken: String,
        setCaregiverFeeRequest: SetCaregiverFeeRequest
    ): MedNetCareNormalResponse? =
        safeApiCall {
            // Wrapped as Success with the success code, so any failure reaches safeApiCall only as
            // a thrown exception.
            ResultWrapper.Success(
                ErrorCodes.SuccessCode.getCode(),
                getNetworkComponent().medNetCareService()
                    .setCaregiverFee(accessToken, setCaregiverFeeRequest)
            )
        }
}
