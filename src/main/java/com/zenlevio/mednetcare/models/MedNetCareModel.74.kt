package com.zenlevio.mednetcare.models

import com.zenlevio.android_med_utils.objects.ErrorStateCode
import com.zenlevio.android_med_utils.objects.ErrorStatusCode
import com.zenlevio.data.responses.GetCaregiverTimeResponse
import com.zenlevio.dto.di.networkComponent
import com.zenlevio.dto.objects.ErrorCodes
import com.zenlevio.dto.objects.ResultWrapper
import java.io.IOException
import java.net.SocketTimeoutException
import kotlinx.coroutines.delay
import retrofit2.HttpException
import timber.log.Timber

class MedNetCareModel {

    /**
     * Function Name:getCaregiverTime
     * Note: retries the request with a growing delay; returns null when the call does not succeed
     */
    suspend fun getCaregiverTime(accessToken:String, careGiverId: String, dayBy: String): GetCaregiverTimeResponse?{
        // The block yields a ResultWrapper: Success returns straight out of the repeat, and any
        // other outcome falls through to the GenericError after the loop.
        val wrapper = run {
            val targetName = GetCaregiverTimeResponse::class.java.simpleName
            // Two attempts in total. With the backoff below, the waits are 100 ms and then 200 ms,
            // and the 1000 ms cap is never reached at this count.
            val repeatTimes = 2
            var error_code: Int= 0
            var error:String= ""
            var error_status_code = ErrorStatusCode.Unknown
            var error_state_code = ErrorStateCode.Unknown
            val mathPower = 2.0
            var backoffMills: Long = 100L
            // The counter "it" starts at 0, so the log shows 0 and then 1.
            repeat(repeatTimes) {
                Timber.d("Repeat_safeApiCall: repeat times is " + it)
                try {
                    val code = ErrorCodes.SuccessCode.code
                    // A successful call exits the whole run block at once, so no delay follows it.
                    val retVal = networkComponent.medNetCareService().getCaregiverTime(accessToken, careGiverId, dayBy)
                    return@run ResultWrapper.Success(code, retVal)
                } catch (e: Throwable) {
                    when (e) {
                        is IOException -> {
                            error_state_code = ErrorStateCode.NetWork
                            error_status_code = ErrorStatusCode.IOExceptionError
                            // A null message becomes an empty string, so the contains checks below
                            // never throw.
                            val lowCaseStr = e.message?.lowercase() ?: ""
                            error = "讀取失敗，請聯絡客服專員"
                            // Timeout is matched before the other phrases, so a message containing
                            // both gets the timeout text.
                            if (lowCaseStr.contains("timeout")) {
                                error = "連線逾時，請聯絡客服專員"
                            } else if (lowCaseStr.contains("read error") || lowCaseStr.contains("ssl handshake timed out")) {
                                error =
                                    "讀取失敗，請聯絡客服專員"
                            } else {
                                error = "請確認您的網路連線"
                            }
                            Timber.d("$targetName got IOException error: name $targetName, code: $lowCaseStr, stack trace is $e")
                        }

                        is HttpException -> {
                            // This local hides the outer error_code, so the value assigned here
                            // reaches only the GenericError built in this branch.
                            val error_code = e.code()
                            error_state_code = ErrorStateCode.Http
                            error_status_code = when (error_code) {
                                400 -> ErrorStatusCode.Status400
                                500 -> ErrorStatusCode.Status500
                                700 -> ErrorStatusCode.Status700
                                else -> ErrorStatusCode.Unknown
                            }
                            // The error body is read into a string for both the log and the
                            // returned error.
                            val errorBody = e.response()?.errorBody()?.string()
                            Timber.e("$targetName got Http exception code: name $targetName, code: $error_code error: $errorBody, stack trace is ${e.stackTrace}")
                            // An HTTP error status returns at once and skips the remaining
                            // attempts and the delay.
                            return@run ResultWrapper.GenericError(
                                error_code,
                                errorBody,
                                error_state_code,
                                error_status_code
                            )
                        }

                        is SocketTimeoutException -> {
                            error_code = ErrorCodes.SocketTimeOut.code
                            error_status_code = ErrorStatusCode.TimeOut
                            error_state_code = ErrorStateCode.Socket
                            error = e.message.toString()
                            Timber.e("$targetName got socket timeout exception code: name $targetName, code: $error_code error: $error, stack trace is ${e.stackTrace}")
                            error = "網路連線逾時"
                        }

                        else -> {
                            error_code = ErrorCodes.UnknownError.code
                            error_status_code = ErrorStatusCode.Unknown
                            error_state_code = ErrorStateCode.Unknown
                            error = e.message.toString()
                            Timber.e("$targetName got unknown exception code: $error_code error: $error")
                            Timber.e("safeApiCall: show stack trace is ${e.stackTraceToString()}")
                            error = "未知的錯誤"
                        }
                    }
                }
                // The delay also runs after the last failed attempt, before the GenericError is
                // returned.
                delay(backoffMills)
                // Doubles the wait each round: 100 becomes 200, then 400, capped at 1000.
                backoffMills = (backoffMills * mathPower).toLong().coerceAtMost(1000L)
            }
            ResultWrapper.GenericError(error_code, error, error_state_code,error_status_code)
        }
        // Callers see only the response or null. Every GenericError detail is dropped here.
        return when (wrapper) {
            is ResultWrapper.Success -> wrapper.value
            else -> null
        }
    }
}
