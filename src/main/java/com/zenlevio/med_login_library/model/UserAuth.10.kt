package com.zenlevio.med_login_library.model

import com.zenlevio.android_med_utils.objects.ErrorStateCode
import com.zenlevio.android_med_utils.objects.ErrorStatusCode
import com.zenlevio.android_med_utils.objects.findGenderNumber
import com.zenlevio.data.requests.Body
import com.zenlevio.data.requests.UpdateProfileRequest
import com.zenlevio.data.responses.UpdateProfileResponse
import com.zenlevio.dto.di.getNetworkComponent
import com.zenlevio.dto.objects.ErrorCodes
import com.zenlevio.dto.objects.ResultWrapper
import java.io.IOException
import java.net.SocketTimeoutException
import kotlinx.coroutines.delay
import retrofit2.HttpException
import timber.log.Timber

class UserAuth {

    /**
     * Returns the response body on success and null on any failure; the caller cannot tell a
     * network failure from a server rejection.
     */
    suspend fun newUpdateProfile(
        name: String?,
        lastName: String,
        firstName: String,
        cellphone: String,
        birthday: String,
        gender: String,
        accessToken: String,
    ): UpdateProfileResponse? {
        Timber.d("Start to update profile")
        val genderNumber = gender.findGenderNumber()

        Timber.d("Update profile: lastName: $lastName, firstName: $firstName, cell phone: $cellphone, gender: $genderNumber, birthday: $birthday")
        // When name is null or empty, the username is lastName followed directly by firstName with
        // no separator.
        return when (val result = safeApiCall<UpdateProfileResponse>(
            apiCall = {
                getNetworkComponent().newMobileAPIService().getUpdateProfile(
                    "Bearer $accessToken",
                    UpdateProfileRequest(
                        username = if (name.isNullOrEmpty()) lastName + firstName else name,
                        lastName = lastName,
                        firstName = firstName,
                        cellphone = cellphone,
                        gender = genderNumber,
                        birthday = birthday,
                        companyCode = "",
                        sid = "",
                        body = Body(0, 0)
                    )
                )
            }
        )) {
            is ResultWrapper.Success -> {
                Timber.d("Got update profile success value: ${result.value}")
                result.value
            }

            is ResultWrapper.NetworkError -> {
                Timber.e("Got network ERROR: $result")
                null
            }

            is ResultWrapper.GenericError -> {
                // All three branches log the same thing, so the status code does not change the
                // outcome here.
                when (result.code) {
                    400 -> Timber.d("Got update profile failed value: $result")
                    700 -> Timber.d("Got update profile failed value: $result")
                    else -> Timber.d("Got update profile failed value: $result")
                }
                null
            }
        }
    }

    // Retries the call with a growing delay; an HTTP error ends the retries at once.
    suspend inline fun <reified T : Any> safeApiCall(
        apiCall: () -> T,
    ): ResultWrapper<T> {
        // The delay doubles after each failed attempt and is capped at maxDelay. With two attempts
        // it waits 100 ms, then 200 ms, so the 1000 ms cap is never reached.
        var currentDelay = 100L
        val maxDelay = 1000L
        val factor = 2.0
        // This is the total number of attempts, not extra retries after the first call.
        val maxRetries = 2
        val responseName = T::class.java.simpleName
        var errorCode = 0
        var errorMsg = ""
        var errorState = ErrorStateCode.Unknown
        var errorStatusCode = ErrorStatusCode.Unknown

        // The early returns inside this lambda leave safeApiCall itself, which works because
        // repeat is inline.
        repeat(maxRetries) { count ->
            Timber.d("Repeat_safeApiCall: repeat times is $count")
            try {
                // The first successful call ends the loop, and later attempts never run.
                return ResultWrapper.Success(
                    code = ErrorCodes.SuccessCode.getCode(),
                    value = apiCall()
                )
            } catch (throwable: Throwable) {
                when (throwable) {
                    is IOException -> {
                        errorStatusCode = ErrorStatusCode.IOExceptionError
                        errorState = ErrorStateCode.NetWork
                        // Lowercasing the message lets "timeout" and the other keywords match
                        // whatever casing the exception uses.
                        val msg = throwable.message.orEmpty()
                        val code = msg.lowercase()
                        errorMsg = "讀取失敗，請聯絡客服專員"
                        if (code.contains("timeout")) {
                            errorMsg = "連線逾時，請聯絡客服專員"
                        } else if (code.contains("read error") || code.contains("ssl handshake timed out")) {
                            errorMsg = "讀取失敗，請聯絡客服專員"
                        } else {
                            errorMsg = "請確認您的網路連線"
                        }
                        Timber.d("$responseName got IOException error: name $responseName, code: $code, stack trace is $throwable")
                    }

                    is HttpException -> {
                        // An HTTP status means the server answered, so it is reported at once
                        // without retrying.
                        errorCode = throwable.code()
                        errorState = ErrorStateCode.Http
                        errorStatusCode = when (errorCode) {
                            400 -> ErrorStatusCode.Status400
                            500 -> ErrorStatusCode.Status500
                            700 -> ErrorStatusCode.Status700
                            else -> {
                                ErrorStatusCode.Unknown
                            }
                        }
                        // The error body can be null when there is no response or body. string()
                        // reads the body, so it is read only this once.
                        val errorBody =
                            throwable.response()?.errorBody()?.string()
                        Timber.e(
                            "$responseName got Http exception code: name $responseName, " +
                                    "code: $errorCode error: $errorBody, stack trace is ${throwable.stackTrace}"
                        )
                        // Here error carries the raw server body. In the fallback result it
                        // carries a user-facing message instead.
                        return ResultWrapper.GenericError(
                            code = errorCode,
                            error = errorBody,
                            errorStateCode = errorState,
                            errorStatusCode = errorStatusCode
                        )
                    }

                    is SocketTimeoutException -> {
                        // This branch also sets errorCode, unlike the IOException branch, which
                        // leaves errorCode as set by an earlier attempt, or 0.
                        errorCode = ErrorCodes.SocketTimeOut.getCode()
                        errorStatusCode = ErrorStatusCode.TimeOut
                        errorState = ErrorStateCode.Socket
                        errorMsg = "網路連線逾時"
                        Timber.e(
                            "$responseName got socket timeout exception code: name $responseName, code: $errorCode error: ${throwable.message}," +
                                    " stack trace is ${throwable.stackTrace}"
                        )
                    }

                    else -> {
                        errorCode = ErrorCodes.UnknownError.getCode()
                        errorMsg = "未知的錯誤"
                        errorState = ErrorStateCode.Unknown
                        errorStatusCode = ErrorStatusCode.Unknown
                        Timber.e("$responseName got unknown exception code: ${errorCode} error: ${throwable.message}")
                        Timber.e("safeApiCall: show stack trace is ${throwable.stackTraceToString()}")
                    }
                }
            }
            // The delay also runs after the final failed attempt, before the fallback result is
            // returned.
            delay(currentDelay)
            currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
        }
        // Only non-HTTP failures reach this point. The result carries the state, code and message
        // from the last failed attempt.
        return ResultWrapper.GenericError(
            code = errorCode,
            error = errorMsg,
            errorStateCode = errorState,
            errorStatusCode = errorStatusCode
        )
    }

}
