package com.zenlevio.mednetcare.models

import com.zenlevio.android_med_utils.objects.ErrorStateCode
import com.zenlevio.android_med_utils.objects.ErrorStatusCode
import com.zenlevio.data.requests.GetExchangeCodeDetailForAppRequest
import com.zenlevio.data.responses.GetExchangeCodeDetailForAppResponse
import com.zenlevio.dto.di.networkComponent
import com.zenlevio.dto.objects.ErrorCodes
import com.zenlevio.dto.objects.ResultWrapper
import java.io.IOException
import java.net.SocketTimeoutException
import kotlinx.coroutines.delay
import retrofit2.HttpException
import timber.log.Timber

class MedNetCareModel {

    /**
     * Looks up a voucher's detail, retrying the network call with growing delays
     * and mapping failures to error states. Returns null when no attempt succeeds.
     */
    suspend fun getVoucherDetail(
        code: String
    ): GetExchangeCodeDetailForAppResponse?{
        val responseName = GetExchangeCodeDetailForAppResponse::class.java.simpleName
        val factor = 2.0
        val maxDelay = 1000L
        var currentDelay = 100L
        var resultWrapper: ResultWrapper? = null
        var errorCode = 0
        var errorMassage: String? = ""
        var alt = ""
        var errorStatusCode: ErrorStatusCode = ErrorStatusCode.Unknown
        var errorStateCode: ErrorStateCode = ErrorStateCode.Unknown
        // This is the total number of attempts, counting the first call.
        val repeatTimes = 2
        // using repeatable pattern
        for (i in 0 until repeatTimes) {
            Timber.d("Repeat_safeApiCall: repeat times is $i")
            try {
                val successCode = ErrorCodes.SuccessCode.code
                val result =  ResultWrapper.Success(successCode,
                    networkComponent.mednetDotComService().getExchangeCodeDetailForApp(GetExchangeCodeDetailForAppRequest(code)))
                // Returning from inside the try ends the retry loop at the first successful call,
                // so later attempts and the backoff never run.
                return (result.value as GetExchangeCodeDetailForAppResponse)
            } catch (throwable: Throwable) {
                when (throwable) {
                    is IOException -> {
                        errorStatusCode = ErrorStatusCode.IOExceptionError
                        errorStateCode = ErrorStateCode.NetWork
                        // The message is lowercased so the keyword checks ignore case. A null
                        // message becomes empty, matches no keyword, and gets the connection-check
                        // text.
                        val rawList = throwable.message?.lowercase() ?: ""

                        alt = "讀取失敗，請聯絡客服專員"

                        // The order matters: any "timeout" wins first. The generic read-failure
                        // text stays only for "read error" or "ssl handshake timed out".
                        if ("timeout" in rawList){
                            alt = "連線逾時，請聯絡客服專員"
                        }
                        else if (("read error" !in rawList) && ("ssl handshake timed out" !in rawList)){
                            alt = "請確認您的網路連線"
                        }

                        Timber.d(
                            "$responseName got IOException error: " +
                                    "name $responseName, code: $rawList, stack trace is $throwable"
                        )
                    }

                    is HttpException -> {
                        val code = throwable.code()
                        errorCode = code
                        errorStateCode = ErrorStateCode.Http
                        errorStatusCode = when(code){
                            400 -> ErrorStatusCode.Status400
                            500 -> ErrorStatusCode.Status500
                            700 -> ErrorStatusCode.Status700
                            else -> ErrorStatusCode.Unknown
                        }
                        // errorBody().string() consumes the body, so it is read once and the same
                        // value is reused for the log and the wrapper.
                        val errorResponse = throwable.response()?.errorBody()?.string()
                        errorMassage = errorResponse
                        Timber.e(
                            "$responseName got Http exception code: " +
                                    "name $responseName, code: $code " +
                                    "error: $errorResponse, stack trace is ${throwable.stackTrace}"
                        )
                        resultWrapper = ResultWrapper.GenericError(code, errorResponse, errorStateCode, errorStatusCode)
                        // HTTP errors stop the loop at once and are never retried, because the
                        // server did answer. The GenericError built here is kept, and the fallback
                        // below does not replace it.
                        break
                    }

                    is SocketTimeoutException -> {
                        errorCode = ErrorCodes.SocketTimeOut.code
                        errorStatusCode = ErrorStatusCode.TimeOut
                        errorStateCode = ErrorStateCode.Socket
                        errorMassage = throwable.message
                        Timber.e(
                            "$responseName got socket timeout exception code: " +
                                    "name $responseName, code: $errorCode " +
                                    "error: $errorMassage, stack trace is ${throwable.stackTrace}"
                        )
                        alt = "網路連線逾時"
                    }

                    else -> {
                        errorCode = ErrorCodes.UnknownError.code
                        errorStatusCode = ErrorStatusCode.Unknown
                        errorStateCode = ErrorStateCode.Unknown
                        errorMassage = throwable.message
                        Timber.e("$responseName got unknown exception code: $errorCode error: $errorMassage")
                        Timber.e("safeApiCall: show stack trace is ${throwable.stackTraceToString()}")
                        alt = "未知的錯誤"
                    }
                }

                // back off before the next attempt, capped at maxDelay
                delay(currentDelay)
                // The delay doubles after each failed attempt, up to maxDelay: 100, 200, 400, 800,
                // then 1000 ms. With repeatTimes = 2, only 100 and 200 ms are used, and the wait
                // also runs after the last attempt.
                currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
            }
        }
        // Only a break leaves a wrapper set. Otherwise the last caught failure's code, alt text
        // and states go into a GenericError.
        resultWrapper = resultWrapper ?: ResultWrapper.GenericError(errorCode, alt, errorStateCode, errorStatusCode)
        // Callers see only the response or null. Error details end up in the wrapper and the logs,
        // not in the return value.
        return when (resultWrapper) {
            is ResultWrapper.Success<*> -> {
                (resultWrapper.value as GetExchangeCodeDetailForAppResponse)
            }
            else -> null
        }
    }

}
