package com.zenlevio.mednetcare.models

import com.zenlevio.android_med_utils.objects.ErrorStateCode
import com.zenlevio.android_med_utils.objects.ErrorStatusCode
import com.zenlevio.data.requests.RecordToGetOrderRequest
import com.zenlevio.data.responses.RecordToGetOrderResponse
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

    suspend fun careGiverCheckOrder(
        accessToken: String,
        requireId: String
    ): RecordToGetOrderResponse? {
        // Counts failed attempts; it is the only bound on the retry loop.
        var count = 0
        var apiCallResult: ResultWrapper<RecordToGetOrderResponse>? = null
        val expectedResultClazz = RecordToGetOrderResponse::class.java

        // Backoff starts at 100 ms and doubles, capped at 1000 ms: the first failure waits 100 ms,
        // the second 200 ms.
        var retryIntervalInMs: Long = 100
        val maxRetryIntervalInMs: Long = 1000
        val backOffFactor: Double = 2.0

        // These keep the last non-HTTP failure so the error built after the loop reflects the
        // final attempt.
        var pErrCode = 0
        var pErrMessage = ""
        var pErrCodeState = ErrorStateCode.Unknown
        var pErrCodeStatus = ErrorStatusCode.Unknown
        // Makes at most two attempts; a successful call returns at once, so the loop only repeats
        // after a caught failure.
        while (count < 2) {
            Timber.d("Repeat_safeApiCall: repeat times is $count")

            try {
                return ResultWrapper.Success(
                    successCode = ErrorCodes.SuccessCode.code,
                    getNetworkComponent().medNetCareService().recordToGetOrderData(
                        accessToken,
                        RecordToGetOrderRequest(requireId)
                    )
                ).value
            } catch (e: Throwable) {

                when (e) {
                    is IOException -> {
                        pErrCodeState = ErrorStateCode.NetWork
                        pErrCodeStatus = ErrorStatusCode.IOExceptionError
                        pErrMessage = when {
                            // Checks run in order, so a message containing "timeout" is matched
                            // before the read-error and handshake cases. Lowercasing with
                            // Locale.ROOT keeps the match independent of the device locale.
                            e.message?.lowercase(Locale.ROOT)?.contains("timeout") ?: false -> {
                                "連線逾時，請聯絡客服專員"
                            }

                            e.message?.lowercase(Locale.ROOT)
                                ?.contains("read error") ?: false -> {
                                "讀取失敗，請聯絡客服專員"
                            }

                            e.message?.lowercase(Locale.ROOT)
                                ?.contains("ssl handshake timed out") ?: false -> {
                                "讀取失敗，請聯絡客服專員"
                            }

                            else -> {
                                "請確認您的網路連線"
                            }
                        }
                        Timber.d("${expectedResultClazz.simpleName} got IOException error: name ${expectedResultClazz.simpleName}, code: ${e.message.orEmpty().lowercase(Locale.ROOT)}, stack trace is $e")
                    }

                    is HttpException -> {
                        val code = e.code()
                        val errorStateCode = ErrorStateCode.Http

                        val errorStatusCode = when (code) {
                            400 -> ErrorStatusCode.Status400
                            500 -> ErrorStatusCode.Status500
                            700 -> ErrorStatusCode.Status700
                            else -> ErrorStatusCode.Unknown
                        }
                        // The error body can be read only once, so it is read here and reused for
                        // both the log and the error result.
                        val errorResponse = e.response()?.errorBody()?.string()
                        Timber.e("${expectedResultClazz.simpleName} got Http exception code: name ${expectedResultClazz.simpleName}, code: $code error: $errorResponse, stack trace is ${e.stackTrace}")
                        apiCallResult = ResultWrapper.GenericError(
                            code = code,
                            error = errorResponse,
                            errorStateCode = errorStateCode,
                            errorStatusCode = errorStatusCode
                        )
                        // An HTTP error ends the loop at once with no delay or retry, because the
                        // server did answer.
                        break
                    }

                    is SocketTimeoutException -> {
                        pErrCode = ErrorCodes.SocketTimeOut.code
                        pErrCodeStatus = ErrorStatusCode.TimeOut
                        pErrCodeState = ErrorStateCode.Socket
                        pErrMessage = e.message.toString()
                        Timber.e("${expectedResultClazz.simpleName} got socket timeout exception code: name ${expectedResultClazz.simpleName}, code: $pErrCode error: ${pErrMessage}, stack trace is ${e.stackTrace}")
                        pErrMessage = "網路連線逾時"
                    }

                    else -> {
                        pErrCode = ErrorCodes.UnknownError.code
                        pErrCodeStatus = ErrorStatusCode.Unknown
                        pErrCodeState = ErrorStateCode.Unknown
                        pErrMessage = e.message.toString()
                        Timber.e("${expectedResultClazz.simpleName} got unknown exception code: ${pErrCode} error: ${pErrMessage}")
                        Timber.e("safeApiCall: show stack trace is ${e.stackTraceToString()}")
                        pErrMessage = "未知的錯誤"
                    }
                }
                // This delay also runs after the last attempt, so a call that fails twice waits
                // 300 ms in total before returning.
                delay(retryIntervalInMs)

                //calculate a new retry interval, but don't exceed the max retry interval
                retryIntervalInMs = (retryIntervalInMs * backOffFactor).toLong().coerceAtMost(maxRetryIntervalInMs)

                count++
            }
        }
        // Falls back to the last recorded non-HTTP failure when no HTTP error was stored.
        val result = apiCallResult ?: ResultWrapper.GenericError(
            pErrCode,
            pErrMessage,
            pErrCodeState,
            pErrCodeStatus
        )

        // Every failure path produces a GenericError, so failures always give null here; callers
        // cannot tell error kinds apart from the return value.
        return when (result) {
            is ResultWrapper.Success -> {
               result.value
            } else -> {
                null
            }
        }
    }
}
