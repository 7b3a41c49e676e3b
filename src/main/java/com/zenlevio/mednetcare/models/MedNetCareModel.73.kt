package com.zenlevio.mednetcare.models

import com.zenlevio.android_med_utils.objects.ErrorStateCode
import com.zenlevio.android_med_utils.objects.ErrorStatusCode
import com.zenlevio.data.requests.EmptyRequest
import com.zenlevio.data.responses.GetOrderRecordResponse
import com.zenlevio.dto.di.getNetworkComponent
import com.zenlevio.dto.objects.ErrorCodes
import com.zenlevio.dto.objects.ResultWrapper
import kotlinx.coroutines.delay
import retrofit2.HttpException
import timber.log.Timber
import java.io.IOException
import java.net.SocketTimeoutException

class MedNetCareModel  {

    // Fetches the order record. Failed calls are retried with a growing delay,
    // except HTTP errors, which end the attempts at once.
    suspend fun getOrderRecord(
        accessToken: String
    ): GetOrderRecordResponse? {
        val className = GetOrderRecordResponse::class.java.simpleName
        val maxRepeatTimes = 2
        var delayTime = 100L
        var isOk = false
        var getResponse2: GetOrderRecordResponse? = null
        var delayRate = 2.0
        var maxDelay = 1000L
        var repeatTimes = 0
        var errorCode = 0
        var errorDesStr = ""
        var errorState = ErrorStateCode.Unknown
        var errorStatusCode: ErrorStatusCode = ErrorStatusCode.Unknown

        // At most two calls are made. After each failed call (other than an HTTP error) the loop
        // waits first, so the waits are 100 ms and then 200 ms before it ends.
        while ((!isOk) && repeatTimes < maxRepeatTimes) {
            Timber.d("Repeat_safeApiCall: repeat times is $repeatTimes")
            try {
                // Reset at the start of each attempt so a code from an earlier failure does not
                // carry into a later success.
                errorCode = ErrorCodes.SuccessCode.code
                getResponse2 = getNetworkComponent().medNetCareService()
                    .getOrderRecord(
                        accessToken = accessToken,
                        request = EmptyRequest(),
                    )

                // Reached only when the call returns without throwing. A null response still
                // counts as success here.
                isOk = true
            } catch (throwable: Throwable) {
                when (throwable) {
                    is IOException -> {
                        errorStatusCode = ErrorStatusCode.IOExceptionError
                        errorState = ErrorStateCode.NetWork
                        val tempStr = throwable.message ?: ""
                        errorDesStr = "讀取失敗，請聯絡客服專員"

                        // The "timeout" check runs first. A message containing "ssl handshake
                        // timed out" has no "timeout" in it, so it keeps the first text, as "read
                        // error" does. Every other message gets the network-check text.
                        if (tempStr.lowercase().contains("timeout")) {
                            errorDesStr = "連線逾時，請聯絡客服專員"
                        } else if (!tempStr.lowercase().contains("read error") &&
                            !tempStr.lowercase().contains("ssl handshake timed out")
                        ) {
                            errorDesStr = "請確認您的網路連線"
                        }
                        Timber.d("$className got IOException error: name $className, code: ${tempStr.lowercase()}, stack trace is $throwable")
                        // The wait comes before the delay grows, so the first retry waits the
                        // starting 100 ms.
                        delay(delayTime)
                        // The delay doubles each time, as 100 → 200 → 400 → 800, then is clamped
                        // to maxDelay of 1000.
                        delayTime = (delayTime * delayRate).toLong()
                        if (delayTime > maxDelay) { //最多就是一秒
                            delayTime = maxDelay
                        }
                    }

                    is HttpException -> {
                        val errrorCode = throwable.code()
                        errorState = ErrorStateCode.Http
                        errorStatusCode = when (errrorCode) {
                            400 -> {
                                ErrorStatusCode.Status400
                            }
                            500 -> {
                                ErrorStatusCode.Status500
                            }
                            700 -> {
                                ErrorStatusCode.Status700
                            }
                            else -> {
                                ErrorStatusCode.Unknown
                            }
                        }
                        // The error body is read here for the log line only.
                        val error = throwable.response()?.errorBody()?.string()
                        Timber.e("$className got Http exception code: name $className, code: $errrorCode error: $error, stack trace is ${throwable.stackTrace}")
                        ResultWrapper.GenericError(
                            errrorCode,
                            error,
                            errorStatusCode = errorStatusCode,
                            errorStateCode = errorState
                        )
                        // An HTTP status means the server answered, so no further attempts are
                        // made and the method returns null.
                        break
                    }

                    is SocketTimeoutException -> {
                        errorCode = ErrorCodes.SocketTimeOut.code
                        errorStatusCode = ErrorStatusCode.TimeOut
                        errorState = ErrorStateCode.Socket

                        Timber.e("$className got socket timeout exception code: name $className, code: $errorCode error: ${throwable.message}, stack trace is ${throwable.stackTrace}")

                        errorDesStr = "網路連線逾時"
                        delay(delayTime)
                        delayTime = (delayTime * delayRate).toLong()
                        if (delayTime > maxDelay) { //最多就是一秒
                            delayTime = maxDelay
                        }
                    }

                    else -> {
                        errorCode = ErrorCodes.UnknownError.code
                        errorState = ErrorStateCode.Unknown
                        errorStatusCode = ErrorStatusCode.Unknown

                        Timber.e("$className got unknown exception code: $errorCode error: ${throwable.message}")
                        Timber.e("safeApiCall: show stack trace is ${throwable.stackTraceToString()}")
                        errorDesStr = "未知的錯誤"
                        delay(delayTime)
                        delayTime = (delayTime * delayRate).toLong()
                        if (delayTime > maxDelay) { //最多就是一秒
                            delayTime = maxDelay
                        }
                    }
                }
            }
            // Counts every pass, failed or not, so the loop always ends after maxRepeatTimes.
            repeatTimes += 1
        }

        // The caller gets only the response or null. The error fields set above are not returned,
        // so a failure and a null success look the same.
        if (isOk) {
            return getResponse2
        }
        return null
    }
}
