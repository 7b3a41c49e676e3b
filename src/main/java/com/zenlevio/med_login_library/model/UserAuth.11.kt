package com.zenlevio.med_login_library.model

import com.zenlevio.android_med_utils.objects.ErrorAPICode
import com.zenlevio.android_med_utils.objects.ErrorCodeObj
import com.zenlevio.android_med_utils.objects.ErrorStateCode
import com.zenlevio.android_med_utils.objects.ErrorStatusCode
import com.zenlevio.data.requests.GetWebCookieRequest
import com.zenlevio.data.responses.CookieData
import com.zenlevio.data.responses.GetWebCookieResponse
import com.zenlevio.dto.di.getNetworkComponent
import com.zenlevio.dto.objects.ErrorCodes
import com.zenlevio.dto.objects.ResultWrapper
import kotlinx.coroutines.delay
import retrofit2.HttpException
import timber.log.Timber
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.Locale

class UserAuth {

    /**
     * Returns the cookie data on success. Every failure returns null after logging, so callers
     * cannot tell failure kinds apart.
     */
    suspend fun getWebCookie(customerId: String): CookieData? {
        // These hold the details of the most recent failure only. Each failed attempt overwrites
        // them, and they are used only when no attempt set result.
        var errorState: ErrorStateCode = ErrorStateCode.Unknown
        var errorStatus: ErrorStatusCode = ErrorStatusCode.Unknown
        var code: Int = 0
        var errorMessage = ""
        var result: ResultWrapper? = null
        Timber.d("Got customer Id: $customerId")
        val factor = 2.0
        val wrapperName = GetWebCookieResponse::class.java.simpleName
        val repeatTimes = 2
        var waitMillis: Long = 100
        val maxDelayMillis: Long = 1000
        // Makes at most two attempts. A success or an HTTP error leaves the loop at once, and only
        // the other exceptions lead to another pass.
        retry@ for (i in 0 until repeatTimes) {
            Timber.d("Repeat_safeApiCall: repeat times is $i")
            try {
                val successCode = ErrorCodes.SuccessCode.code
                Timber.d("Web cookie result coroutine start")
                val networkApi = getNetworkComponent().webService()
                val request = GetWebCookieRequest(customerId = customerId)
                result = ResultWrapper.Success(
                    code = successCode,
                    value = networkApi.getWebCookie(request)
                )
                break@retry
            } catch (e: Throwable) {
                when (e) {
                    is IOException -> {
                        errorStatus = ErrorStatusCode.IOExceptionError
                        errorState = ErrorStateCode.NetWork
                        // The message is lowercased with Locale.ROOT so that the keyword checks do
                        // not depend on the device locale. A null message counts as empty, which
                        // leads to the generic connectivity text.
                        val lowerMessage = (e.message ?: "").lowercase(Locale.ROOT)
                        // "timeout" is checked first, so it wins over the read-error and handshake
                        // checks.
                        errorMessage = if (lowerMessage.contains("timeout")) {
                            "連線逾時，請聯絡客服專員"
                        } else if (!lowerMessage.contains("read error") && !lowerMessage.contains("ssl handshake timed out")) {
                            "請確認您的網路連線"
                        } else {
                            "讀取失敗，請聯絡客服專員"
                        }
                        Timber.d("$wrapperName got IOException error: name $wrapperName, code: $lowerMessage, stack trace is $e")
                    }
                    is HttpException -> {
                        val httpCode = e.code()
                        val httpStatus = when (httpCode) {
                            400 -> ErrorStatusCode.Status400
                            500 -> ErrorStatusCode.Status500
                            700 -> ErrorStatusCode.Status700
                            else -> ErrorStatusCode.Unknown
                        }
                        // string() reads the error body, so it is read here once and the same
                        // value is used for both the log and the result.
                        val errorBody = e.response()?.errorBody()?.string()
                        Timber.e("$wrapperName got Http exception code: name $wrapperName, code: $httpCode error: $errorBody, stack trace is ${e.stackTrace}")
                        // HTTP errors are not retried
                        result = ResultWrapper.GenericError(httpCode, errorBody, ErrorStateCode.Http, httpStatus)
                        break@retry
                    }
                    is SocketTimeoutException -> {
                        code = ErrorCodes.SocketTimeOut.code
                        errorStatus = ErrorStatusCode.TimeOut
                        errorState = ErrorStateCode.Socket
                        Timber.e("$wrapperName got socket timeout exception code: name $wrapperName, code: $code error: ${e.message}, stack trace is ${e.stackTrace}")
                        errorMessage = "網路連線逾時"
                    }
                    else -> {
                        code = ErrorCodes.UnknownError.code
                        errorStatus = ErrorStatusCode.Unknown
                        errorState = ErrorStateCode.Unknown
                        Timber.e("$wrapperName got unknown exception code: $code error: ${e.message}")
                        Timber.e("safeApiCall: show stack trace is ${e.stackTraceToString()}")
                        errorMessage = "未知的錯誤"
                    }
                }
            }
            // The backoff also runs after the final failed attempt. With a factor of 2 it waits
            // 100 ms, then 200 ms, and the cap of 1000 ms is reached only with more attempts.
            delay(waitMillis)
            waitMillis = (waitMillis * factor).toLong().coerceAtMost(maxDelayMillis)
        }

        // All attempts failed without a definitive result
        val wrapper = result ?: ResultWrapper.GenericError(code, errorMessage, errorState, errorStatus)

        return when (wrapper) {
            is ResultWrapper.Success<*> -> {
                (wrapper.value as GetWebCookieResponse).cookieData.apply {
                    Timber.d("Show web cookie: $this")
                }
            }
            is ResultWrapper.NetworkError -> {
                Timber.e("Got network ERROR: $wrapper")
                ErrorCodeObj.getErrorMessage(ErrorAPICode.GetWebCookie, wrapper.errorState, wrapper.errorStatus)
                null
            }
            is ResultWrapper.GenericError -> {
                Timber.e("Get webCookie code: ${wrapper.code}, message: ${wrapper.error}")
                ErrorCodeObj.getErrorMessage(ErrorAPICode.GetWebCookie, wrapper.errorState, wrapper.errorStatus)
                null
            }
        }
    }

}
