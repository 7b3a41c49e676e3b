package com.zenlevio.mednetcare.models

import com.zenlevio.android_med_utils.objects.ErrorStateCode
import com.zenlevio.android_med_utils.objects.ErrorStatusCode
import com.zenlevio.data.responses.GetRequirementListResponse
import com.zenlevio.dto.di.getNetworkComponent
import com.zenlevio.dto.objects.ErrorCodes
import com.zenlevio.dto.objects.ResultWrapper
import java.io.IOException
import java.net.SocketTimeoutException
import kotlinx.coroutines.delay
import retrofit2.HttpException
import timber.log.Timber

class MedNetCareModel {
    private var maxRetries = 2
    private var initialDelay = 100L
    private val maxBackoffDelay = 1000L
    private val backoffFactor = 2.0
    suspend fun getRequirementList(accessToken: String?, serviceType: String?, careGiverId: String?, startTime: String?,
                                   endTime: String?): GetRequirementListResponse? {
        // The response class name serves only as the log tag for safeApiCall.
        val responseObj = GetRequirementListResponse::class.java.simpleName

        return when(val result = safeApiCall(
            tag = responseObj,
            call = { getNetworkComponent().medNetCareService().getRequirementList(accessToken, serviceType, careGiverId, startTime, endTime) })) {
            is ResultWrapper.Success -> result.value
            is ResultWrapper.NetworkError -> {
                // Failures give null, the same as a GenericError, so callers can't tell a network
                // fault from an HTTP error.
                null
            }
            is ResultWrapper.GenericError -> null
        }
    }

    // Retries the call with exponential backoff; an HTTP error ends the retries at once.
    private suspend fun <T> safeApiCall(
        tag: String,
        call: suspend () -> T,
    ): ResultWrapper<T> {
        var currentDelay = initialDelay
        var message = ""
        var errorCode = 0
        var stateCode = ErrorStateCode.Unknown
        var statusCode = ErrorStatusCode.Unknown
        // maxRetries is the total number of attempts, not extra ones: with 2, the call runs at
        // most twice.
        repeat(maxRetries) { index: Int ->
            Timber.d("Repeat_safeApiCall: repeat times is $index")
            try {
                    // Returning here leaves safeApiCall directly, because repeat is inline, so a
                    // success ends the loop at once.
                    val call = ResultWrapper.Success(ErrorCodes.SuccessCode.getCode(), call())
                    return call
            } catch (io: IOException) {
                val errorMessage = io.message?:""
                val processMessage = errorMessage.lowercase()
                // Matching is done on the lowercased message, so "Timeout" and "TIMEOUT" fall in
                // this branch too.
                if (processMessage.contains("timeout")) {
                    message = "連線逾時，請聯絡客服專員"
                    statusCode = ErrorStatusCode.IOExceptionError
                    stateCode = ErrorStateCode.NetWork
                }
                else if (processMessage.contains("read error") || processMessage.contains("ssl handshake timed out")) {
                    message = "讀取失敗，請聯絡客服專員"
                    statusCode = ErrorStatusCode.IOExceptionError
                    stateCode = ErrorStateCode.NetWork
                }
                else {
                    message = "請確認您的網路連線"
                    statusCode = ErrorStatusCode.IOExceptionError
                    stateCode = ErrorStateCode.NetWork
                }
                Timber.d("$tag got IOException error: name $tag, code: $processMessage, stack trace is $io")
            } catch (http: HttpException) {
                // The error body is read here once and stored, since string() consumes it.
                val errorBody = http.response()?.errorBody()?.string()
                // Every HTTP status ends in a GenericError and returns straight away; only 400,
                // 500 and 700 get their own status code, and all others map to Unknown.
                val finalResult = if (http.code() == 500) {
                    ResultWrapper.GenericError(http.code(), errorBody, ErrorStateCode.Http, ErrorStatusCode.Status500)
                } else when (http.code()) {
                    400 -> ResultWrapper.GenericError(http.code(), errorBody, ErrorStateCode.Http, ErrorStatusCode.Status400)
                    700 -> ResultWrapper.GenericError(http.code(), errorBody, ErrorStateCode.Http, ErrorStatusCode.Status700)
                    else -> {
                        ResultWrapper.GenericError(http.code(), errorBody, ErrorStateCode.Http, ErrorStatusCode.Unknown)
                    }
                }
                Timber.e("$tag got Http exception code: name $tag, code: ${http.code()} error: $errorBody" +
                        ", stack trace is ${http.stackTrace}")
                return finalResult
            } catch (socket: SocketTimeoutException) {
                message = "網路連線逾時"
                statusCode = ErrorStatusCode.TimeOut
                stateCode = ErrorStateCode.Socket
                errorCode = ErrorCodes.SocketTimeOut.getCode()
                Timber.e("$tag got socket timeout exception code: name $tag, code: $errorCode error: ${socket.message}" +
                        ", stack trace is ${socket.stackTrace}")
            }
            catch (exception: Throwable) {
                message = "未知的錯誤"
                errorCode = ErrorCodes.UnknownError.getCode()
                statusCode = ErrorStatusCode.Unknown
                stateCode = ErrorStateCode.Unknown
                Timber.e("$tag got unknown exception code: $errorCode error: ${exception.message}")
                Timber.e("safeApiCall: show stack trace is ${exception.stackTraceToString()}")
            }
            // The wait also runs after the final failed attempt, before the error is returned.
            delay(currentDelay)
            // Delays double and are capped at maxBackoffDelay: 100 ms, then 200, 400, 800, 1000,
            // 1000. With 2 attempts, only 100 and 200 are used.
            currentDelay = (currentDelay * backoffFactor).toLong().coerceAtMost(maxBackoffDelay)
        }
        // Only the last attempt's failure is reported. On the IOException path errorCode is not
        // set, so it stays 0 unless an earlier attempt hit another branch.
        return ResultWrapper.GenericError(errorCode, message, stateCode, statusCode)
    }
}
