package com.zenlevio.mednetcare.models

import com.zenlevio.android_med_utils.objects.ErrorStateCode
import com.zenlevio.android_med_utils.objects.ErrorStatusCode
import com.zenlevio.data.requests.GetCaregiverListRequest
import com.zenlevio.data.responses.GetCaregiverListResponse
import com.zenlevio.dto.di.getNetworkComponent
import com.zenlevio.dto.objects.ErrorCodes
import com.zenlevio.dto.objects.ResultWrapper
import java.io.IOException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import kotlinx.coroutines.delay
import retrofit2.HttpException
import timber.log.Timber

class MedNetCareModel {
    /**
     * Suspends for the network call and the backoff delays. Returns null on any failure.
     */
    suspend fun getCaregiverList(
        request: GetCaregiverListRequest,
        accessToken: String
    ): GetCaregiverListResponse? {
        val result: ResultWrapper<GetCaregiverListResponse> = run apiCall@{
            // API调用的重试逻辑（指数退避）
            val tag = GetCaregiverListResponse::class.java.simpleName
            var errorCode = 0
            var userMessage = ""
            var errorState = ErrorStateCode.Unknown
            var errorStatusCode = ErrorStatusCode.Unknown
            // This is the total number of calls, not extra retries.
            val times = 2
            val maxDelay = 1000L
            val factor = 2.0
            var currentDelay = 100L

            repeat(times) { attempt ->
                Timber.d("Repeat_safeApiCall: repeat times is $attempt")
                try {
                    return@apiCall ResultWrapper.Success(
                        ErrorCodes.SuccessCode.code,
                        getNetworkComponent().medNetCareService()
                            .getCaregiverList(
                                accessToken,
                                request
                            )
                    )
                } catch (throwable: Throwable) {
                    // HTTP errors return at once without another attempt, while every other
                    // failure records its state and falls through to the delay and the next
                    // attempt.
                    when (throwable) {
                        is IOException -> {
                            // IOException branches leave errorCode unchanged, so the final
                            // GenericError carries 0 unless an earlier attempt set it.
                            errorStatusCode = ErrorStatusCode.IOExceptionError
                            errorState = ErrorStateCode.NetWork
                            // A null message becomes an empty string, so none of the keyword
                            // checks match and the generic network message is used.
                            val errorType = throwable.message?.lowercase() ?: ""
                            when {
                                errorType.contains("timeout") -> {
                                    userMessage = "連線逾時，請聯絡客服專員"
                                }
                                // The checks run in order, so a message containing "timeout" takes
                                // the first branch even if it also contains "read error".
                                errorType.contains("read error") || errorType.contains("ssl handshake timed out") -> {
                                    userMessage = "讀取失敗，請聯絡客服專員"
                                }
                                else -> {
                                    userMessage = "請確認您的網路連線"
                                }
                            }
                            Timber.d("$tag got IOException error: name $tag, code: $errorType, stack trace is $throwable")
                        }

                        is HttpException -> {
                            val code = throwable.code()
                            // The error body is read here, and that text, not a user message, goes
                            // into the returned GenericError.
                            val errorResponse = throwable.response()?.errorBody()?.string()
                            val httpErrorState = ErrorStateCode.Http
                            val httpErrorStatusCode = when (code) {
                                HttpURLConnection.HTTP_BAD_REQUEST -> ErrorStatusCode.Status400
                                HttpURLConnection.HTTP_INTERNAL_ERROR -> ErrorStatusCode.Status500
                                700 -> ErrorStatusCode.Status700
                                else -> ErrorStatusCode.Unknown
                            }
                            Timber.e("$tag got Http exception code: name $tag, code: $code error: $errorResponse, stack trace is ${throwable.stackTrace}")
                            return@apiCall ResultWrapper.GenericError(code, errorResponse, httpErrorState, httpErrorStatusCode)
                        }

                        is SocketTimeoutException -> {
                            errorCode = ErrorCodes.SocketTimeOut.code
                            errorStatusCode = ErrorStatusCode.TimeOut
                            errorState = ErrorStateCode.Socket
                            val errorResponse = throwable.message
                            Timber.e("$tag got socket timeout exception code: name $tag, code: $errorCode error: $errorResponse, stack trace is ${throwable.stackTrace}")
                            userMessage = "網路連線逾時"
                        }

                        else -> {
                            errorCode = ErrorCodes.UnknownError.code
                            errorStatusCode = ErrorStatusCode.Unknown
                            errorState = ErrorStateCode.Unknown
                            val customMessage = throwable.message
                            Timber.e("$tag got unknown exception code: $errorCode error: $customMessage")
                            Timber.e("safeApiCall: show stack trace is ${throwable.stackTraceToString()}")
                            userMessage = "未知的錯誤"
                        }
                    }

                    // The wait also runs after the last attempt, before the final error is built.
                    delay(currentDelay)
                    // The delay doubles and is capped at maxDelay: 100 ms after the first failure,
                    // then 200 ms. Further attempts would wait 400, 800 and then 1000 ms.
                    currentDelay = (currentDelay * factor)
                        .toLong()
                        .coerceAtMost(maxDelay)
                }
            }
            // Only reached when every attempt threw a non-HTTP exception. It reports the state
            // recorded by the last failure.
            ResultWrapper.GenericError(errorCode, userMessage, errorState, errorStatusCode)
        }
        // Callers see only the response or null, so error codes and messages are dropped here and
        // survive only in the logs.
        return when (result) {
            is ResultWrapper.Success -> result.value
            else -> null
        }
    }
}
