package com.zenlevio.mednetcare.models

import com.zenlevio.android_med_utils.objects.ErrorStateCode
import com.zenlevio.android_med_utils.objects.ErrorStatusCode
import com.zenlevio.data.requests.GetSelfPatientForRequirementListRequest
import com.zenlevio.data.responses.GetSelfPatientForRequirementListResponse
import com.zenlevio.dto.di.getNetworkComponent
import com.zenlevio.dto.objects.ErrorCodes
import com.zenlevio.dto.objects.ResultWrapper
import java.io.IOException
import java.net.SocketTimeoutException
import kotlinx.coroutines.delay
import retrofit2.HttpException
import timber.log.Timber

/**
 * Fetches the caller's own patient record and returns null on any failure, so the error details
 * gathered here never reach the caller.
 */
class MedNetCareModel {
    suspend fun getSelfPatientData(accessToken: String):
            GetSelfPatientForRequirementListResponse? {
        // These hold the last failure seen and become the final GenericError once every attempt
        // has failed.
        var errCode = 0
        var errString = ""
        var errStatusCode = ErrorStatusCode.Unknown
        var errStateCode = ErrorStateCode.Unknown
        val moduleName = GetSelfPatientForRequirementListResponse::class.java.simpleName
        // Two attempts in all, not two retries after a first call.
        val maxRetries = 2
        // The wait doubles after each failed attempt and is capped at maxDelay: 100 ms after the
        // first and 200 ms after the second, leaving currentDelay at 400.
        var currentDelay = 100L
        val maxDelay = 1000L
        val factor = 2.0

        // Retries with exponential backoff; an HTTP error ends the retries at once.
        val result: ResultWrapper<GetSelfPatientForRequirementListResponse> = run {
            repeat(maxRetries){
                Timber.d("Repeat_safeApiCall: repeat times is $it")

                try {
                    val successCode = ErrorCodes.SuccessCode.code
                    val response =
                        getNetworkComponent().medNetCareService().getSelfPatientForRequirementList(accessToken, GetSelfPatientForRequirementListRequest())
                    // A successful call leaves run at once, skipping the delay and any further
                    // attempts.
                    return@run ResultWrapper.Success(successCode, response)
                }  catch (throwable: Throwable) {
                    when (throwable) {
                           is IOException -> {
                               errStatusCode = ErrorStatusCode.IOExceptionError
                               errStateCode = ErrorStateCode.NetWork
                               // A null message becomes an empty string, so a message-less
                               // IOException gets the generic network text below.
                               val errCodeTag = (throwable.message ?: "").lowercase()
                               val bIsTimeOut = errCodeTag.contains("timeout")
                               errString = "讀取失敗，請聯絡客服專員"
                               // Timeout wins first; "read error" and SSL handshake timeouts keep
                               // the generic read-failure text; anything else asks the user to
                               // check the connection.
                               if (bIsTimeOut)
                                   errString = "連線逾時，請聯絡客服專員"
                               else if (!errCodeTag.contains("read error") &&
                                   !errCodeTag.contains("ssl handshake timed out")
                               )
                                   errString = "請確認您的網路連線"

                               Timber.d("$moduleName got IOException error: name $moduleName, code: $errCodeTag, stack trace is $throwable")
                            }
                            is HttpException -> {
                                // The error body is read here, before logging and returning, and
                                // may be null when there is no response.
                                val error = throwable.response()?.errorBody()?.string()
                                val code = throwable.code()
                                errStateCode = ErrorStateCode.Http

                                errStatusCode = when(code) {
                                    400 -> ErrorStatusCode.Status400
                                    500 -> ErrorStatusCode.Status500
                                    700 -> ErrorStatusCode.Status700
                                    else -> {
                                        ErrorStatusCode.Unknown
                                    }
                                }

                                Timber.e("$moduleName got Http exception code: name $moduleName, code: $code error: $error, stack trace is ${throwable.stackTrace}")
                                // An HTTP error is a server answer, so it returns straight away
                                // without another attempt.
                                return@run ResultWrapper.GenericError(code, error, errStateCode, errStatusCode)
                            }

                            is SocketTimeoutException -> {
                                errCode = ErrorCodes.SocketTimeOut.code
                                val error = throwable.message
                                errStatusCode = ErrorStatusCode.TimeOut
                                errStateCode = ErrorStateCode.Socket

                                Timber.e("$moduleName got socket timeout exception code: name $moduleName, code: $errCode error: $error, stack trace is ${throwable.stackTrace}")
                                errString = "網路連線逾時"
                            }

                            else -> {
                                errCode = ErrorCodes.UnknownError.code
                                val error = throwable.message
                                errStatusCode = ErrorStatusCode.Unknown
                                errStateCode = ErrorStateCode.Unknown

                                Timber.e("$moduleName got unknown exception code: $errCode error: $error")
                                Timber.e("safeApiCall: show stack trace is ${throwable.stackTraceToString()}")
                                errString = "未知的錯誤"
                            }
                        }
                }

                // This wait also runs after the final failed attempt, before the error result is
                // built.
                delay(currentDelay)
                currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
            }
            // This is reached only when every attempt threw a non-HTTP error, and it carries the
            // details of the last one.
            ResultWrapper.GenericError(errCode, errString, errStateCode, errStatusCode)
        }

        return when (result) {
            is ResultWrapper.Success -> result.value
            else -> null
        }
    }


}
