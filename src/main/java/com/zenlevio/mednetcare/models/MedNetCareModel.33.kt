package com.zenlevio.mednetcare.models

import com.zenlevio.android_med_utils.objects.ErrorStateCode
import com.zenlevio.android_med_utils.objects.ErrorStatusCode
import com.zenlevio.data.requests.UpdatePatientDataRequest
import com.zenlevio.data.responses.UpdatePatientDataResponse
import com.zenlevio.dto.di.networkComponent
import com.zenlevio.dto.objects.ErrorCodes
import com.zenlevio.dto.objects.ResultWrapper
import java.io.IOException
import java.net.SocketTimeoutException
import kotlinx.coroutines.delay
import retrofit2.HttpException
import timber.log.Timber

class MedNetCareModel {
    // Retries the insert request with growing back-off; failures end as error results and null is returned.
    suspend fun insertPatientData(accessToken: String, request: UpdatePatientDataRequest): UpdatePatientDataResponse? {
        // Total attempts, not extra retries. The request is sent at most twice, and the delay also
        // runs after the last failure.
        var maxRetries = 2
        var repeatTimes = 0
        var initialDelay          = 100L // 0.1 second
        var maxDelay        = 1000L // 1 second
        var factor: Double  = 2.0
        var resultWrapper: ResultWrapper<UpdatePatientDataResponse>? = null
        var resultValue: UpdatePatientDataResponse? = null
        var msg: String? = ""
        var code = 0
        var errorCode = ErrorStatusCode.Unknown
        var errorStateCode = ErrorStateCode.Unknown
        var modelName = UpdatePatientDataResponse::class.java.simpleName
        val RuntimeC100 = "讀取失敗，請聯絡客服專員" // read error 或 ssl handshake timed out
        val RuntimeC200 = "請確認您的網路連線"
        val RuntimeC300 = "連線逾時，請聯絡客服專員" // 訊息含 timeout
        val Socket408 = ErrorCodes.SocketTimeOut.code

        while (repeatTimes < maxRetries) {
            Timber.d("Repeat_safeApiCall: repeat times is $repeatTimes")
            try {
                val successCode = ErrorCodes.SuccessCode.code
                resultValue = networkComponent.medNetCareService()
                    .insertPatientData(accessToken, request)
                // resultValue may be null if the service returns no body. It is still wrapped as
                // Success.
                resultWrapper = ResultWrapper.Success(successCode, resultValue)
                break
            } catch (e: Throwable) {

                if (e is IOException) {
                    msg = e.message ?: "" //Stryker disable next-line all
                    Timber.d("$modelName got IOException error: name $modelName, code: ${msg.lowercase()}, stack trace is $e")
                    errorCode = ErrorStatusCode.IOExceptionError
                    errorStateCode = ErrorStateCode.NetWork
                    // The "timeout" check runs first, so a message containing both it and "read
                    // error" gets RuntimeC300. "ssl handshake timed out" does not contain
                    // "timeout" and falls through to RuntimeC100.
                    msg = if(msg.lowercase().contains("timeout")) RuntimeC300 else (if(msg.lowercase().contains("read error") || msg.lowercase().contains("ssl handshake timed out")) RuntimeC100 else RuntimeC200)
                } else if (e is HttpException) {
                    code = e.code()
                    errorStateCode = ErrorStateCode.Http
                    val errorResponse = when ( e.code()) {
                        400 -> ErrorStatusCode.Status400
                        500 -> ErrorStatusCode.Status500
                        700 -> ErrorStatusCode.Status700
                        else -> ErrorStatusCode.Unknown
                    }
                    // This can be null when the response or its body is absent. GenericError then
                    // carries a null message.
                    msg = e.response()?.errorBody()?.string() //Stryker disable next-line all
                    Timber.e("$modelName got Http exception code: name $modelName, code: $code error: $msg, stack trace is ${e.stackTrace.toString()}")
                    resultWrapper = ResultWrapper.GenericError(code, msg, errorStateCode, errorResponse)
                    break
                } else if (e is SocketTimeoutException) { //Stryker disable next-line all
                    code = Socket408
                    errorCode  = ErrorStatusCode.TimeOut
                    errorStateCode  = ErrorStateCode.Socket
                    msg  = e.message //Stryker disable next-line all
                    Timber.e("$modelName got socket timeout exception code: name $modelName, code: $code error: $msg, stack trace is ${e.stackTrace.toString()}")
                    msg = "網路連線逾時"
                } else {
                    code = ErrorCodes.UnknownError.code
                    errorCode  = ErrorStatusCode.Unknown
                    errorStateCode  = ErrorStateCode.Unknown
                    msg  = e.message //Stryker disable next-line all
                    Timber.e("$modelName got unknown exception code: $code error: $msg")
                    Timber.e("safeApiCall: show stack trace is ${e.stackTraceToString()}")
                    msg = "未知的錯誤"
                }
            }

            // Back off and wait again
            delay(initialDelay)
            // Doubles the wait and caps it at maxDelay: 100 ms, then 200 ms. With maxRetries = 2,
            // the cap of 1000 ms is never reached.
            initialDelay = (initialDelay * factor).toLong().coerceAtMost(maxDelay)
            repeatTimes += 1
        }
        // Only reached when every attempt failed with a non-HTTP error. An HTTP error breaks early
        // with repeatTimes below maxRetries, so its own GenericError is kept.
        if (repeatTimes == maxRetries) {
            resultWrapper = ResultWrapper.GenericError(code, msg, errorStateCode, errorCode)
        }
        // Any error result ends here as null. Callers get only the response body on success, and
        // the error details are not passed back.
        return (resultWrapper as? ResultWrapper.Success)?.value
    }

}
