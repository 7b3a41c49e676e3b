package com.zenlevio.mednetcare.models

import com.zenlevio.android_med_utils.objects.ErrorStateCode
import com.zenlevio.android_med_utils.objects.ErrorStatusCode
import com.zenlevio.data.requests.GetTranspotationDataRequest
import com.zenlevio.data.responses.GetTransportationDataResponse
import com.zenlevio.dto.di.getNetworkComponent
import com.zenlevio.dto.objects.ErrorCodes
import com.zenlevio.dto.objects.ResultWrapper
import kotlinx.coroutines.delay
import retrofit2.HttpException
import timber.log.Timber
import java.io.IOException
import java.net.SocketTimeoutException

class MedNetCareModel {

    /** Requests transportation data and retries a failed request with a growing delay. */
    suspend fun getTransportationData(accessToken: String):
            GetTransportationDataResponse? {

        var errorCode = 0
        var errorMessage = ""
        var statusCode = ErrorStatusCode.Unknown
        var errorStateCode = ErrorStateCode.Unknown
        val responseType = GetTransportationDataResponse::class.java.simpleName
        // This is the total number of attempts, not the number of retries after the first call.
        val repeatTimes = 2

        var initialDelay = 100L
        val maxDelay = 1000L
        val growFactor = 2.0

        /** Retries on every error except an HTTP error, which ends the loop at once. */
        var result : ResultWrapper<GetTransportationDataResponse>? = null
        for (counter in 0 until repeatTimes) {
            Timber.d("Repeat_safeApiCall: repeat times is $counter")
            try {
                result = ResultWrapper.Success(code = ErrorCodes.SuccessCode.code,
                    getNetworkComponent().medNetCareService()
                        .getTransportationData(
                            accessToken,
                            GetTranspotationDataRequest()))
                // On success the loop stops, so result is non-null only through this line or the
                // HTTP branch.
                break
            } catch (throwable: Throwable) {
                when (throwable) {
                    is IOException -> {
                        statusCode = ErrorStatusCode.IOExceptionError
                        errorStateCode = ErrorStateCode.NetWork
                        errorMessage = throwable.message.orEmpty()
                        val lowercaseMessage = errorMessage.lowercase()
                        val timeoutString = "timeout"
                        val readError = "read error"
                        // The checks run in this order: any message containing "timeout" gets the
                        // timeout text before the read-error checks are tried. Messages matching
                        // neither fall through to the connection hint.
                        if (lowercaseMessage.contains(timeoutString)) {
                            errorMessage = "連線逾時，請聯絡客服專員"
                        }else if(lowercaseMessage.contains(readError)
                            || lowercaseMessage.contains("ssl handshake timed out") ){
                            errorMessage = "讀取失敗，請聯絡客服專員"
                        }else {
                            errorMessage = "請確認您的網路連線"
                        }
                        Timber.d("$responseType got IOException error: name $responseType, code: $lowercaseMessage, stack trace is $throwable")
                    }
                    is HttpException -> {
                        errorCode = throwable.code()
                        statusCode = when (throwable.code()) {
                            400 -> ErrorStatusCode.Status400
                            500 -> ErrorStatusCode.Status500
                            700 -> ErrorStatusCode.Status700
                            else -> {
                                ErrorStatusCode.Unknown
                            }
                        }
                        errorStateCode = ErrorStateCode.Http
                        // The error body can be read only once, so it is kept in a local variable
                        // and reused for both the log line and the result.
                        val errorBody = throwable.response()?.errorBody()?.string()
                        Timber.e("$responseType got Http exception code: name $responseType, code: $errorCode error: $errorBody, stack trace is ${throwable.stackTrace}")
                        result = ResultWrapper.GenericError(
                            code = throwable.code(),
                            message = errorBody,
                            errorState = errorStateCode,
                            errorStatus = statusCode
                        )
                        // An HTTP status means the server answered, so the request is not repeated
                        // and this result is kept as the final one.
                        break
                    }
                    is SocketTimeoutException -> {
                        errorCode = ErrorCodes.SocketTimeOut.code
                        statusCode = ErrorStatusCode.TimeOut
                        errorStateCode = ErrorStateCode.Socket
                        val message = throwable.message
                        Timber.e("$responseType got socket timeout exception code: name $responseType, code: $errorCode error: $message, stack trace is ${throwable.stackTrace}")
                        errorMessage = "網路連線逾時"
                    }
                    else -> {
                        errorCode = ErrorCodes.UnknownError.code
                        statusCode = ErrorStatusCode.Unknown
                        errorStateCode = ErrorStateCode.Unknown
                        val message = throwable.message
                        Timber.e("$responseType got unknown exception code: $errorCode error: $message")
                        Timber.e("safeApiCall: show stack trace is ${throwable.stackTraceToString()}")
                        errorMessage = "未知的錯誤"
                    }
                }
                // The delay also runs after the last failed attempt, so two failures wait 100 ms
                // and then 200 ms before giving up. The cap of 1000 ms is only reached if the
                // number of attempts grows: 100, 200, 400, 800, then 1000.
                delay(initialDelay)
                // Multiplying by 2.0 and truncating keeps the step whole; coerceAtMost holds every
                // later wait at maxDelay.
                initialDelay = (initialDelay * growFactor).toLong().coerceAtMost(maxDelay)
            }
        }

        // Result is still null only when every attempt threw a non-HTTP error. The fields then
        // hold whatever the last failure set.
        if (result == null) {
            result =
                ResultWrapper.GenericError(
                    code = errorCode,
                    message = errorMessage,
                    errorState = errorStateCode,
                    errorStatus = statusCode
                )
        }

        // Callers see only the body or null. Every error, including the HTTP error built in the
        // catch block, ends as null, so its code and message never leave this method.
        return when (result) {
            is ResultWrapper.Success -> result.value
            else -> null
        }
    }
}
