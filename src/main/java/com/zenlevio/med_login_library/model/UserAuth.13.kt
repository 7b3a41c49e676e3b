package com.zenlevio.med_login_library.model

import com.zenlevio.android_med_utils.objects.ErrorStateCode
import com.zenlevio.android_med_utils.objects.ErrorStatusCode
import com.zenlevio.data.normal.ForgotEmailTransfer
import com.zenlevio.data.responses.ForgetPasswordResponse
import com.zenlevio.dto.di.networkComponent
import com.zenlevio.dto.objects.ErrorCodes
import com.zenlevio.dto.objects.ResultWrapper
import kotlinx.coroutines.delay
import retrofit2.HttpException
import timber.log.Timber
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.Locale

class UserAuth() {

    @Suppress("TooGenericExceptionCaught")
    suspend fun getForgetPassword(email: String): ForgotEmailTransfer {
        var errorMessage = ""
        var errorCode = 0
        var errorStateCode = ErrorStateCode.Unknown
        var errorStatusCode = ErrorStatusCode.Unknown
        // Set only on success or HTTP error, and either one ends the loop.
        var callResult: ResultWrapper? = null

        val tag = ForgetPasswordResponse::class.java.simpleName
        Timber.d("Get forget password email is $email")

        // Call api and handle response.
        // Failed calls are retried with a growing delay; an HTTP error ends the retries at once.
        val times = 2
        val maxDelay = 1000L
        val factor = 2.0
        var currentDelay = 100L
        var attempt = 0
        // At most `times` calls are made; each failure overwrites the error fields, so only the
        // last failure is reported.
        while (attempt < times) {
            Timber.d("Repeat_safeApiCall: repeat times is $attempt")
            try {
                val successCode = ErrorCodes.SuccessCode.code
                Timber.d("Forget password api start.")
                val accountApi = networkComponent
                    .accountService()
                val response = accountApi.getForgetPassword(email) as ForgetPasswordResponse
                callResult = ResultWrapper.Success(successCode, response)
                break
            } catch (exception: Throwable) {
                when (exception) {
                    is IOException -> {
                        errorStatusCode = ErrorStatusCode.IOExceptionError
                        errorStateCode = ErrorStateCode.NetWork
                        // Lowercasing with Locale.ROOT keeps the substring checks independent of
                        // the device language. A null message becomes empty and falls through to
                        // the generic connection text.
                        val catchMessage: String = (exception.message ?: "").lowercase(Locale.ROOT)
                        errorMessage = when {
                            catchMessage.contains("timeout") ->
                                "連線逾時，請聯絡客服專員"
                            catchMessage.contains("read error") ||
                                    catchMessage.contains("ssl handshake timed out") ->
                                "讀取失敗，請聯絡客服專員"
                            else -> "請確認您的網路連線"
                        }
                        Timber.d("$tag got IOException error: name $tag, code: $catchMessage, " +
                                "stack trace is $exception")
                    }

                    is HttpException -> {
                        val httpCode = exception.code()
                        // Only 400, 500 and 700 have their own status values; any other code maps
                        // to Unknown but is still kept as the numeric code.
                        val httpStatus = when (httpCode) {
                            400 -> ErrorStatusCode.Status400
                            500 -> ErrorStatusCode.Status500
                            700 -> ErrorStatusCode.Status700
                            else -> ErrorStatusCode.Unknown
                        }
                        // The error body is read into a string here and then logged and returned
                        // as the error text; it may be null when there is no response or body.
                        val errorStatus: String? = exception.response()?.errorBody()?.string()
                        Timber.e("$tag got Http exception code: name $tag, code: $httpCode " +
                                "error: $errorStatus, stack trace is ${exception.stackTrace}")
                        callResult = ResultWrapper.GenericError(
                            httpCode, errorStatus, ErrorStateCode.Http, httpStatus
                        )
                        // An HTTP error is a server answer rather than a transport failure, so it
                        // ends the loop without retrying and without the delay.
                        break
                    }

                    is SocketTimeoutException -> {
                        errorCode = ErrorCodes.SocketTimeOut.code
                        errorStatusCode = ErrorStatusCode.TimeOut
                        errorStateCode = ErrorStateCode.Socket
                        Timber.e("$tag got socket timeout exception code: name $tag, " +
                                "code: $errorCode error: ${exception.message}, " +
                                "stack trace is ${exception.stackTrace}")
                        errorMessage = "網路連線逾時"
                    }

                    else -> {
                        errorCode = ErrorCodes.UnknownError.code
                        errorStatusCode = ErrorStatusCode.Unknown
                        errorStateCode = ErrorStateCode.Unknown
                        Timber.e("$tag got unknown exception code: $errorCode error: ${exception.message}")
                        Timber.e("safeApiCall: show stack trace is ${exception.stackTraceToString()}")
                        errorMessage = "未知的錯誤"
                    }
                }
            }
            // A success or HTTP error breaks out before this line, so only failed attempts wait,
            // including the last one.
            delay(currentDelay)
            // Doubles the wait and caps it at maxDelay, so the waits run 100 ms, then 200 ms; the
            // cap of 1000 ms would only apply after more than four attempts.
            currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
            attempt++
        }

        // callResult stays null only when every attempt failed with a non-HTTP error; the fields
        // from the last failure then build the error result.
        val returnValue: ResultWrapper = callResult
            ?: ResultWrapper.GenericError(errorCode, errorMessage, errorStateCode, errorStatusCode)

        // Handle result.
        val result = when (returnValue) {
            is ResultWrapper.Success<*> -> {
                Timber.d("Forget password send success")
                val wrapper: ForgetPasswordResponse =
                    returnValue.value as ForgetPasswordResponse
                ForgotEmailTransfer(true, wrapper, returnValue.code, "success")
            }
            is ResultWrapper.NetworkError -> {
                Timber.e("Got network ERROR: $returnValue")
                // The status code is converted with toInt, so it must hold a numeric value.
                ForgotEmailTransfer(
                    false, null, returnValue.errorStatus.code.toInt(), "failed"
                )
            }
            is ResultWrapper.GenericError -> {
                Timber.e("Get forget password code: ${returnValue.code}, " +
                        "message: ${returnValue.error}")
                // A null error text becomes the string "null" here through toString.
                ForgotEmailTransfer(
                    false, null, returnValue.code, returnValue.error.toString()
                )
            }
        }

        return result

    }

}
