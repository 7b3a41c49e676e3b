package com.zenlevio.med_login_library.model

import com.zenlevio.android_med_utils.objects.ErrorAPICode
import com.zenlevio.android_med_utils.objects.ErrorCodeObj
import com.zenlevio.android_med_utils.objects.ErrorStateCode
import com.zenlevio.android_med_utils.objects.ErrorStatusCode
import com.zenlevio.data.responses.ProfileData
import com.zenlevio.dto.di.getNetworkComponent
import com.zenlevio.dto.objects.ErrorCodes
import com.zenlevio.dto.objects.ResultWrapper
import kotlinx.coroutines.delay
import retrofit2.HttpException
import timber.log.Timber
import java.io.IOException
import java.net.SocketTimeoutException

class UserAuth {

    // Runs the call up to maxRetries times, waiting a growing delay between failed tries.
    // An HTTP error is returned at once; other failures are retried and the last one is returned.
    private suspend inline fun <reified T : Any?> safeApiCall(crossinline apiCall: suspend () -> T): ResultWrapper<T> {

        // The response type name is used only to label the log lines.
        val responseName  = T::class.java.simpleName
        var base_error_code = ErrorStatusCode.Unknown
        var base_error_state = ErrorStateCode.Unknown
        var errorCode = 0
        var errorMessage = ""
        var currentDelay = 0L
        var nextDelay = 100L // initial delay in milliseconds
        val maxDelay = 1000L // maximum delay in milliseconds
        val factor = 2.0 // multiplier
        val maxRetries = 2 // maximum number of retries
        // Only two attempts are made, and a delay follows each failed one: 100 ms after the first
        // and 200 ms after the second. The doubling is capped at 1000 ms.
        for ( j in 0 until maxRetries){
            Timber.d("Repeat_safeApiCall: repeat times is $j")
            try {
                val code = ErrorCodes.SuccessCode.code
                return ResultWrapper.Success(code, apiCall.invoke())
            } catch (throwable: Throwable) {
                currentDelay = nextDelay
                when (throwable) {
                    is IOException -> {
                        base_error_code = ErrorStatusCode.IOExceptionError
                        base_error_state = ErrorStateCode.NetWork
                        val error_name = throwable.message ?: ""
                        val tmpMessage = error_name.lowercase()
                        errorMessage = "讀取失敗，請聯絡客服專員"
                        // Matching is done on the lowercased exception message. A message
                        // containing "timeout" wins over the read-error checks, and a null message
                        // falls through to the last branch.
                        if(tmpMessage.contains("timeout")) {
                            errorMessage = "連線逾時，請聯絡客服專員"
                        }else if(tmpMessage.contains("read error") ||
                                tmpMessage.contains("ssl handshake timed out")){
                            errorMessage = "讀取失敗，請聯絡客服專員"
                        } else {
                            errorMessage = "請確認您的網路連線"
                        }
                        Timber.d("${responseName} got IOException error: name ${responseName}, code: $tmpMessage, stack trace is ${throwable}")
                    }

                    is HttpException -> {
                        val errorCode = throwable.code()
                        base_error_state = ErrorStateCode.Http
                        // Only 400, 500 and 700 map to specific statuses, and any other HTTP code
                        // maps to Unknown.
                        base_error_code = when (errorCode) {
                            400 -> ErrorStatusCode.Status400
                            500 -> ErrorStatusCode.Status500
                            700 -> ErrorStatusCode.Status700
                            else -> ErrorStatusCode.Unknown
                        }
                        // The error body can be read only once, so this is its single read.
                        val error_name = throwable.response()?.errorBody()?.string()
                        Timber.e("${responseName} got Http exception code: name ${responseName}, code: $errorCode error: $error_name, stack trace is ${throwable.stackTrace}")
                        // An HTTP error is treated as a final answer from the server, so it is
                        // returned on the first try without retrying. The raw error body becomes
                        // the error text, and it is null when there is no body.
                        return ResultWrapper.GenericError(error_name, code = errorCode, errorState = base_error_state,
                            errorStatus = base_error_code)
                    }

                    is SocketTimeoutException -> {
                        errorCode = ErrorCodes.SocketTimeOut.code
                        base_error_code = ErrorStatusCode.TimeOut
                        base_error_state = ErrorStateCode.Socket
                        val error_name = throwable.message
                        Timber.e("${responseName} got socket timeout exception code: name ${responseName}, code: $errorCode error: $error_name, stack trace is ${throwable.stackTrace}")
                        errorMessage = "網路連線逾時"
                    }

                    else -> {
                        errorCode = ErrorCodes.UnknownError.code
                        base_error_code = ErrorStatusCode.Unknown
                        base_error_state = ErrorStateCode.Unknown
                        val error_name = throwable.message
                        Timber.e("${responseName} got unknown exception code: $errorCode error: $error_name")
                        Timber.e("safeApiCall: show stack trace is ${throwable.stackTraceToString()}")
                        errorMessage = "未知的錯誤"
                    }
                }
            }
            // This is reached only after a non-HTTP failure, because both success and
            // HttpException return from inside the loop.
            delay(currentDelay)
            // For example, 100 ms times 2.0 gives 200 ms. Any product above maxDelay is clamped to
            // 1000 ms.
            nextDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
        }
        // The message, code and state come from the last failed attempt only, because earlier
        // failures are overwritten.
        return ResultWrapper.GenericError(errorMessage, code = errorCode, errorState = base_error_state,
            errorStatus = base_error_code)
    }

    suspend fun getUserProfile(accessToken: String): ProfileData? {

        Timber.d("Got access token")

        val profileData =  safeApiCall {
             Timber.d("User profile result coroutine start")
            val service = getNetworkComponent().customerService()
            // The token is sent as a Bearer credential in the Authorization scheme.
            val bearer = "Bearer $accessToken"
            val result = service.getProfile(bearer)
            result
        }
        // NetworkError and GenericError are handled the same way, with the error state and status
        // passed to the shared message lookup.
        when (profileData) {
            is ResultWrapper.Success -> {
                //User get profile success
                Timber.d("Show user profile: ${profileData.value.source}")

                return profileData.value.source
            }
            is ResultWrapper.NetworkError -> {
                Timber.e("Got network ERROR: ${profileData}")
                ErrorCodeObj.getErrorMessage(ErrorAPICode.GetProfile, profileData.errorState, profileData.errorStatus)
            }
            is ResultWrapper.GenericError -> {
                Timber.e("User profile failed ${profileData.code} message: ${profileData.error}")
                ErrorCodeObj.getErrorMessage(ErrorAPICode.GetProfile, profileData.errorState, profileData.errorStatus)
            }
        }

        // Every non-success result ends here, so callers see null for any failure.
        return null
    }
}
