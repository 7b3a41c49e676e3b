package com.zenlevio.mednetcare.models

import com.zenlevio.android_med_utils.objects.ErrorStateCode
import com.zenlevio.android_med_utils.objects.ErrorStatusCode
import com.zenlevio.data.requests.InsertAndUpdateSelfPatientDataRequest
import com.zenlevio.data.responses.InsertAndUpdateSelfPatientDataResponse
import com.zenlevio.dto.di.getNetworkComponent
import com.zenlevio.dto.objects.ErrorCodes
import com.zenlevio.dto.objects.ResultWrapper
import kotlinx.coroutines.delay
import retrofit2.HttpException
import timber.log.Timber
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.Locale

/**
 * Wraps the insert-or-update call for the patient's own data, with a short retry loop, and hides
 * all failure detail from the caller behind a null result.
 */
class MedNetCareModel {
    // 新增或更新本人病患資料，失敗時依例外類型記錄錯誤並重試，HTTP 錯誤則直接回傳 null
    suspend fun insertAndUpdateSelfPatientData(
        accessToken: String,
        requestData: InsertAndUpdateSelfPatientDataRequest
    ): InsertAndUpdateSelfPatientDataResponse? {
        // Total number of calls, not extra retries: the request is sent at most twice.
        val retryAttempts = 2
        var errorCode: Int = 0
        var errorStateCode = ErrorStateCode.Unknown
        var errorStatusCode = ErrorStatusCode.Unknown
        var errMsg: String = ""
        var type = InsertAndUpdateSelfPatientDataResponse::class.java.simpleName
        //兩次呼叫的最大間格時間，單位毫秒
        val maxRetryDelayTime: Long = 1000L
        //兩次呼叫的間格起始值，單位毫秒
        var startDelay: Long = 100L
        //兩次呼叫的間格時間與上次呼叫的間格系數
        var factorOfStartDelay: Double = 2.0
        // The run label lets a success or an HTTP error leave the retry loop at once, skipping the
        // fallback error at the end of this block.
        val result: ResultWrapper<InsertAndUpdateSelfPatientDataResponse> = run {
            repeat(retryAttempts) { repeatTimes ->
                Timber.d("Repeat_safeApiCall: repeat times is $repeatTimes")
                try {
                    val successCode = ErrorCodes.SuccessCode.code
                    val response = getNetworkComponent().medNetCareService()
                        .insertAndUpdateSelfPatientData(accessToken, requestData)
                    // The first successful call ends the loop, so a later attempt never overwrites
                    // its result.
                    return@run ResultWrapper.Success(successCode, response)
                } catch (e: Throwable) {
                    when (e) {
                        is IOException -> {
                            errorStatusCode = ErrorStatusCode.IOExceptionError
                            errorStateCode = ErrorStateCode.NetWork
                            val errorString = e.message ?: ""
                            // Locale.ROOT keeps the lowercase conversion the same on every device
                            // locale, so the keyword checks below still match.
                            val errorCodeString = errorString.lowercase(Locale.ROOT)
                            // Checks run in order and the first match wins, so a message
                            // containing "timeout" never reaches the later branches.
                            when {
                                errorCodeString.contains("timeout") -> {
                                    errMsg = "連線逾時，請聯絡客服專員"
                                }

                                errorCodeString.contains("read error") -> {
                                    errMsg = "讀取失敗，請聯絡客服專員"
                                }

                                errorCodeString.contains("ssl handshake timed out") -> {
                                    errMsg = "讀取失敗，請聯絡客服專員"
                                }

                                else -> {
                                    errMsg = "請確認您的網路連線"
                                }
                            }
                            Timber.d("$type got IOException error: name $type, code: $errorCodeString, stack trace is $e")
                        }

                        is HttpException -> {
                            // Codes other than 400, 500 and 700 are reported as Unknown; the raw
                            // code is still passed on through e.code().
                            when (e.code()) {
                                400 -> {
                                    errorStatusCode = ErrorStatusCode.Status400
                                }
                                500 -> {
                                    errorStatusCode = ErrorStatusCode.Status500
                                }
                                700 -> {
                                    errorStatusCode = ErrorStatusCode.Status700
                                }
                                else -> {
                                    errorStatusCode = ErrorStatusCode.Unknown
                                }
                            }

                            errorStateCode = ErrorStateCode.Http
                            // The error body can be read only once, so it is stored here and
                            // reused for both the log line and the result.
                            val errorResponse = e.response()?.errorBody()?.string()
                            Timber.e("$type got Http exception code: name $type, code: ${e.code()} error: $errorResponse, stack trace is ${e.stackTrace}")
                            // HTTP errors are returned right away, because the server has already
                            // answered and sending again would not change it.
                            return@run ResultWrapper.GenericError(
                                e.code(),
                                errorResponse,
                                errorStateCode,
                                errorStatusCode
                            )
                        }

                        is SocketTimeoutException -> {

                            errorCode = ErrorCodes.SocketTimeOut.code
                            errorStatusCode = ErrorStatusCode.TimeOut
                            errorStateCode = ErrorStateCode.Socket
                            val errorResponse = e.message
                            Timber.e("$type got socket timeout exception code: name $type, code: $errorCode error: $errorResponse, stack trace is ${e.stackTrace}")
                            errMsg = "網路連線逾時"
                        }

                        else -> {
                            errorCode = ErrorCodes.UnknownError.code
                            errorStatusCode = ErrorStatusCode.Unknown
                            errorStateCode = ErrorStateCode.Unknown
                            val errorResponse = e.message
                            Timber.e("$type got unknown exception code: $errorCode error: $errorResponse")
                            Timber.e("safeApiCall: show stack trace is ${e.stackTraceToString()}")
                            errMsg = "未知的錯誤"

                        }
                    }
                    // The wait also runs after the last failed attempt, before the fallback error
                    // is built.
                    delay(startDelay)
                    // Each wait doubles and is capped at maxRetryDelayTime, so the waits are 100
                    // ms and then 200 ms; the cap starts to apply only after more attempts.
                    startDelay = (startDelay * factorOfStartDelay).toLong().coerceAtMost(maxRetryDelayTime)
                }
            }
            // Reached only when every attempt threw a non-HTTP error; it carries the values set by
            // the last failure.
            ResultWrapper.GenericError(errorCode, errMsg, errorStateCode, errorStatusCode)
        }
        // Every error type maps to null, so callers cannot tell which failure happened from the
        // return value.
        return when (result) {
            is ResultWrapper.Success -> result.value
            is ResultWrapper.NetworkError -> null
            is ResultWrapper.GenericError -> null
        }
    }

}
