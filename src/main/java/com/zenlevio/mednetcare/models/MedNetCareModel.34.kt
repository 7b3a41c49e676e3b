package com.zenlevio.mednetcare.models

import com.zenlevio.android_med_utils.objects.ErrorStateCode
import com.zenlevio.android_med_utils.objects.ErrorStatusCode
import com.zenlevio.data.requests.UpdatePatientDataRequest
import com.zenlevio.data.responses.UpdatePatientDataResponse
import com.zenlevio.dto.di.networkComponent
import com.zenlevio.dto.objects.ErrorCodes
import com.zenlevio.dto.objects.ResultWrapper
import kotlinx.coroutines.delay
import retrofit2.HttpException
import timber.log.Timber
import java.io.IOException
import java.net.SocketTimeoutException

class MedNetCareModel {
    /**
     * Updates the patient data.
     *
     * @param accessToken The access token.
     * @param request The updated patient data request.
     * @return The response, or null if the call failed.
     */
    suspend fun updatePatientData(accessToken: String, request: UpdatePatientDataRequest): UpdatePatientDataResponse? {
        // Network and HTTP failures both come back as null, so callers cannot tell them apart from
        // the return value.
        val result = safeApiCall<UpdatePatientDataResponse> {
            networkComponent.medNetCareService().updatePatientData(accessToken = accessToken, patientInfoRequest = request)
        }
        return when (result) {
            is ResultWrapper.Success -> {
                result.value
            }

            is ResultWrapper.NetworkError -> {
                null
            }

            is ResultWrapper.GenericError -> {
                null
            }
        }
    }

    /**
     * Calls the given API and returns the result.
     *
     * @param T The type of the result.
     * @param allowRetry A flag indicating whether to allow retries. Default is true.
     * @param apiCall The function to call the API.
     * @return The result of the API call.
     */
    private suspend inline fun <reified T : Any> safeApiCall(
        allowRetry: Boolean = true,
        crossinline apiCall: suspend () -> T
    ): ResultWrapper<T> {
        // The reified type's simple name prefixes every log line so failures can be traced to the
        // response type.
        val tag = T::class.java.simpleName
        var currentDelay: Long = 100
        val maxDelay: Long = 1000
        // With retries allowed, the loop makes 2 attempts in total, not an initial call plus 2
        // retries.
        val retryTimes = if (allowRetry) 2 else 0
        val factor: Double = 2.0
        val httpExceptionStateCode = ErrorStateCode.Http
        val ioExceptionStateCode = ErrorStateCode.NetWork
        val socketTimeoutStateCode = ErrorStateCode.Socket
        val unknownExceptionStateCode = ErrorStateCode.Unknown

        // These hold the state of the latest failure only; whatever the last attempt set is what
        // gets reported after the loop.
        var errorStateCode = unknownExceptionStateCode
        var errorMessage = ""
        var httpErrorCode = ErrorStatusCode.Unknown
        var unknownErrorCode = 0
        for (i in 0 until retryTimes) {

            Timber.d("Repeat_safeApiCall: repeat times is $i")
            try {
                val originalData = apiCall()
                return ResultWrapper.Success(ErrorCodes.SuccessCode.code, originalData)
            } catch (exception: Throwable) {
                when (exception) {
                    is IOException -> {
                        httpErrorCode = ErrorStatusCode.IOExceptionError
                        errorStateCode = ioExceptionStateCode
                        val errorMessageTag: String = exception.message ?: ""
                        // Matching is on the lowercased message, so "Timeout" and "TIMEOUT" also
                        // count. "ssl handshake timed out" does not contain "timeout" and falls to
                        // the read-failure branch.
                        val messageTimeout = errorMessageTag.lowercase().contains("timeout")
                        when {
                            messageTimeout -> {
                                errorMessage = "連線逾時，請聯絡客服專員"
                            }

                            errorMessageTag.lowercase().contains("read error") ||
                                    errorMessageTag.lowercase().contains("ssl handshake timed out") -> {
                                errorMessage = "讀取失敗，請聯絡客服專員"
                            }

                            else -> {
                                errorMessage = "請確認您的網路連線"
                            }
                        }

                        Timber.d("$tag got IOException error: name $tag, code: ${errorMessageTag.lowercase()}, stack trace is $exception")
                    }

                    is HttpException -> {
                        httpErrorCode = when (exception.code()) {
                            400 -> ErrorStatusCode.Status400
                            500 -> ErrorStatusCode.Status500
                            700 -> ErrorStatusCode.Status700
                            else -> ErrorStatusCode.Unknown
                        }

                        val code = exception.code()
                        // The error body stream can be read only once, so it is captured here for
                        // both the log and the result.
                        val error = exception.response()?.errorBody()?.string()

                        Timber.e("$tag got Http exception code: name $tag, code: $code error: $error, stack trace is ${exception.stackTrace}")
                        return ResultWrapper.GenericError(code, error, httpExceptionStateCode, httpErrorCode)
                    }

                    is SocketTimeoutException -> {
                        httpErrorCode = ErrorStatusCode.TimeOut
                        errorStateCode = socketTimeoutStateCode
                        unknownErrorCode = ErrorCodes.SocketTimeOut.code
                        val error = exception.message

                        Timber.e("$tag got socket timeout exception code: name $tag, code: $unknownErrorCode error: $error, stack trace is ${exception.stackTrace}")

                        errorMessage = "網路連線逾時"
                    }

                    else -> {
                        unknownErrorCode = ErrorCodes.UnknownError.code
                        httpErrorCode = ErrorStatusCode.Unknown
                        errorStateCode = unknownExceptionStateCode
                        val errorMsg = exception.message

                        Timber.e("$tag got unknown exception code: $unknownErrorCode error: $errorMsg")
                        Timber.e("safeApiCall: show stack trace is ${exception.stackTraceToString()}")

                        errorMessage = "未知的錯誤"
                    }
                }
            }

            // Wait before the next attempt, doubling the delay up to maxDelay.
            delay(currentDelay)
            // The delay doubles up to the cap: 100, 200, 400, 800, then 1000 ms. With 2 attempts,
            // only 100 and 200 are used. The wait also runs after the final failed attempt, before
            // the error is returned.
            currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
        }

        // This is reached only when every attempt ended in a non-HTTP exception, or when no
        // attempt ran.
        return ResultWrapper.GenericError(unknownErrorCode, errorMessage, errorStateCode, httpErrorCode)
    }
}
