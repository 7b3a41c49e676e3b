package com.zenlevio.mednetcare.models

import com.zenlevio.android_med_utils.objects.ErrorStateCode
import com.zenlevio.android_med_utils.objects.ErrorStatusCode
import com.zenlevio.data.requests.GetHospitalDataRequest
import com.zenlevio.data.responses.GetHospitalDataResponse
import com.zenlevio.dto.di.getNetworkComponent
import com.zenlevio.dto.objects.ErrorCodes
import com.zenlevio.dto.objects.ResultWrapper
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.Locale
import kotlin.math.min
import kotlinx.coroutines.delay
import retrofit2.HttpException
import timber.log.Timber

/**
 * Fetches hospital data with a short retry loop and exponential backoff between attempts.
 */
class MedNetCareModel {

    /**
     * Get hospital data
     * @return GetHospitalDataResponse
     */
    suspend fun getHospitalData(
        accessToken: String
    ): GetHospitalDataResponse? {
        // Backoff starts at 100 ms and doubles after each failed attempt, capped at maxDelay; with
        // two attempts the waits are 100 ms and then 200 ms.
        var delayTime = 100L
        val maxDelay = 1000L
        val factor = 2.0

        // Total number of attempts, not retries after the first.
        val repeat = 2
        var errorCode = 0
        var errorMessage = ""
        var errorStateCode = ErrorStateCode.Unknown
        var errorStatusCode = ErrorStatusCode.Unknown

        val hintName = GetHospitalDataResponse::class.java.simpleName

        for (i in 0 until repeat){
            Timber.d("Repeat_safeApiCall: repeat times is $i")
            runCatching {
                getNetworkComponent().medNetCareService()
                    .getHospitalData(
                        accessToken = accessToken,
                        getHospitalDataRequest = GetHospitalDataRequest()
                    )
            }.onSuccess {
                // The first successful call returns straight away and ends the loop.
                return ResultWrapper.Success(
                    code =  ErrorCodes.SuccessCode.code,
                    value = it
                ).value
            }.onFailure { error ->
                when (error) {
                    is IOException -> {
                        // A null message becomes an empty string, so it falls through to the
                        // generic network message.
                        val errorText = error.message?.lowercase(Locale.ROOT) ?: ""
                        // Order matters: "timeout" is checked first, so any message containing it
                        // gets the timeout text, even "ssl handshake timed out" text that also
                        // says timeout.
                        when {
                            errorText.contains("timeout") -> {
                                errorStatusCode = ErrorStatusCode.IOExceptionError
                                errorStateCode = ErrorStateCode.NetWork
                                errorMessage = "連線逾時，請聯絡客服專員"
                            }
                            errorText.contains("read error") || errorText.contains("ssl handshake timed out") -> {
                                errorStatusCode = ErrorStatusCode.IOExceptionError
                                errorStateCode = ErrorStateCode.NetWork
                                errorMessage = "讀取失敗，請聯絡客服專員" // "SSL handshake timed out." or "The read error"
                            }
                            else ->{
                                errorStatusCode = ErrorStatusCode.IOExceptionError
                                errorStateCode = ErrorStateCode.NetWork
                                errorMessage = "請確認您的網路連線"
                            }
                        }
                        Timber.d("$hintName got IOException error: name $hintName, code: $errorText, stack trace is $error")
                    }
                    is HttpException -> {
                        // This local shadows the outer errorCode, so the outer value is left
                        // unchanged.
                        val errorCode = error.code()
                        Timber.e("$hintName got Http exception code: name $hintName, code: $errorCode error: ${error.response()?.errorBody()?.string()}, stack trace is ${error.stackTrace}")
                        // HTTP errors end the call at once with null and are not retried.
                        return null
                    }
                    is SocketTimeoutException -> {
                        errorCode = ErrorCodes.SocketTimeOut.code
                        errorStatusCode = ErrorStatusCode.TimeOut
                        errorStateCode = ErrorStateCode.Socket
                        errorMessage = "網路連線逾時"
                        Timber.e("$hintName got socket timeout exception code: name $hintName, code: $errorCode error: ${error.message}, stack trace is ${error.stackTrace}")
                    }
                    else -> {
                        errorCode = ErrorCodes.UnknownError.code
                        errorStatusCode = ErrorStatusCode.Unknown
                        errorStateCode = ErrorStateCode.Unknown
                        Timber.e("$hintName got unknown exception code: $errorCode error: ${error.message}")
                        Timber.e("safeApiCall: show stack trace is ${error.stackTraceToString()}")

                        errorMessage = "未知的錯誤"
                    }
                }
                // The wait also runs after the last failed attempt, before the final null is
                // returned.
                delay(delayTime)
                delayTime = min((delayTime * factor).toLong(), maxDelay)
            }
        }

        // Reached only when every attempt failed without an HTTP error; the error fields set above
        // are not returned to the caller.
        return null
    }
}
