package com.zenlevio.mednetcare.models

import com.zenlevio.android_med_utils.objects.ErrorStateCode
import com.zenlevio.android_med_utils.objects.ErrorStatusCode
import com.zenlevio.data.requests.CaregiverNewCancelServiceTimeRequest
import com.zenlevio.data.responses.CaregiverNewCancelServiceTimeResponse
import com.zenlevio.dto.di.networkComponent
import com.zenlevio.dto.objects.ErrorCodes
import com.zenlevio.dto.objects.ResultWrapper
import java.io.IOException
import java.net.SocketTimeoutException
import kotlinx.coroutines.delay
import retrofit2.HttpException
import timber.log.Timber

/**
 * Wraps one caregiver-service network call with retry and error classification and exposes only
 * the response body or null.
 */
class MedNetCareModel {

    /*
    針對網路請求的錯誤，設計一支API去幫助後續的展開
    */
    // Cancels a caregiver service time with retries; returns null when every attempt fails.
    suspend fun cancelServiceTime(
        accessToken: String,
        request: CaregiverNewCancelServiceTimeRequest
    ): CaregiverNewCancelServiceTimeResponse? {
        // The run block is the target of every return@run, so a success or an HTTP error leaves
        // the retry loop at once and skips the fallback GenericError below.
        val result = run {
            // At most two attempts are made. After each failure, including the last, the code
            // waits first 100 ms and then 200 ms. The 1000 ms cap is only reached from the fifth
            // step (100, 200, 400, 800, 1000).
            val maxRetries = 2  // 最大重複次數
            var currentDelay = 100L  // 起始的等待時間，單位毫秒
            val maxDelay = 1000L  // 最大等待時間，避免無限增長
            val backoffFactor = 2.0

            // These hold the last failure seen. An IOException leaves currentStatusCode untouched,
            // so it stays 0 unless an earlier attempt set it.
            var currentStatusCode : Int = 0
            var messAge : String = ""
            var errorStatusCode : ErrorStatusCode = ErrorStatusCode.Unknown
            var errorStateCode : ErrorStateCode = ErrorStateCode.Unknown
            val className = CaregiverNewCancelServiceTimeResponse::class.java.simpleName

            // i counts from 0 and is used only for logging.
            repeat(maxRetries) { i ->
                Timber.d("Repeat_safeApiCall: repeat times is $i")
                try {
                    // The service call is made inside the try, so any failure it raises goes to
                    // the classification below instead of out of this function.
                    return@run ResultWrapper.Success(
                        ErrorCodes.SuccessCode.code,
                        networkComponent.medNetCareService().caregiverNewCancelServiceTime(accessToken, request)
                    )
                } catch (e: Throwable) {
                    // Branches are checked top to bottom, and the first matching type wins.
                    when ( e ) {
                        //IOException 一般是網路有問題，或是網路連線不穩定，需要重新請求
                        is IOException -> {
                            errorStatusCode = ErrorStatusCode.IOExceptionError
                            errorStateCode = ErrorStateCode.NetWork
                            // A null message becomes an empty string, so the matching below falls
                            // through to the network-check message.
                            val errorMessage : String = e.message?:""
                            messAge = "讀取失敗，請聯絡客服專員"
                            // The message is lowercased so the substring checks ignore case. The
                            // lowercased text is kept as clearMess only for the log line.
                            val clearMess : String = errorMessage.lowercase().let {
                                if ( it.contains("timeout")) {
                                    messAge = "連線逾時，請聯絡客服專員"
                                }else if (it.contains("read error") ) {
                                    messAge = "讀取失敗，請聯絡客服專員"
                                } else if ( it.contains("ssl handshake timed out")) {
                                    messAge = "讀取失敗，請聯絡客服專員"
                                } else {
                                    messAge = "請確認您的網路連線"
                                }
                                it
                            }
                            Timber.d(
                                "$className got IOException error: name $className, code: $clearMess, stack trace is $e"
                            )
                        }
                        //http exception 一般是 server端的問題，或是端點有問題，需要server端協助解決
                        is HttpException -> {
                            currentStatusCode = e.code()
                            errorStateCode = ErrorStateCode.Http
                            // Only 400, 500 and 700 have their own status. Every other HTTP code
                            // maps to Unknown while its number is still kept in currentStatusCode.
                            errorStatusCode = when(e.code()) {
                                400 -> ErrorStatusCode.Status400
                                500 -> ErrorStatusCode.Status500
                                700 -> ErrorStatusCode.Status700
                                else-> ErrorStatusCode.Unknown
                            }

                            // The error body string is read here and passed as the message of the
                            // returned GenericError.
                            val innerDetail = e.response()?.errorBody()?.string()
                            Timber.e(
                                "$className got Http exception code: name $className, code: $currentStatusCode error: $innerDetail, stack trace is ${e.stackTrace}"
                            )
                            //如果是http exception, 那麼就直接return，不再重複請求
                            return@run ResultWrapper.GenericError(currentStatusCode, innerDetail, errorStateCode, errorStatusCode)
                        }
                        //逾時的問題，可能是網路問題，需要重新請求
                        is SocketTimeoutException -> {
                            // Retry on connection timeouts
                            currentStatusCode = ErrorCodes.SocketTimeOut.code
                            errorStatusCode = ErrorStatusCode.TimeOut
                            errorStateCode = ErrorStateCode.Socket
                            Timber.e(
                                "$className got socket timeout exception code: name $className, code: $currentStatusCode error: ${e.message}, stack trace is ${e.stackTrace}"
                            )
                            messAge = "網路連線逾時"
                        }
                        else -> {
                            // Other unexpected errors
                            errorStatusCode = ErrorStatusCode.Unknown
                            errorStateCode = ErrorStateCode.Unknown
                            currentStatusCode = ErrorCodes.UnknownError.code
                            Timber.e(
                                "$className got unknown exception code: $currentStatusCode error: ${e.message}"
                            )
                            Timber.e(
                                "safeApiCall: show stack trace is ${e.stackTraceToString()}"
                            )
                            messAge = "未知的錯誤"
                        }
                    }
                    //如果不成功的話，那麼就等待一段時間，然後重新請求， 如果超過最大的等待時間，exponential backoff 就會變成一個常數
                    delay(currentDelay)
                    // Exponential backoff with a cap on max delay
                    currentDelay = (currentDelay * backoffFactor).toLong().coerceAtMost(maxDelay)
                }
            }
            // If all retries fail, return the last error and code
            ResultWrapper.GenericError(currentStatusCode, messAge, errorStateCode, errorStatusCode)
        }
        // The caller gets only the response body. Every error kind, with its codes and message,
        // becomes null here.
        return when (result) {
            is ResultWrapper.Success -> result.value
            is ResultWrapper.NetworkError -> null
            is ResultWrapper.GenericError -> null
        }
    }
}
