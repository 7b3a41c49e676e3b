package com.zenlevio.mednetcare.models

import android.content.Context
import com.zenlevio.android_med_utils.objects.ErrorStateCode
import com.zenlevio.android_med_utils.objects.ErrorStatusCode
import com.zenlevio.data.responses.GetCaregiverQAResponse
import com.zenlevio.dto.di.getNetworkComponent
import com.zenlevio.dto.objects.ErrorCodes
import com.zenlevio.dto.objects.ResultWrapper
import kotlinx.coroutines.delay
import retrofit2.HttpException
import timber.log.Timber
import java.io.IOException
import java.net.SocketTimeoutException

class MedNetCareModel(application: Context) {

    suspend fun getCaregiverQA(bearerAccessToken: String): GetCaregiverQAResponse? {
        val tag = GetCaregiverQAResponse::class.java.simpleName
        val two = 2
        val initialDelay: Long = 100L
        val maxDelay: Long = 1000L
        val factor: Double = 2.0
        var repeatTimes = 0
        var currentDelay = initialDelay
        // Details of the last failure, reported once all attempts are used up
        var errorCode = 0
        var errorText = ""
        var errorState = ErrorStateCode.Unknown
        var errorStatus = ErrorStatusCode.Unknown
        // At most two attempts: repeatTimes is bumped in finally, so an early return also counts,
        // and the loop stops once it reaches two.
        do {
            Timber.d("Repeat_safeApiCall: repeat times is $repeatTimes")
            try {
                val success = ErrorCodes.SuccessCode.code
                val response = getNetworkComponent().medNetCareService().getCaregiverQA(
                    bearerAccessToken
                )
                // A successful call returns at once; nothing after the first success is retried.
                return resultProcess(ResultWrapper.Success(success, response))
            } catch (e: Throwable) {
                if (e is IOException){
                    errorStatus = ErrorStatusCode.IOExceptionError
                    errorState = ErrorStateCode.NetWork
                    val rawErrorMessage = e.message.orEmpty()
                    // Lowercased so the keyword checks below match whatever casing the message
                    // uses.
                    val errorMessage = rawErrorMessage.lowercase()
                    // The text is picked by keywords in the exception message; a null message
                    // becomes empty and falls through to the last case.
                    errorText = when {
                        errorMessage.contains("timeout") -> "\u9023\u7dda\u903e\u6642\uff0c\u8acb\u806f\u7d61\u5ba2\u670d\u5c08\u54e1"
                        errorMessage.contains("read error") || errorMessage.contains("ssl handshake timed out") -> "\u8b80\u53d6\u5931\u6557\uff0c\u8acb\u806f\u7d61\u5ba2\u670d\u5c08\u54e1"
                        else -> "\u8acb\u78ba\u8a8d\u60a8\u7684\u7db2\u8def\u9023\u7dda"
                    }
                    Timber.d("${tag} got IOException error: name ${tag}, code: ${errorMessage}, stack trace is " + e)
                } else if (e is HttpException) {
                    val code = e.code()
                    val status = when (code) {
                        400 -> ErrorStatusCode.Status400
                        500 -> ErrorStatusCode.Status500
                        700 -> ErrorStatusCode.Status700
                        else -> ErrorStatusCode.Unknown
                    }
                    // The error body may be absent, so errorResponse can be null. Reading it as a
                    // string uses up the body.
                    val errorResponse = e.response()?.errorBody()?.string()
                    Timber.e("${tag} got Http exception code: name ${tag}, code: ${code} error: ${errorResponse}, stack trace is ${e.stackTrace}")
                    // HTTP errors return right away without a second attempt or any backoff wait.
                    return resultProcess(ResultWrapper.GenericError(code, errorResponse, ErrorStateCode.Http, status))
                } else if (e is SocketTimeoutException) {
                    errorCode = ErrorCodes.SocketTimeOut.code
                    errorStatus = ErrorStatusCode.TimeOut
                    errorState = ErrorStateCode.Socket
                    val rawErrorMessage = e.message
                    Timber.e("${tag} got socket timeout exception code: name ${tag}, code: ${errorCode} error: ${rawErrorMessage}, stack trace is ${e.stackTrace}")
                    errorText = "\u7db2\u8def\u9023\u7dda\u903e\u6642"
                } else {
                    errorCode = ErrorCodes.UnknownError.code
                    errorStatus = ErrorStatusCode.Unknown
                    errorState = ErrorStateCode.Unknown
                    val rawErrorMessage = e.message
                    Timber.e("${tag} got unknown exception code: ${errorCode} error: ${rawErrorMessage}")
                    Timber.e("safeApiCall: show stack trace is ${e.stackTraceToString()}")
                    errorText = "\u672a\u77e5\u7684\u932f\u8aa4"
                }

                // The wait runs after every caught failure except HTTP ones, even the last. With
                // two attempts it waits 100 ms, then 200 ms, then gives up; the 1000 ms cap is
                // never reached.
                delay(currentDelay)
                // Calculate next delay with exponential backoff
                currentDelay = minOf((currentDelay * factor).toLong(), maxDelay)
            } finally {
                // Increment the retry counter
                repeatTimes++
            }
        } while (repeatTimes < two)

        // Reached only when both attempts failed without an HTTP error, and it reports the last
        // failure's details.
        return resultProcess(ResultWrapper.GenericError(errorCode, errorText, errorState, errorStatus))
    }

    /**
     * Flattens a ResultWrapper to its value: only Success yields one, and every error becomes
     * null. Callers therefore cannot tell a failure from a null response.
     */
    private fun <T> resultProcess(result: ResultWrapper<T>):T? {
        var finalResult:T? = null
        when (result) {
            is ResultWrapper.Success -> finalResult = result.value
            is ResultWrapper.NetworkError -> finalResult = null
            is ResultWrapper.GenericError -> finalResult = null
        }
        return finalResult
    }
}
