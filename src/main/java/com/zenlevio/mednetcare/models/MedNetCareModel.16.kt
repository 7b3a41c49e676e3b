package com.zenlevio.mednetcare.models

import com.zenlevio.android_med_utils.objects.ErrorStateCode
import com.zenlevio.android_med_utils.objects.ErrorStatusCode
import com.zenlevio.data.requests.GetSelfPatientDataBeforeUpdateMergeGeneralDataRequest
import com.zenlevio.data.responses.GetSelfPatientDataBeforeUpdateMergeGeneralDataResponse
import com.zenlevio.dto.di.networkComponent
import com.zenlevio.dto.objects.ErrorCodes
import com.zenlevio.dto.objects.ResultWrapper
import com.zenlevio.dto.services.MedNetCareService
import kotlinx.coroutines.delay
import retrofit2.HttpException
import timber.log.Timber
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.Locale

class MedNetCareModel {

    /**
     * Fetches the patient's own data merged with general data, retrying on failure.
     * Returns null when every attempt fails or the server answers with an HTTP error.
     */
    suspend fun getSelfWithMergeGeneralData(accessToken: String)
            : GetSelfPatientDataBeforeUpdateMergeGeneralDataResponse? {
        val className =
            GetSelfPatientDataBeforeUpdateMergeGeneralDataResponse::class.java.simpleName
        // These defaults are always overwritten when the loop ends without returning, since every
        // caught failure sets at least the statuses.
        var errorMessage = ""
        // This stays 0 when the failures are IOExceptions, because that branch sets only the
        // message and statuses.
        var errorCode = 0
        var resultStatus = ErrorStatusCode.Unknown
        var statusCode = ErrorStateCode.Unknown

        // setup repeat times and related parameters
        var delayTimeInMilliSeconds = 100L
        val maxDelay = 1000L // 1 second
        val factor = 2.0
        val maxRepeat = 2

        // repeat here
        for (repeat in 0 until maxRepeat) {
            Timber.d("Repeat_safeApiCall: repeat times is $repeat")
            try {
                val successCode = ErrorCodes.SuccessCode.code
                // target apiService method
                val service: MedNetCareService = networkComponent.medNetCareService()
                // The request always sends an empty userId; the server identifies the patient
                // through the access token.
                val mergeGeneralDataRequest = GetSelfPatientDataBeforeUpdateMergeGeneralDataRequest(
                    userId = ""
                )
                val getSelfInfoResponse =
                    service.getSelfPatientDataBeforeUpdateMergeGeneralData(
                        token = accessToken,
                        body = mergeGeneralDataRequest
                    )
                // The first successful call returns at once and skips the remaining attempts; only
                // the response inside the wrapper reaches the caller.
                return ResultWrapper.Success(
                    code = successCode,
                    value = getSelfInfoResponse
                ).value
            } catch (throwable: Throwable) {
                when (throwable) {
                    is IOException -> {
                        // network or read failure
                        resultStatus = ErrorStatusCode.IOExceptionError
                        statusCode = ErrorStateCode.NetWork
                        val readError = throwable.message ?: ""
                        errorMessage = when {
                            // The text is lowercased with Locale.ROOT so matching does not depend
                            // on the device language. "ssl handshake timed out" does not contain
                            // "timeout", so it falls through to the read-failure message.
                            readError.lowercase(Locale.ROOT).contains("timeout") -> "連線逾時，請聯絡客服專員"
                            readError.lowercase(Locale.ROOT)
                                .contains("read error") || readError.lowercase(Locale.ROOT)
                                .contains("ssl handshake timed out") -> {
                                "讀取失敗，請聯絡客服專員"
                            }
                            else -> {
                                "請確認您的網路連線"
                            }
                        }
                        Timber.d("$className got IOException error: name $className, code: ${readError.lowercase(Locale.ROOT)}, stack trace is $throwable")
                    }
                    is HttpException -> {
                        // server answered with an error status
                        val code = throwable.code()
                        statusCode = ErrorStateCode.Http
                        // Any status other than 400, 500 or 700 maps to Unknown.
                        resultStatus = when (code) {
                            400 -> ErrorStatusCode.Status400
                            500 -> ErrorStatusCode.Status500
                            700 -> ErrorStatusCode.Status700
                            else -> {
                                ErrorStatusCode.Unknown
                            }
                        }
                        // The error body is null when there is no response or no body, and it is
                        // read here only for logging.
                        val error = throwable.response()?.errorBody()?.string()
                        Timber.e("$className got Http exception code: name $className, code: $code error: $error, stack trace is ${throwable.stackTrace}")
                        // the error result carries no value
                        ResultWrapper.GenericError(
                            code = code,
                            error = error,
                            statusCode = statusCode,
                            resultStatus = resultStatus
                        )
                        // An HTTP error status ends the call at once with no retry; the error
                        // wrapper above is built but not returned, so the caller only sees null.
                        return null
                    }
                    is SocketTimeoutException -> {
                        errorMessage = "網路連線逾時"
                        errorCode = ErrorCodes.SocketTimeOut.code
                        resultStatus = ErrorStatusCode.TimeOut
                        statusCode = ErrorStateCode.Socket
                        Timber.e("$className got socket timeout exception code: name $className, code: $errorCode error: ${throwable.message}, stack trace is ${throwable.stackTrace}")
                    }
                    else -> {
                        errorMessage = "未知的錯誤"
                        errorCode = ErrorCodes.UnknownError.code
                        resultStatus = ErrorStatusCode.Unknown
                        statusCode = ErrorStateCode.Unknown
                        Timber.e("""$className got unknown exception code: $errorCode error: ${throwable.message}""")
                        Timber.e("safeApiCall: show stack trace is ${throwable.stackTraceToString()}")
                    }
                }
                // set exponential backoff algorithm
                delay(delayTimeInMilliSeconds)
                // The wait doubles after each failure and is capped at maxDelay, e.g. 100, 200,
                // 400, 800, 1000 ms. With maxRepeat = 2 the waits are 100 ms, then 200 ms,
                // including a wait after the final failed attempt.
                delayTimeInMilliSeconds = (delayTimeInMilliSeconds * factor).toLong().coerceAtMost(maxDelay)
            }
        }
        // the error result carries no value
        ResultWrapper.GenericError(
            code = errorCode,
            error = errorMessage,
            statusCode = statusCode,
            resultStatus = resultStatus
        )
        return null
    }
}
