package com.zenlevio.mednetcare.models

import com.zenlevio.android_med_utils.objects.ErrorStateCode
import com.zenlevio.android_med_utils.objects.ErrorStatusCode
import com.zenlevio.data.requests.GetOrderDataRequest
import com.zenlevio.data.responses.GetOrderDataResponse
import com.zenlevio.dto.di.getNetworkComponent
import com.zenlevio.dto.objects.ErrorCodes
import kotlinx.coroutines.delay
import retrofit2.HttpException
import timber.log.Timber
import java.io.IOException
import java.net.SocketTimeoutException

class MedNetCareModel() {

    /**
     * 讀取訂單資料
     */
    suspend fun getOrderData(accessToken: String?, requireId: String?): GetOrderDataResponse? {
        var errorMessage = ""
        var resultCode = 0
        var errorMessageState: ErrorStatusCode = ErrorStatusCode.Unknown
        var ErrorStatus: ErrorStateCode = ErrorStateCode.Unknown
        val maxRepeatedTimes = 2
        val initialDelay = 100L
        val maxDelay = 1000L
        var currentDelay = initialDelay
        val factor = 2.0
        val serviceName = GetOrderDataResponse::class.java.simpleName
        // Create a new service and try to call the api
        for(repeatTimes in 0 until maxRepeatedTimes){
            Timber.d("Repeat_safeApiCall: repeat times is $repeatTimes")
            try {
                // The service is obtained inside the try, so a failure while building it counts as
                // a failed attempt, like a failed call.
                val service = getNetworkComponent().medNetCareService()
                val request = GetOrderDataRequest(requireId)
                // A successful response returns straight away and ends the loop. A null response
                // is returned as it is.
                return service.getOrderData(accessToken , request)
            }
            // On failure, classify the error and keep its message and codes before retrying
            catch (throwable: Throwable) {

                var showErrorMessage = "讀取失敗，請聯絡客服專員"
                if(throwable is IOException){
                    errorMessageState = ErrorStatusCode.IOExceptionError
                    ErrorStatus = ErrorStateCode.NetWork
                    // A null message becomes empty, and lowercasing lets the keyword checks below
                    // ignore case.
                    val errorCode = (throwable.message ?: "").lowercase()
                    showErrorMessage = when{
                        // Checks run in order and the first match wins, so "timeout" is tested
                        // before the longer "ssl handshake timed out".
                        errorCode.contains("timeout") -> "連線逾時，請聯絡客服專員"
                        errorCode.contains("read error") -> "讀取失敗，請聯絡客服專員"
                        errorCode.contains("ssl handshake timed out") -> "讀取失敗，請聯絡客服專員"
                        else -> "請確認您的網路連線"
                    }
                    Timber.d("$serviceName got IOException error: name $serviceName, code: $errorCode, stack trace is ${throwable}")
                }
                else if (throwable is HttpException){
                    val code = throwable.code()
                    val errorResponse: String? = throwable.response()?.errorBody()?.string()
                    Timber.e("$serviceName got Http exception code: name $serviceName, code: $code error: $errorResponse, stack trace is ${throwable.stackTrace}")
                    return null
                }
                else if(throwable is SocketTimeoutException){
                    resultCode = ErrorCodes.SocketTimeOut.code
                    errorMessageState = ErrorStatusCode.TimeOut
                    ErrorStatus = ErrorStateCode.Socket
                    val message = throwable.message
                    Timber.e("$serviceName got socket timeout exception code: name $serviceName, code: $resultCode error: $message, stack trace is ${throwable.stackTrace}")
                    showErrorMessage = "網路連線逾時"
                }
                else{
                    resultCode = ErrorCodes.UnknownError.code
                    errorMessageState = ErrorStatusCode.Unknown
                    ErrorStatus = ErrorStateCode.Unknown
                    val message = throwable.message
                    Timber.e("$serviceName got unknown exception code: $resultCode error: $message")
                    Timber.e("safeApiCall: show stack trace is ${throwable.stackTraceToString()}")
                    showErrorMessage = "未知的錯誤"
                }
                errorMessage = showErrorMessage
                // Wait before retrying.
                delay(currentDelay)
                // Backoff doubles the wait after each failure and caps it at maxDelay, so waits
                // run 100, 200, 400, 800, then stay at 1000 ms.
                currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)

            }
        }
        // Reached only after every attempt threw a non-HTTP error. Callers cannot tell this apart
        // from an HTTP failure.
        return null
    }

}
