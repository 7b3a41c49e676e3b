package com.zenlevio.mednetcare.models

import com.zenlevio.android_med_utils.objects.ErrorStateCode
import com.zenlevio.android_med_utils.objects.ErrorStatusCode
import com.zenlevio.data.requests.GetSelectServiceItemRequest
import com.zenlevio.data.responses.GetSelectServiceItemResponse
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

    // Retries the request with a growing delay and maps each failure to an error status.
    // An HTTP error ends the attempts at once.
    suspend fun getSelectServiceItem(
        accessToken: String?, careGiverId: String?
    ): GetSelectServiceItemResponse? {
        var errorCode = 0
        var errorMessage: String? = ""
        var errorState: ErrorStateCode = ErrorStateCode.Unknown
        var errorStatus: ErrorStatusCode = ErrorStatusCode.Unknown
        val apiNameT: String = GetSelectServiceItemResponse::class.java.getSimpleName()

        // This is the total number of attempts, not the number of retries after the first call.
        val repeat = 2
        var currentDelay = 100L
        val maxDelay = 1000L
        val factor = 2.0

        // The run block lets a success or an HTTP error exit the retry loop directly through
        // return@run.
        val response: ResultWrapper<GetSelectServiceItemResponse> = run {
            for (i in 0 until repeat) {
                Timber.d("Repeat_safeApiCall: repeat times is $i")
                try {
                    // A new request object is built on every attempt, and the same token and
                    // caregiver id are sent each time.
                    return@run ResultWrapper.Success(ErrorCodes.SuccessCode.code,
                        getNetworkComponent().medNetCareService().getSelectServiceItem(
                            accessToken, GetSelectServiceItemRequest(
                                careGiverId
                            )
                        )
                    )
                } catch (throwable: Throwable) {
                    when (throwable) {
                        is IOException -> {
                            errorStatus = ErrorStatusCode.IOExceptionError
                            errorState = ErrorStateCode.NetWork
                            val name = throwable.message ?: ""
                            // Lowercasing with Locale.ROOT keeps the keyword matching independent
                            // of the device language.
                            val lowerName = name.lowercase(Locale.ROOT)
                            // The timeout keyword is tested before the SSL and read-error
                            // keywords, so a timeout message gets the timeout text even if it also
                            // matches those.
                            val isTimeOut = lowerName.contains("timeout")
                            errorMessage = "讀取失敗，請聯絡客服專員"
                            if (isTimeOut) errorMessage = "連線逾時，請聯絡客服專員"
                            else if (lowerName.contains("read error") ||
                                lowerName.contains("ssl handshake timed out")
                            ) {
                                //SSL
                                errorMessage = "讀取失敗，請聯絡客服專員"
                            } else {
                                //other
                                errorMessage = "請確認您的網路連線"
                            }
                            Timber.d(
                                apiNameT + " got IOException error: " + "name " + apiNameT
                                        + ", code: " + lowerName + ", stack trace is " + throwable
                            )
                        }

                        is HttpException -> {
                            val code = throwable.code()
                            errorState = ErrorStateCode.Http
                            errorStatus = when (code) {
                                400 -> ErrorStatusCode.Status400
                                500 -> ErrorStatusCode.Status500
                                700 -> ErrorStatusCode.Status700
                                else -> ErrorStatusCode.Unknown
                            }
                            val errorResponse =
                                throwable.response()?.errorBody()?.string()
                            Timber.e(
                                apiNameT + " got Http exception code: " + "name " + apiNameT
                                        + ", code: " + code + " error: " + errorResponse + ", stack trace is " + throwable.stackTrace
                            )

                            // An HTTP error returns at once without retrying. The server answered,
                            // so sending the same request again is not expected to help.
                            return@run ResultWrapper.GenericError(code, errorResponse, errorState, errorStatus)
                        }

                        is SocketTimeoutException -> {
                            errorCode = ErrorCodes.SocketTimeOut.code
                            errorStatus = ErrorStatusCode.TimeOut
                            errorState = ErrorStateCode.Socket
                            val errorResponse =
                                throwable.message
                            Timber.e(
                                apiNameT + " got socket timeout exception code: " + "name " + apiNameT
                                        + ", code: " + errorCode + " error: " + errorResponse + ", stack trace is " + throwable.stackTrace
                            )
                            errorMessage = "網路連線逾時"
                        }

                        else -> {
                            errorCode = ErrorCodes.UnknownError.code
                            errorStatus = ErrorStatusCode.Unknown
                            errorState = ErrorStateCode.Unknown
                            val error =
                                throwable.message
                            Timber.e(apiNameT + " got unknown exception code: " + errorCode + " error: " + error)
                            Timber.e("safeApiCall: show stack trace is " + throwable.stackTraceToString())
                            errorMessage = "未知的錯誤"
                        }
                    }
                }
                delay(currentDelay)
                // Each failed attempt waits before the next one, including the last. With repeat =
                // 2 the waits are 100 ms and then 200 ms. The doubling is capped at maxDelay, so
                // waits never grow past 1000 ms.
                currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
            }
            // This is reached only after every attempt failed without an HTTP error. It carries
            // the status, state and message of the last failure. errorCode stays 0 when that
            // failure was an IOException.
            ResultWrapper.GenericError(
                errorCode, errorMessage, errorState, errorStatus
            )
        }
        // Callers get only the response body or null. The error details built above do not leave
        // this method.
        return if (response is ResultWrapper.Success) response.value else null
    }
}
