package com.zenlevio.mednetcare.models

import com.zenlevio.android_med_utils.objects.ErrorStateCode
import com.zenlevio.android_med_utils.objects.ErrorStatusCode
import com.zenlevio.data.requests.UpdateCaregiverHandoverRecordRequest
import com.zenlevio.data.responses.CaregiverHandoverRecordResult
import com.zenlevio.data.responses.UpdateCaregiverHandoverRecordResponse
import com.zenlevio.dto.di.networkComponent
import com.zenlevio.dto.objects.ErrorCodes
import com.zenlevio.dto.objects.ResultWrapper
import java.io.IOException
import java.net.SocketTimeoutException
import kotlinx.coroutines.delay
import retrofit2.HttpException
import timber.log.Timber

class MedNetCareModel() {

    // Retries the update with a growing delay between attempts; any failure ends in a null response.
    suspend fun updateCaregiverHandoverRecord(
        accessToken: String,
        requirementListTimeId: String,
        data: CaregiverHandoverRecordResult
    ): UpdateCaregiverHandoverRecordResponse? {
        val methodName = UpdateCaregiverHandoverRecordResponse::class.java.simpleName
        var delay = 100L // Initial delay of 100ms
        val maxDelay = 1000L // Maximum delay of 1000ms
        val multiplier = 2.0 // Multiplier for exponential backoff
        val repeatTimes = 2
        // These hold the most recent failure's details across attempts for the fallback result.
        var errorCode = 0
        var error = ""
        var errorState = ErrorStateCode.Unknown
        var errorStatus = ErrorStatusCode.Unknown
        val result: ResultWrapper<UpdateCaregiverHandoverRecordResponse> = run {
            // The attempt index starts at 0, so two repeats log 0 and 1.
            repeat(repeatTimes) { attempt ->
                Timber.d("Repeat_safeApiCall: repeat times is $attempt")
                try {
                    // A successful call leaves run through this label, which skips any remaining
                    // attempts and the fallback error below.
                    return@run ResultWrapper.Success(
                        code = ErrorCodes.SuccessCode.code,
                        value = networkComponent.medNetCareService().updateCaregiverHandoverRecord(
                            accessToken = accessToken,
                            UpdateCaregiverHandoverRecordRequest(
                                requirementListTimeId= requirementListTimeId,
                                data= data
                            )
                        )
                    )
                } catch (throwable: Throwable) {
                    when (throwable) {
                        is IOException -> {
                            errorStatus = ErrorStatusCode.IOExceptionError
                            errorState = ErrorStateCode.NetWork
                            // This local shadows the outer errorCode, so an IOException leaves the
                            // outer code at its earlier value. The lowercased message is what gets
                            // logged as "code" and matched against the phrases below.
                            val errorCode = throwable.message?.lowercase() ?: ""
                            error = if (errorCode.contains("timeout")) {
                                "連線逾時，請聯絡客服專員"
                            } else if (errorCode.contains("read error") || errorCode.contains("ssl handshake timed out")) {
                                "讀取失敗，請聯絡客服專員"
                            } else {
                                "請確認您的網路連線"
                            }
                            Timber.d("$methodName got IOException error: name $methodName, code: $errorCode, stack trace is $throwable")
                        }
                        is HttpException -> {
                            val code = throwable.code()
                            errorState = ErrorStateCode.Http
                            errorStatus = when(code){
                                400-> ErrorStatusCode.Status400
                                500-> ErrorStatusCode.Status500
                                700-> ErrorStatusCode.Status700
                                else -> ErrorStatusCode.Unknown
                            }
                            val errorResponse = throwable.response()?.errorBody()?.string()
                            Timber.e("$methodName got Http exception code: name $methodName, code: $code error: $errorResponse, stack trace is ${throwable.stackTrace}")
                            // HTTP errors return at once and are not retried, since the server
                            // already answered.
                            return@run ResultWrapper.GenericError(code, error = errorResponse, errorState, errorStatus)
                        }
                        is SocketTimeoutException -> {
                            errorCode = ErrorCodes.SocketTimeOut.code
                            errorStatus = ErrorStatusCode.TimeOut
                            errorState = ErrorStateCode.Socket
                            Timber.e("$methodName got socket timeout exception code: name $methodName, code: $errorCode error: ${throwable.message}, stack trace is ${throwable.stackTrace}")
                            error = "網路連線逾時"
                        }
                        else -> {
                            errorCode = ErrorCodes.UnknownError.code
                            errorStatus = ErrorStatusCode.Unknown
                            errorState = ErrorStateCode.Unknown
                            Timber.e("$methodName got unknown exception code: $errorCode error: ${throwable.message}")
                            Timber.e("safeApiCall: show stack trace is ${throwable.stackTraceToString()}")
                            error = "未知的錯誤"
                        }
                    }
                }
                // The delay also runs after the final failed attempt, so two failures wait 100 ms
                // and then 200 ms before returning.
                delay(delay)
                // Doubling goes 100, 200, 400, 800, then is capped at 1000. With only two attempts
                // the cap is never reached.
                delay = (delay * multiplier).toLong().coerceAtMost(maxDelay)
            }
            // This is reached only when every attempt threw something other than HttpException. It
            // carries the state set by the last failure.
            ResultWrapper.GenericError(errorCode, error, errorState, errorStatus)
        }

        // Every error case collapses to null, so callers cannot tell a failure's kind from the
        // return value. The NetworkError branch keeps the when exhaustive even though this method
        // never builds one.
        return when (result) {
            is ResultWrapper.Success -> (result as ResultWrapper.Success<UpdateCaregiverHandoverRecordResponse>).value
            is ResultWrapper.NetworkError -> null
            is ResultWrapper.GenericError -> null
        }
    }

}
