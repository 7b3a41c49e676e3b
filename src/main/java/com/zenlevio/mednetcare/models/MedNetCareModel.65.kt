package com.zenlevio.mednetcare.models

import com.zenlevio.android_med_utils.objects.ErrorStateCode
import com.zenlevio.android_med_utils.objects.ErrorStatusCode
import com.zenlevio.data.requests.GetNoteDetailRequest
import com.zenlevio.data.responses.GetNoteDetailResponse
import com.zenlevio.dto.di.getNetworkComponent
import com.zenlevio.dto.objects.ErrorCodes
import com.zenlevio.dto.objects.ResultWrapper
import java.io.IOException
import java.net.SocketTimeoutException
import kotlinx.coroutines.delay
import retrofit2.HttpException
import timber.log.Timber

/**
 * safeApiCall is protected inline with no open modifier, so only getNoteDetail uses it.
 */
class MedNetCareModel {

    /**
     * coroutines base suspend function
     * */
    protected suspend inline fun <O> safeApiCall(
        nameOfI : String,
        nameOfO : String,
        initialDelay: Long = 100, // 0.1 second
        maxDelay: Long = 1000, // 1 second
        factor: Double = 2.0,
        maxRetries: Int = 2,
        apiCall: suspend () -> O? //  call model suspend function
    ): ResultWrapper<O>? {
        var currentDelay = initialDelay
        var code = 0
        var errorMsg = ""
        var errorStateCode = ErrorStateCode.Unknown
        var errorStatusCode = ErrorStatusCode.Unknown

        // maxRetries is the total number of attempts, not retries after the first. A value of 0 or
        // less skips the loop and returns GenericError with code 0 and an empty message.
        repeat(maxRetries) { delayCounts ->
            Timber.d("Repeat_safeApiCall: repeat times is $delayCounts")
            try {
                // A null from apiCall still counts as success and is wrapped as is.
                return ResultWrapper.Success(
                    code = ErrorCodes.SuccessCode.getCode(),
                    value = apiCall.invoke()
                )
            } catch (throwable: Throwable) {
                when (throwable) {
                    is IOException -> {
                        errorStatusCode = ErrorStatusCode.IOExceptionError
                        errorStateCode = ErrorStateCode.NetWork
                        // A null message becomes empty, so only the generic network message
                        // applies. The IOException branch leaves code unchanged, so it stays 0
                        // unless an earlier attempt set it.
                        val message = (throwable.message?:"").lowercase()
                        when {
                            message.contains("timeout") ->errorMsg = "連線逾時，請聯絡客服專員"
                            message.contains("read error") || message.contains("ssl handshake timed out") ->errorMsg = "讀取失敗，請聯絡客服專員"
                            else -> errorMsg = "請確認您的網路連線"
                        }
                        Timber.d("$nameOfO got IOException error: name $nameOfI, code: $message, stack trace is ${throwable}")
                    }
                    is HttpException -> {
                        code = throwable.code()
                        errorStateCode = ErrorStateCode.Http
                        val errorBody = throwable.response()?.errorBody()?.string()
                        errorStatusCode = when (code) {
                            400 -> ErrorStatusCode.Status400
                            500 -> ErrorStatusCode.Status500
                            700 -> ErrorStatusCode.Status700
                            else -> ErrorStatusCode.Unknown
                        }
                        Timber.e("$nameOfO got Http exception code: name $nameOfI, code: $code error: $errorBody, stack trace is ${throwable.stackTrace}")
                        // HTTP errors return at once with the raw error body and are never
                        // retried, whatever maxRetries is.
                        return ResultWrapper.GenericError(
                            code = code,
                            error = errorBody,
                            errorStateCode = errorStateCode,
                            errorStatusCode = errorStatusCode
                        )
                    }
                    is SocketTimeoutException -> {
                        code = ErrorCodes.SocketTimeOut.getCode()
                        errorStatusCode = ErrorStatusCode.TimeOut
                        errorStateCode = ErrorStateCode.Socket
                        Timber.e("$nameOfO got socket timeout exception code: name $nameOfI, code: $code error: ${throwable.message}, stack trace is ${throwable.stackTrace}")
                        errorMsg = "網路連線逾時"
                    }
                    else -> {
                        code = ErrorCodes.UnknownError.getCode()
                        errorStatusCode = ErrorStatusCode.Unknown
                        errorStateCode = ErrorStateCode.Unknown
                        Timber.e("$nameOfO got unknown exception code: $code error: ${throwable.message}")
                        Timber.e("safeApiCall: show stack trace is ${throwable.stackTraceToString()}")
                        errorMsg = "未知的錯誤"
                    }
                }
                // Runs after every caught non-HTTP failure, including the last attempt, so a final
                // failure still waits before returning. With the defaults this waits 100 ms, then
                // 200 ms.
                delay(currentDelay)
                // 遞增延遲
                currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
            }
        }

        // 重試用盡，回傳最後一次的錯誤
        return ResultWrapper.GenericError(
            code = code,
            error = errorMsg,
            errorStateCode = errorStateCode,
            errorStatusCode = errorStatusCode
        )
    }

    /**
     * ## Get Note Detail ##
     * Returns the response on success, null otherwise
     */
    suspend fun getNoteDetail(accessToken: String, request: GetNoteDetailRequest): GetNoteDetailResponse? {
        // The same simple name fills both log labels.
        val nameOfO = GetNoteDetailResponse::class.java.simpleName

        // Non-success results are collapsed to null, so callers cannot tell a failure from a
        // successful null body.
        val result = safeApiCall(
            nameOfI = nameOfO,
            nameOfO = nameOfO,
            maxRetries = 2,
            apiCall = {
                getNetworkComponent().medNetCareService().getNoteDetail(
                    authorizationToken = accessToken,
                    getNoteDetailRequest = request,
                )
            }
        )
        if (result is ResultWrapper.Success) {
            return result.value
        }
        return null
    }

}
