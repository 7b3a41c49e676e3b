package com.zenlevio.mednetcare.models

import android.content.Context
import com.zenlevio.android_med_utils.objects.ErrorStateCode
import com.zenlevio.android_med_utils.objects.ErrorStatusCode
import com.zenlevio.data.requests.GetPatientListRequest
import com.zenlevio.data.responses.GetServiceAreasForSearchResponse
import com.zenlevio.dto.di.getNetworkComponent
import com.zenlevio.dto.objects.ErrorCodes
import com.zenlevio.dto.objects.ResultWrapper
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.Locale
import kotlinx.coroutines.delay
import retrofit2.HttpException
import timber.log.Timber

class MedNetCareModel(
    private val applicationContext: Context
) {
    /**
     * Every failure, whether network, HTTP or otherwise, collapses to null, so callers cannot tell
     * why the call failed.
     */
    suspend fun getServiceAreasForSearch(accessToken: String): GetServiceAreasForSearchResponse? =
        when (val result = safeApiCall(apiCall = { getNetworkComponent().medNetCareService().getServiceAreasForSearch(accessToken, GetPatientListRequest()) })) {
            is ResultWrapper.Success -> result.value
            is ResultWrapper.NetworkError -> null
            is ResultWrapper.GenericError -> null
            else -> null
        }
}

// Calls the API up to maxRetries times, waiting with a growing delay after each failed attempt.
// An HTTP error ends the retries at once; otherwise the last failure is reported.
internal suspend inline fun <reified T: Any> safeApiCall(maxRetries: Int = 2,
                                                         maxBackoffDelay: Long = 1000,
                                                         initialDelay: Long = 100,
                                                         backoffFactor: Double = 2.0,
                                                         crossinline apiCall: suspend () -> T
): ResultWrapper<T> {
    var currentDelay = initialDelay
    var code = 0
    var stateCode: ErrorStateCode = ErrorStateCode.Unknown
    var status: ErrorStatusCode = ErrorStatusCode.Unknown
    var msg = ""
    for (attempt in 0 until maxRetries) {
        Timber.d("Repeat_safeApiCall: repeat times is ${attempt}")
        runCatching {
            // This local shadows the outer code; a success carries the success code, not the outer
            // value.
            val code = ErrorCodes.SuccessCode.getCode()
            val responseBody = apiCall()
            ResultWrapper.Success(code, responseBody)
        }.fold(
            onSuccess = { return it }
            ,
            onFailure = { throwable  ->
                when (throwable) {
                    is IOException -> {
                        // T is reified, so the simple name of the response type is available for
                        // log tagging.
                        val className = T::class.java.simpleName
                        status = ErrorStatusCode.IOExceptionError
                        // Lowercasing with Locale.ROOT keeps the substring checks below
                        // independent of the device language.
                        val message = (throwable.message ?: "").lowercase(Locale.ROOT)
                        Timber.d(
                            "$className got IOException error: " +
                                    "name $className, " +
                                    "code: ${message}, " +
                                    "stack trace is ${throwable}"
                        )
                        // The IOException path never sets code, so it keeps whatever an earlier
                        // attempt left, or 0 if none did.
                        stateCode = ErrorStateCode.NetWork

                        when {
                            // Order matters: a message that contains "timeout" gets the timeout
                            // text even if it also says "read error".
                            message.contains("timeout") -> {
                                msg = "連線逾時，請聯絡客服專員"
                            }
                            message.contains("read error") || message.contains("ssl handshake timed out") -> {
                                msg = "讀取失敗，請聯絡客服專員"
                            }
                            else -> {
                                msg = "請確認您的網路連線"
                            }
                        }
                    }
                    is HttpException -> {
                        // These locals shadow the outer code, status and stateCode, so the HTTP
                        // branch leaves the outer values untouched and uses its own only in the
                        // return below.
                        val code = throwable.code()
                        var status: ErrorStatusCode = ErrorStatusCode.Unknown
                        val stateCode: ErrorStateCode = ErrorStateCode.Http
                        status = when (code) {
                            400 -> {
                                ErrorStatusCode.Status400
                            }
                            500 -> {
                                ErrorStatusCode.Status500
                            }
                            // 700 is not a standard HTTP status but is mapped like the others.
                            700 -> {
                                ErrorStatusCode.Status700
                            }
                            else -> {
                                ErrorStatusCode.Unknown
                            }
                        }
                        // The error body is read once here as a string and may be null when the
                        // response has no body.
                        val mAccErrorResponse =
                            throwable.response()?.errorBody()?.string()
                        val className = T::class.java.simpleName
                        Timber.e(
                            "$className got Http exception code: " +
                                    "name $className, " +
                                    "code: ${code} error: ${mAccErrorResponse}, " +
                                    "stack trace is ${throwable.stackTrace}"
                        )
                        // An HTTP error means the server answered, so it returns at once without
                        // further retries.
                        return ResultWrapper.GenericError(code = code, error = mAccErrorResponse, stateCode = stateCode, errorStatus = status)
                    }
                    is SocketTimeoutException -> {
                        code = ErrorCodes.SocketTimeOut.getCode()
                        status = ErrorStatusCode.TimeOut
                        stateCode = ErrorStateCode.Socket
                        msg = "網路連線逾時"
                        val className = T::class.java.simpleName
                        Timber.e(
                            "$className got socket timeout exception code: " +
                                    "name $className, " +
                                    "code: ${code} error: ${throwable.message}, " +
                                    "stack trace is ${throwable.stackTrace}"
                        )
                    }
                    else -> {
                        code = ErrorCodes.UnknownError.getCode()
                        status = ErrorStatusCode.Unknown
                        stateCode = ErrorStateCode.Unknown
                        val className = T::class.java.simpleName

                        Timber.e(
                            "$className got unknown exception code: $code " +
                                    "error: ${throwable.message}"
                        )

                        // The full stack trace is logged only for unexpected exception types.
                        throwable.stackTraceToString().let {
                            Timber.e("safeApiCall: show stack trace is $it")
                        }
                        msg = "未知的錯誤"
                    }
                }
            })
        // The delay grows by backoffFactor and is capped at maxBackoffDelay. With the defaults the
        // waits run 100, 200, 400, 800, then 1000 ms. With maxRetries = 2 only 100 and 200 are
        // used, and the delay runs even after the last attempt.
        delay(currentDelay)
        currentDelay = (currentDelay * backoffFactor).toLong().coerceAtMost(maxBackoffDelay)
    }

    // Reached only when every attempt failed without an HTTP error. It reports the code, message
    // and states set by the last failure.
    return ResultWrapper.GenericError(code = code, error = msg, stateCode = stateCode, errorStatus = status)
}
