package com.zenlevio.med_login_library.model

import com.zenlevio.android_med_utils.di.getAppUtilsComponent
import com.zenlevio.android_med_utils.objects.ErrorStateCode
import com.zenlevio.android_med_utils.objects.ErrorStatusCode
import com.zenlevio.data.LoginType
import com.zenlevio.data.requests.NewLoginRequest
import com.zenlevio.data.responses.LoginData
import com.zenlevio.data.responses.NewLoginResponse
import com.zenlevio.dto.di.getNetworkComponent
import com.zenlevio.dto.objects.ErrorCodes
import com.zenlevio.dto.objects.ResultWrapper
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.Locale
import kotlinx.coroutines.delay
import retrofit2.HttpException
import timber.log.Timber

class UserAuth  {
    suspend fun getNewLogin(
        accountId: String,
        password: String,
        loginType: LoginType,
        loginAccessToken : String?,
    ): Pair<Int?, LoginData?> {
        val packageName: String = NewLoginResponse::class.java.simpleName
        val maxRetries = 2
        var currentRetry = 0
        var currentDelay = 100L // 延遲時間，單位為毫秒
        val maxDelay = 1000L  // 最大延遲時間
        val backoffMultiplier = 2.0 // 延遲時間遞增倍數
        var wrapper: ResultWrapper<NewLoginResponse>? =null
        //執行request
        var errorCode :Int =0
        var errorMessage :String ?=""
        var stateCode : ErrorStateCode =ErrorStateCode.Unknown
        var statusCode : ErrorStatusCode =ErrorStatusCode.Unknown
        // At most two attempts. Success and HTTP errors leave the loop at once, so only the other
        // throwables lead to a retry.
        while (currentRetry < maxRetries) {
            Timber.d("Repeat_safeApiCall: repeat times is $currentRetry")
            try {
                val createdCode: Int = ErrorCodes.SuccessCode.getCode()
                val getServerResult = getNetworkComponent().newLoginService().getNewLogin(
                    NewLoginRequest(
                        accountId,
                        loginType.ordinal.toString(),
                        password,
                        loginAccessToken
                    )
                )
                wrapper = ResultWrapper.Success(createdCode, getServerResult)
                break
            } catch (e: Throwable) {
                when (e) {
                    is IOException -> {
                        statusCode = ErrorStatusCode.IOExceptionError
                        stateCode = ErrorStateCode.NetWork
                        // Locale.ROOT keeps the lowercasing independent of the device locale, so
                        // the "timeout" and "read error" matches behave the same everywhere.
                        val exceptionCode = e.message.orEmpty().lowercase(Locale.ROOT)
                        // The checks run in order, so a message containing both "timeout" and
                        // "read error" gets the timeout text.
                        if (exceptionCode.contains("timeout")) {
                            errorMessage ="連線逾時，請聯絡客服專員"
                        } else if (exceptionCode.contains("read error") || exceptionCode.contains("ssl handshake timed out")) {
                            errorMessage ="讀取失敗，請聯絡客服專員"
                        } else {
                            errorMessage ="請確認您的網路連線"
                        }
                        Timber.d("$packageName got IOException error: name $packageName, code: $exceptionCode, stack trace is $e")
                    }
                    is HttpException -> {
                        val packageName2 = e.code()
                        // The error body is read once here and kept as the cause, because it can
                        // only be consumed a single time.
                        val cause = e.response()?.errorBody()?.string()
                        stateCode = ErrorStateCode.Http
                        when (packageName2) {
                            400 -> {
                                statusCode = ErrorStatusCode.Status400
                            }

                            500 -> {
                                statusCode = ErrorStatusCode.Status500
                            }

                            700 -> {
                                statusCode = ErrorStatusCode.Status700
                            }

                            else -> {
                                statusCode = ErrorStatusCode.Unknown
                            }
                        }
                        Timber.e(
                            "$packageName got Http exception code: name $packageName, code: $packageName2 " +
                                    "error: $cause, stack trace is ${e.stackTrace}"
                        )
                        // Keeps the raw HTTP code as the result code, so the caller sees codes
                        // such as 400 or 700 directly.
                        wrapper = ResultWrapper.GenericError(packageName2, cause, stateCode,statusCode)
                        break
                    }
                    is SocketTimeoutException -> {
                        errorCode = ErrorCodes.SocketTimeOut.getCode()
                        statusCode = ErrorStatusCode.TimeOut
                        stateCode = ErrorStateCode.Socket
                        Timber.e(
                            "$packageName got socket timeout exception code: name $packageName, code: $errorCode " +
                                    "error: ${e.message}, stack trace is ${e.stackTrace}"
                        )
                        errorMessage ="網路連線逾時"
                    }
                    else -> {
                        errorCode = ErrorCodes.UnknownError.getCode()
                        statusCode = ErrorStatusCode.Unknown
                        stateCode = ErrorStateCode.Unknown
                        Timber.e("$packageName got unknown exception code: $errorCode error: ${e.message}")
                        Timber.e("safeApiCall: show stack trace is ${e.stackTraceToString()}")
                        errorMessage ="未知的錯誤"
                    }
                }
                // The wait grows 100 ms, then 200 ms, capped at 1000 ms. With two attempts only
                // the 100 ms wait runs before the second call.
                delay(currentDelay)
                currentDelay = (currentDelay * backoffMultiplier).toLong().coerceAtMost(maxDelay)
                currentRetry++
            }
        }
        // A null wrapper here means every attempt threw a non-HTTP error. The fields hold whatever
        // the last failure set. On the IOException path errorCode stays 0, so callers receive 0.
        if(wrapper==null){
            wrapper= ResultWrapper.GenericError(errorCode,errorMessage, stateCode, statusCode)
        }
        //執行datamapping
        when (val result = wrapper) {
            is ResultWrapper.Success -> {
                Timber.d("UserAuth_getNewLogin: Got login success value: ${result.value}")
                // The refresh token is saved before the body code is checked, so it is written
                // even when the body code is "500" or something else. It may be null when data is
                // null.
                getAppUtilsComponent().storage().dataSave("Refresh_token_qwedcxzas",result.value.data?.refreshToken)
                // The body code is a string, separate from the wrapper code. Only "200" returns
                // data. Every other value returns null data, with -2 as the fallback code.
                return  when (result.value.code) {
                    "200" -> {
                        // Returns the SuccessCode value set when the wrapper was built, not the
                        // body code.
                        result.code to result.value.data
                    }
                    "500" -> {
                        500 to null
                    }
                    else -> {
                        -2 to null
                    }
                }
            }
            is ResultWrapper.NetworkError -> {
                Timber.e("Got network ERROR: $result")
                // A NetworkError wrapper is mapped to -1.
                return -1 to null
            }
            is ResultWrapper.GenericError -> {
                when (result.code) {
                    400 -> {
                        Timber.e("Got login failed value: $result")
                    }
                    700 -> {
                        Timber.e("Got login failed value: $result")
                    }
                    else -> {

                    }

                }
                // Returns the HTTP status code for HTTP failures, or errorCode when no attempt
                // succeeded.
                return result.code to null
            }
            }
    }
}
