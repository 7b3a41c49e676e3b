package com.zenlevio.mednetcare.models

import com.zenlevio.android_med_utils.objects.ErrorStateCode
import com.zenlevio.android_med_utils.objects.ErrorStatusCode
import com.zenlevio.data.requests.GetPatientDataMergeGeneralDataRequest
import com.zenlevio.data.responses.GetPatientDataMergeGeneralDataResponse
import com.zenlevio.dto.di.getNetworkComponent
import com.zenlevio.dto.objects.ErrorCodes
import com.zenlevio.dto.objects.ResultWrapper
import java.io.IOException
import java.net.SocketTimeoutException
import kotlinx.coroutines.delay
import retrofit2.HttpException
import timber.log.Timber

/**
 * Calls the patient-data service and retries failed attempts after a growing pause; an HTTP error
 * status ends the loop at once.
 */
class MedNetCareModel {

    // Tries the request up to `times` times with a growing delay between attempts;
    // returns null on an HTTP error or once every attempt has failed.
    suspend fun getPatientData(
        accessToken: String,
        patientId: String
    ): GetPatientDataMergeGeneralDataResponse? {
        // These hold the details of the most recent failure, so after the loop they describe only
        // the last attempt.
        var errorCode = 0
        var errorState: ErrorStateCode = ErrorStateCode.Unknown
        var errorStatus: ErrorStatusCode = ErrorStatusCode.Unknown
        var errorMessage = ""

        val errorName = GetPatientDataMergeGeneralDataResponse::class.java.simpleName
        var repeatTimes = 0
        val times = 2
        var currentDelay = 100L
        val max = 1000L
        val factor = 2.0

        // With times = 2 there are at most two attempts, and each failed attempt is followed by a
        // pause, including the last one.
        while (repeatTimes < times) {
            Timber.d("Repeat_safeApiCall: repeat times is $repeatTimes")
            try {
                val successCode = ErrorCodes.SuccessCode.code
                val response = getNetworkComponent().medNetCareService().getPatientDataMergeGeneralData(
                    accessToken,
                    GetPatientDataMergeGeneralDataRequest(patientId)
                )

                return ResultWrapper.Success(
                    successCode,
                    response
                ).value
            } catch (e: Throwable) {
                // The branches are tried in order, so an exception type is handled by the first
                // branch whose type it matches.
                when (e) {
                    is IOException -> {
                        errorStatus = ErrorStatusCode.IOExceptionError
                        errorState = ErrorStateCode.NetWork

                        fun setErrorMsg(log: String): String {
                            val msg = "讀取失敗，請聯絡客服專員"
                            // The checks run against the lowercased message, so these lowercase
                            // keywords match regardless of the original casing. "timeout" is
                            // checked first and takes precedence.
                            return if (log.contains("timeout")) "連線逾時，請聯絡客服專員"
                            else if (log.contains("read error") || log.contains("ssl handshake timed out")) msg
                            else "請確認您的網路連線"
                        }
                        // A missing message becomes "", which matches no keyword and falls through
                        // to the connection-check text.
                        val exceptionMsg = (e.message ?: "").lowercase()

                        errorMessage = setErrorMsg(exceptionMsg)
                        Timber.d("$errorName got IOException error: name $errorName, code: $exceptionMsg, stack trace is $e")
                    }

                    is HttpException -> {
                        // Only 400, 500 and 700 have a specific status; any other code maps to
                        // Unknown.
                        errorCode = e.code()
                        errorState = ErrorStateCode.Http
                        errorStatus = when (errorCode) {
                            400 -> ErrorStatusCode.Status400
                            500 -> ErrorStatusCode.Status500
                            700 -> ErrorStatusCode.Status700
                            else -> ErrorStatusCode.Unknown
                        }
                        val errorBody = e.response()?.errorBody()?.string()
                        Timber.e("$errorName got Http exception code: name $errorName, code: ${errorCode} error: $errorBody, stack trace is ${e.stackTrace}")
                        ResultWrapper.GenericError(
                            errorCode,
                            errorBody,
                            errorState,
                            errorStatus
                        )
                        // An HTTP error status returns at once without another attempt, since
                        // retrying is unlikely to change the server's answer.
                        return null
                    }

                    is SocketTimeoutException -> {
                        errorCode = ErrorCodes.SocketTimeOut.code
                        errorState = ErrorStateCode.Socket
                        errorStatus = ErrorStatusCode.TimeOut
                        errorMessage = "網路連線逾時"
                        Timber.e("$errorName got socket timeout exception code: name $errorName, code: ${errorCode} error: ${e.message}, stack trace is ${e.stackTrace}")
                    }

                    else -> {
                        errorCode = ErrorCodes.UnknownError.code
                        errorState = ErrorStateCode.Unknown
                        errorStatus = ErrorStatusCode.Unknown
                        errorMessage = "未知的錯誤"
                        Timber.e("$errorName got unknown exception code: ${errorCode} error: ${e.message}")
                        Timber.e("safeApiCall: show stack trace is ${e.stackTraceToString()}")
                    }
                }
            }
            // The pause grows by the factor and is capped at max: 100 ms after the first failure,
            // then 200 ms.
            delay(currentDelay)
            repeatTimes++
            currentDelay = (currentDelay * factor).toLong().coerceAtMost(max)
        }
        ResultWrapper.GenericError(errorCode, errorMessage, errorState, errorStatus)
        return null
    }

}
