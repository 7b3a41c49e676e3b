package com.zenlevio.mednetcare.models

import com.zenlevio.android_med_utils.objects.ErrorStateCode
import com.zenlevio.android_med_utils.objects.ErrorStatusCode
import com.zenlevio.data.requests.GetPatientListRequest
import com.zenlevio.data.responses.GetPatientListResponse
import com.zenlevio.dto.di.getNetworkComponent
import com.zenlevio.dto.objects.ErrorCodes
import com.zenlevio.dto.objects.ResultWrapper
import kotlinx.coroutines.delay
import timber.log.Timber
import java.io.IOException
import java.net.SocketTimeoutException
import retrofit2.HttpException

class MedNetCareModel {

    /**
     * Gets the patient list
     *
     * @param accessToken The access token string
     * @return The patient list, or null if the call failed
     */
    suspend fun getPatientList(accessToken: String): GetPatientListResponse? {
        val maxRetries = 2
        val maxDelay = 1000L
        val factor = 2.0
        var currentDelay = 100L
        var lastErrorMessage = ""
        var retryTimes = 0
        var errorCode = 0
        var statusCode = ErrorStatusCode.Unknown
        var stateCode = ErrorStateCode.Unknown
        val responseName = GetPatientListResponse::class.java.simpleName
        var response = run retry@{
            // Runs at most maxRetries (2) attempts. Only IOException and non-HTTP failures get
            // another try.
            while (retryTimes < maxRetries) {
                Timber.d("Repeat_safeApiCall: repeat times is $retryTimes")
                try {
                    val successCode = ErrorCodes.SuccessCode.code
                    // Calls the service to get the patient list
                    val data = getNetworkComponent().medNetCareService().getPatientList(accessToken,
                        GetPatientListRequest())
                    return@retry ResultWrapper.Success(successCode, data)

                } catch (t: Throwable) {
                    // The order of the branches matters, because the first matching type wins.
                    when (t) {
                        is IOException -> {
                            statusCode = ErrorStatusCode.IOExceptionError
                            stateCode = ErrorStateCode.NetWork
                            val message = t.message ?: ""
                            val code: String = message.lowercase()
                            // The message is lowercased first, so "Timeout" and "TIMEOUT" both
                            // match here. A null message becomes "" and falls through to the
                            // generic network text.
                            if (code.contains("timeout")) {
                                lastErrorMessage = "連線逾時，請聯絡客服專員"
                            } else if (code.contains("read error")
                                || code.contains("ssl handshake timed out")
                            ) {
                                lastErrorMessage = "讀取失敗，請聯絡客服專員"
                            } else {
                                lastErrorMessage = "請確認您的網路連線"
                            }
                            Timber.d("$responseName got IOException error: name $responseName, code: $code, stack trace is $t")
                        }
                        is HttpException -> {
                            val code = t.code()
                            stateCode = ErrorStateCode.Http
                            statusCode = when (code) {
                                500 -> ErrorStatusCode.Status500
                                400 -> ErrorStatusCode.Status400
                                700 -> ErrorStatusCode.Status700
                                else -> ErrorStatusCode.Unknown
                            }
                            // The error body can only be read once, so this string is the only
                            // copy that gets logged and returned.
                            val errorResponse = t.response()?.errorBody()?.string()
                            Timber.e("$responseName got Http exception code: name $responseName, code: ${code} error: ${errorResponse}, stack trace is ${t.stackTrace}")
                            // HTTP errors are returned without retrying
                            return@retry ResultWrapper.GenericError(
                                code,
                                errorResponse,
                                stateCode,
                                statusCode,
                            )
                        }
                        is SocketTimeoutException -> {
                            errorCode = ErrorCodes.SocketTimeOut.code
                            statusCode = ErrorStatusCode.TimeOut
                            stateCode = ErrorStateCode.Socket
                            Timber.e("$responseName got socket timeout exception code: name $responseName, code: $errorCode error: ${t.message}, stack trace is ${t.stackTrace}")
                            lastErrorMessage = "網路連線逾時"
                        }
                        else -> {
                            errorCode = ErrorCodes.UnknownError.code
                            statusCode = ErrorStatusCode.Unknown
                            stateCode = ErrorStateCode.Unknown
                            Timber.e("$responseName got unknown exception code: $errorCode error: ${t.message}")
                            Timber.e("safeApiCall: show stack trace is ${t.stackTraceToString()}")
                            lastErrorMessage = "未知的錯誤"
                        }
                    }
                }

                // Pauses the coroutine for a specified period
                delay(currentDelay)
                // Increases currentDelay by a factor of factor until it reaches maxDelay
                currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
                retryTimes++
            }

            // This is reached only when every attempt failed without an HTTP error. It carries the
            // code, message and state from the last failure. After an IOException, errorCode is
            // still 0 because that branch never sets it.
            ResultWrapper.GenericError(
                errorCode,
                lastErrorMessage,
                stateCode,
                statusCode
            )
        }

        // Callers only see the response or null. The error code and message built above are not
        // passed on, so a failure can only be told apart from success through the logs.
        return when(response) {
            is ResultWrapper.Success -> response.value
            is ResultWrapper.GenericError -> null
            is ResultWrapper.NetworkError -> null
        }

    }

}
