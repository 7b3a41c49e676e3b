package com.zenlevio.mednetcare.models

import com.zenlevio.android_med_utils.objects.ErrorStateCode
import com.zenlevio.android_med_utils.objects.ErrorStatusCode
import com.zenlevio.data.requests.UploadQuestionnaireRequest
import com.zenlevio.data.responses.UpdateServiceAreasResponse
import com.zenlevio.dto.di.networkComponent
import com.zenlevio.dto.objects.ErrorCodes
import com.zenlevio.dto.objects.ResultWrapper
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.Locale
import kotlinx.coroutines.delay
import retrofit2.HttpException
import timber.log.Timber

class MedNetCareModel {
    /**
     * Any failure, including an HTTP error, is returned as null, so callers cannot tell one
     * failure from another.
     */
    suspend fun uploadQuestionnaire(accessToken: String, request: UploadQuestionnaireRequest): UpdateServiceAreasResponse? {
        val response1 = safeApiCall<UpdateServiceAreasResponse>(UpdateServiceAreasResponse::class.java) {
            networkComponent.medNetCareService().uploadQuestionnaire(accessToken, request)
        }
        return when (response1) {
            is ResultWrapper.Success -> response1.value
            else -> null
        }
    }

    // Retries the call with a growing delay and maps each error to a status and a message.
    protected suspend fun <T> safeApiCall(c: Class<T>, apiCall: suspend () -> T): ResultWrapper<T> {
        // With two attempts the waits are 100 ms, then 200 ms. A longer loop would go 400, 800 and
        // then stay capped at 1000.
        var delayTime = 100L
        val delayRatio = 2.0
        val delayMaxTime = 1000L
        // This keeps its last value until a branch assigns it. An IOException never assigns it, so
        // after one the error code returned is 0.
        var errorCode = 0
        var errorStatusCode = ErrorStatusCode.Unknown
        var errorState = ErrorStateCode.Unknown
        var errorMessage = ""

        // This is the total number of attempts, not extra retries after the first. The function
        // only returns Success or GenericError.
        val retryTimes = 2

        for (i in 0 until retryTimes) {
            Timber.d("Repeat_safeApiCall: repeat times is $i")
            val exceptionInstance = try {
                //If no error, it will be returned immediately, and if there is an error, will go to catch
                return ResultWrapper.Success(ErrorCodes.SuccessCode.code, apiCall.invoke())
            } catch (t: Throwable) {
                t
            }

            when (exceptionInstance) {
                is IOException -> {
                    errorStatusCode = ErrorStatusCode.IOExceptionError
                    errorState = ErrorStateCode.NetWork
                    // Locale.ROOT keeps the lowercasing the same on every device locale, so the
                    // English keyword checks below still match.
                    val ieMessage = (exceptionInstance.message ?: "").lowercase(Locale.ROOT)

                    errorMessage = when {
                        // "timeout" is checked first, so a message with both "timeout" and "read
                        // error" gets the timeout text.
                        ieMessage.contains("timeout") -> {
                            "連線逾時，請聯絡客服專員"
                        }
                        ieMessage.contains("read error") || ieMessage.contains("ssl handshake timed out") -> {
                            "讀取失敗，請聯絡客服專員"
                        }
                        else -> {
                            "請確認您的網路連線"
                        }
                    }
                    Timber.d(c.simpleName + " got IOException error: " +
                            "name " + c.simpleName + ", code: " + ieMessage + ", stack trace is " + exceptionInstance
                    )
                }

                // Any HTTP error from server
                is HttpException -> {
                    // The error body can be read only once, so the string is captured here and
                    // reused for both the log and the result.
                    val errorBodyResponse =
                        exceptionInstance.response()?.errorBody()?.string() // convert errorBody to string
                    val errorBodyCode =
                        exceptionInstance.code() // http status code of the error
                    errorState = ErrorStateCode.Http
                    errorStatusCode = when (errorBodyCode) {
                        400 -> ErrorStatusCode.Status400
                        500 -> ErrorStatusCode.Status500
                        700 -> ErrorStatusCode.Status700
                        else -> ErrorStatusCode.Unknown
                    }

                    Timber.e(
                        c.simpleName + " got Http exception code: " +
                                "name " + c.simpleName + ", code: " + errorBodyCode + " error: " + errorBodyResponse + ", stack trace is " + exceptionInstance.stackTrace
                    )
                    // HTTP errors return at once without retrying, since the server has already
                    // answered.
                    return ResultWrapper.GenericError(errorBodyCode, errorBodyResponse, errorState, errorStatusCode)
                }

                is SocketTimeoutException -> {
                    errorCode = ErrorCodes.SocketTimeOut.code
                    errorStatusCode = ErrorStatusCode.TimeOut
                    errorState = ErrorStateCode.Socket
                    errorMessage = "網路連線逾時"
                    Timber.e(
                        c.simpleName + " got socket timeout exception code: " +
                                "name " + c.simpleName + ", code: " + errorCode + " error: " + exceptionInstance.message + ", stack trace is " + exceptionInstance.stackTrace
                    )
                }
                else -> {
                    errorCode = ErrorCodes.UnknownError.code
                    errorStatusCode = ErrorStatusCode.Unknown
                    errorState = ErrorStateCode.Unknown
                    errorMessage = "未知的錯誤"
                    Timber.e("${c.simpleName} got unknown exception code: $errorCode error: ${exceptionInstance.message}")
                    Timber.e("safeApiCall: show stack trace is ${exceptionInstance.stackTraceToString()}")
                }
            }

            // This wait also runs after the final attempt, which adds its delay before the error
            // result is returned.
            delay(delayTime)
            delayTime = (delayTime * delayRatio).toLong().coerceAtMost(delayMaxTime);
        }
        // This is reached only when every attempt threw something other than an HttpException. It
        // carries the state from the last failure only.
        return ResultWrapper.GenericError(errorCode, errorMessage, errorState, errorStatusCode)
    }
}
