package com.zenlevio.mednetcare.models

import com.zenlevio.android_med_utils.objects.ErrorStateCode
import com.zenlevio.android_med_utils.objects.ErrorStatusCode
import com.zenlevio.data.requests.GetOwnNoteListRequest
import com.zenlevio.data.responses.GetOwnNoteListResponse
import com.zenlevio.dto.di.getNetworkComponent
import com.zenlevio.dto.objects.ErrorCodes
import com.zenlevio.dto.objects.ResultWrapper
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.Locale
import retrofit2.HttpException
import timber.log.Timber

object MedNetCareModel {

    // Runs the api call, retries failed requests with a growing delay and maps errors.
    private suspend fun <T> safeApiCall(
        className: String,
        apiCall: suspend () -> T,
    ): ResultWrapper<T> {

        //預設api失敗後重試次數
        val repeatTimes = 2

        var delay = 100L //Initial delay is 100 ms
        val maxDelay = 1000L //Max delay is 1 s
        val factor = 2.0 //Delay multiple factor is 2.0

        var errorCode = 0
        var errorStatus: ErrorStatusCode = ErrorStatusCode.Unknown
        var errorState: ErrorStateCode = ErrorStateCode.Unknown
        var errorMessage = ""

        repeat(repeatTimes) {

            Timber.d("Repeat_safeApiCall: repeat times is $it")

            try {

                //將根據給予的判定狀態，回傳對應的值
                val data = apiCall()

                // This return leaves safeApiCall itself from inside the inline repeat block, so a
                // success ends the retries at once.
                return ResultWrapper.Success(ErrorCodes.SuccessCode.code, data)

            } catch (error: Throwable) {
                when (error) {
                    is IOException -> {

                        // Lowercasing with Locale.ROOT keeps the text matching the same on every
                        // device locale.
                        val errorText = (error.message ?: "").lowercase(Locale.ROOT)
                        errorStatus = ErrorStatusCode.IOExceptionError
                        errorState = ErrorStateCode.NetWork
                        errorMessage = "讀取失敗，請聯絡客服專員"

                        // Only a message containing "timeout" gets the timeout text. Read errors
                        // and SSL handshake timeouts keep the default read failure message set
                        // above, and any other IO error asks the user to check the network.
                        if (errorText.contains("timeout")) {
                            errorMessage = "連線逾時，請聯絡客服專員"
                        } else if (errorText.contains("read error") ||
                            errorText.contains("ssl handshake timed out")
                        ) {
                        } else {
                            errorMessage = "請確認您的網路連線"
                        }

                        Timber.d("$className got IOException error: name $className, code: $errorText, stack trace is $error")

                    }

                    is HttpException -> {

                        errorCode = error.code()
                        errorState = ErrorStateCode.Http
                        errorStatus = when (error.code()) {
                            400 -> ErrorStatusCode.Status400
                            500 -> ErrorStatusCode.Status500
                            700 -> ErrorStatusCode.Status700
                            else -> ErrorStatusCode.Unknown
                        }

                        // The error body can be read only once, so it is kept here for both the
                        // log and the result.
                        val response = error.response()?.errorBody()?.string()

                        Timber.e("$className got Http exception code: name $className, code: $errorCode error: $response, stack trace is ${error.stackTrace}")

                        // HTTP errors are returned on the first failure and never retried; the raw
                        // error body becomes the message.
                        return ResultWrapper.GenericError(errorCode, response, errorState, errorStatus)

                    }

                    is SocketTimeoutException -> {
                        errorCode = ErrorCodes.SocketTimeOut.code
                        errorStatus = ErrorStatusCode.TimeOut
                        errorState = ErrorStateCode.Socket
                        Timber.e("$className got socket timeout exception code: name $className, code: $errorCode error: ${error.message}, stack trace is ${error.stackTrace}")
                        errorMessage = "網路連線逾時"
                    }
                    else -> {
                        errorCode = ErrorCodes.UnknownError.code
                        errorStatus = ErrorStatusCode.Unknown
                        errorState = ErrorStateCode.Unknown
                        Timber.e("$className got unknown exception code: $errorCode error: ${error.message}")
                        Timber.e("safeApiCall: show stack trace is ${error.stackTraceToString()}")
                        errorMessage = "未知的錯誤"
                    }
                }
            }

            /**Coroutine delay will not break main thread work*/
            kotlinx.coroutines.delay(delay)

            // The wait doubles up to 1 s, so two attempts wait 100 ms and then 200 ms. The wait
            // also runs after the last attempt, before the error result is returned.
            delay = (delay * factor).toLong().coerceAtMost(maxDelay)
        }

        // This is reached only after every attempt failed. It carries the code, state, status and
        // message left by the last failure.
        return ResultWrapper.GenericError(errorCode, errorMessage, errorState, errorStatus)
    }


    suspend fun getNoteList(accessToken: String, careGiverId: String): GetOwnNoteListResponse? {
        val result = safeApiCall(
            className = GetOwnNoteListResponse::class.java.simpleName
        ) {

            getNetworkComponent().medNetCareService().getOwnNoteList(
                accessToken,
                GetOwnNoteListRequest(empId = careGiverId))
        }

        // Every failure kind becomes null, so callers cannot tell an HTTP error from a network
        // error.
        return when (result) {
            is ResultWrapper.Success -> result.value
            is ResultWrapper.NetworkError -> null
            is ResultWrapper.GenericError -> null
        }
    }


}
