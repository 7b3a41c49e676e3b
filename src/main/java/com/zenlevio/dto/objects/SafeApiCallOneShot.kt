/*
 * Runs one non-suspending API call and turns its outcome into a ResultWrapper: Success with the
 * response, even if it is null, or GenericError. Any Throwable is sorted by type into a code, a
 * message, a status and a state. HttpException returns early, with the server's error body as its
 * text.
 */
package com.zenlevio.dto.objects

import com.zenlevio.android_med_utils.objects.ErrorStateCode
import com.zenlevio.android_med_utils.objects.ErrorStatusCode
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.Locale
import retrofit2.HttpException

fun <T> safeApiCallOneShot(
    apiCall: () -> T?
): ResultWrapper<T?> {

    var status: ErrorStatusCode = ErrorStatusCode.None
    var state: ErrorStateCode = ErrorStateCode.Unknown

    return try {
        val response : T? = apiCall()

        ResultWrapper.Success(ErrorCodes.SuccessCode.code, response)


    } catch (throwable: Throwable) {
        // Stays 0 for IOException, the only branch that does not set it.
        var code = 0
        var msg = "未知的錯誤"
        when (throwable) {
            // A SocketTimeoutException is also an IOException, so it is matched first.
            is SocketTimeoutException -> {
                code = ErrorCodes.SocketTimeOut.code
                status = ErrorStatusCode.TimeOut
                state = ErrorStateCode.Socket
                msg = "網路連線逾時"
            }
            is IOException -> {
                status = ErrorStatusCode.IOExceptionError
                state = ErrorStateCode.NetWork
                // A null message becomes empty and takes the last branch. Locale.ROOT makes the
                // match case-insensitive on any device locale, so "Read Error" gets the
                // read-failure text.
                val message = (throwable.message ?: "").lowercase(Locale.ROOT)
                msg = when {
                    message.contains("timeout") -> "連線逾時，請聯絡客服專員"
                    message.contains("read error") ||
                        message.contains("ssl handshake timed out") -> {
                        "讀取失敗，請聯絡客服專員"
                    }
                    else -> "請確認您的網路連線"
                }
            }
            is HttpException -> {

                // Only 400, 500 and 700 get their own status. A 404 keeps code 404 but maps to
                // ErrorStatusCode.Unknown.
                code = throwable.code()
                // 將 HTTP 狀態碼對應為自定義的狀態碼
                status =
                    when (code) {
                        400 -> ErrorStatusCode.Status400
                        500 -> ErrorStatusCode.Status500
                        700 -> ErrorStatusCode.Status700
                        else -> ErrorStatusCode.Unknown
                    }

                state = ErrorStateCode.Http

                // Exits the function here and skips the shared GenericError below. The error field
                // holds the raw error body text, or null when there is none.
                return ResultWrapper.GenericError(
                    code = code,
                    error = throwable.response()?.errorBody()?.string(),
                    errorState = state,
                    errorStatus = status
                )

            }
            else -> {


                code = ErrorCodes.UnknownError.code
                status = ErrorStatusCode.Unknown
                state = ErrorStateCode.Unknown
                msg = "未知的錯誤"
            }
        }
        ResultWrapper.GenericError(
            code = code,
            error = msg,
            errorState = state,
            errorStatus = status
        )
    }
}
