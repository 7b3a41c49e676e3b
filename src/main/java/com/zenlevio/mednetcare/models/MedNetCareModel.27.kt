package com.zenlevio.mednetcare.models

import com.zenlevio.android_med_utils.objects.ErrorStateCode
import com.zenlevio.android_med_utils.objects.ErrorStatusCode
import com.zenlevio.data.requests.CaregiverCheckUploadHandoverRecordRequest
import com.zenlevio.data.responses.CaregiverCheckInOrOutResponse
import com.zenlevio.dto.di.getNetworkComponent
import com.zenlevio.dto.objects.ErrorCodes
import com.zenlevio.dto.objects.ResultWrapper
import kotlinx.coroutines.delay
import retrofit2.HttpException
import timber.log.Timber
import java.io.IOException
import java.net.SocketTimeoutException

class MedNetCareModel {

    suspend fun caregiverCheckUploadHandoverRecord(
        accessToken: String,
        requirementListId: String
    ): CaregiverCheckInOrOutResponse? {
        var error_code = 0
        var return_message = ""
        var delayBetweenRetries = 100L
        val factor: Double = 2.0
        val maxDelayInMillis = 1000L
        var temp_error_status_code: ErrorStatusCode = ErrorStatusCode.Unknown
        var temp_error_state_code = ErrorStateCode.Unknown
        val className = CaregiverCheckInOrOutResponse::class.java.simpleName

        // The run block lets a finished attempt leave the retry loop with return@run while still
        // producing one ResultWrapper for the when below; a plain return would skip that mapping.
        val result: ResultWrapper<CaregiverCheckInOrOutResponse> = run {
            // At most two attempts. Success and HttpException end the loop at once, so only the
            // other exception branches lead to a second call.
            repeat(2) {
                Timber.d("Repeat_safeApiCall: repeat times is $it")
                // 最多執行兩次，如果資料沒問題，直接回覆。
                try {
                    // A Success always carries the shared success code, whatever the server put in
                    // the body.
                    val network_error_code = ErrorCodes.SuccessCode.code
                    (getNetworkComponent().medNetCareService().caregiverCheckUploadHandoverRecord(
                        accessToken = accessToken,
                        CaregiverCheckUploadHandoverRecordRequest(
                            eventId = requirementListId
                        )
                    )).also { response ->
                        return@run ResultWrapper.Success(network_error_code, response)
                    }
                } catch (throwable: Throwable) {
                    when (throwable) {
                        is IOException -> {
                            // The message text is the only way to tell the kinds of I/O failure
                            // apart. A null message becomes empty, which falls through to the
                            // generic network-connection text.
                            val code = throwable.message ?: ""
                            return_message = "讀取失敗，請聯絡客服專員"

                            temp_error_status_code = ErrorStatusCode.IOExceptionError
                            temp_error_state_code = ErrorStateCode.NetWork

                            if (code.lowercase().contains("timeout")) {
                                // 这是一个超时错误
                                return_message = "連線逾時，請聯絡客服專員"
                            } else if (code.lowercase().contains("read error") || code.lowercase()
                                    .contains("ssl handshake timed out")
                            ) {
                                // 读取错误或SSL握手超时
                                return_message = "讀取失敗，請聯絡客服專員"
                            } else {
                                // 其他I/O错误
                                return_message = "請確認您的網路連線"
                            }

                            Timber.d(
                                "$className got IOException error: " +
                                        "name ${className}, code: ${code.lowercase()}, " +
                                        "stack trace is $throwable"
                            )
                        }

                        is HttpException -> {
                            // An HTTP error comes back without a retry, because the server has
                            // already answered and sending the request again would likely fail the
                            // same way.
                            val code = throwable.code()
                            // The error body can be read only once, so it is read into a string
                            // here and that string is used for both the log and the result.
                            val errorResponse = throwable.response()?.errorBody()?.string()

                            temp_error_state_code = ErrorStateCode.Http
                            // Only 400, 500 and 700 have their own status values; every other HTTP
                            // code is reported as Unknown.
                            temp_error_status_code = when (code) {
                                400 -> ErrorStatusCode.Status400
                                500 -> ErrorStatusCode.Status500
                                700 -> ErrorStatusCode.Status700
                                else -> ErrorStatusCode.Unknown
                            }

                            Timber.e(
                                "$className got Http exception code: " +
                                        "name ${className}, code: $code " +
                                        "error: $errorResponse, " +
                                        "stack trace is ${throwable.stackTrace}"
                            )

                            return@run ResultWrapper.GenericError(
                                code = code,
                                error = errorResponse,
                                errorState = temp_error_state_code,
                                errorStatus = temp_error_status_code
                            )
                        }

                        is SocketTimeoutException -> {
                            val socketTimeOut = ErrorCodes.SocketTimeOut.code

                            temp_error_state_code = ErrorStateCode.Socket
                            temp_error_status_code = ErrorStatusCode.TimeOut
                            error_code = socketTimeOut
                            return_message = "網路連線逾時"

                            Timber.e(
                                "$className got socket timeout exception code: " +
                                        "name ${className}, code: $error_code " +
                                        "error: ${throwable.message}, " +
                                        "stack trace is ${throwable.stackTrace}"
                            )
                        }

                        else -> {
                            val unknownError = ErrorCodes.UnknownError.code
                            temp_error_status_code = ErrorStatusCode.Unknown
                            temp_error_state_code = ErrorStateCode.Unknown

                            error_code = unknownError
                            return_message = "未知的錯誤"

                            Timber.e(
                                "$className got unknown exception code: " +
                                        "$error_code " +
                                        "error: ${throwable.message}"
                            )
                            Timber.e("safeApiCall: show stack trace is ${throwable.stackTraceToString()}")
                        }
                    }
                }

                // 延迟一段时间后进行下一次请求 到兩次後停止。
                delay(delayBetweenRetries)
                // Each wait doubles and is capped at one second: 100 ms after the first attempt,
                // then 200 ms after the second. The one-second cap would only matter with more
                // attempts.
                delayBetweenRetries = (delayBetweenRetries * factor).toLong().coerceAtMost(maxDelayInMillis)


            }

            // This is reached only after both attempts have failed with a non-HTTP exception. It
            // reports the values the last attempt left behind. After an I/O failure the code stays
            // at its starting 0, because that branch never sets it.
            ResultWrapper.GenericError(
                code = error_code,
                error = return_message,
                errorState = temp_error_state_code,
                errorStatus = temp_error_status_code
            )
        }

        // Callers cannot tell a failure from an empty result: every error path, including an HTTP
        // error, ends up as null here, and only a Success yields the parsed response.
        return when (result) {
            is ResultWrapper.Success -> result.value
            is ResultWrapper.NetworkError -> null
            is ResultWrapper.GenericError -> null
        }
    }
}
