/*
 * Fetches a GetDoctorInfoResponse from the network component's service and retries failures with a
 * doubling delay. A success or an HTTP error returns at once. I/O and other failures record a
 * code, state, status and user message, then wait and loop. Once the attempts run out, the last
 * recorded failure goes through a private unwrapper as a GenericError, so callers get the response
 * or null.
 */
package com.zenlevio.dto.models

import com.zenlevio.android_med_utils.objects.ErrorStateCode
import com.zenlevio.android_med_utils.objects.ErrorStatusCode
import com.zenlevio.data.requests.GetDoctorInfoRequest
import com.zenlevio.data.responses.GetDoctorInfoResponse
import com.zenlevio.dto.di.networkComponent
import com.zenlevio.dto.objects.ErrorCodes
import com.zenlevio.dto.objects.ResultWrapper
import java.io.IOException
import java.net.SocketTimeoutException
import kotlinx.coroutines.delay
import retrofit2.HttpException

class VideoTreatmentModel {

    /**
     * get doctor info
     * @return return GetDoctorInfoResponse
     * */
    suspend fun getDoctorInfo(
        accessToken: String?,
        doctorId: String?,
        customerId: String?,
        outpatientId: String?,
        clinicId: String?
    ): GetDoctorInfoResponse? {

        // retry delay
        var delayMillis = 100L
        // These keep the last failure across attempts. Only the HTTP, socket-timeout and unknown
        // branches set code, so after an I/O failure it stays 0 or keeps the value from an earlier
        // attempt.
        var code = 0
        var status: ErrorStatusCode = ErrorStatusCode.Unknown
        var state: ErrorStateCode = ErrorStateCode.Unknown
        var message = ""

        // backoff strategy to each time retry double expand the delay
        val times = 2
        val factor = 2.0
        val maxDelayMillis = 1000L

        val tag = GetDoctorInfoResponse::class.java.simpleName
        // There are two attempts and the wait doubles after each failure, so the waits are 100 ms
        // then 200 ms and the 1000 ms cap is not reached with these settings.
        for (index in 0 until times) {
            timber.log.Timber.d("Repeat_safeApiCall: repeat times is $index")
            try {
                val successCode = ErrorCodes.SuccessCode.code
                val api = networkComponent.videoTreatmentService()

                val response = api.getDoctorInfo(
                    accessToken,
                    GetDoctorInfoRequest(doctorId, customerId, outpatientId, clinicId)
                )
                // A returned response is wrapped as Success, so this gives back the response
                // itself and leaves the retry loop.
                return resultProcess<GetDoctorInfoResponse>(ResultWrapper.Success(successCode, response))
            } catch (throwable: Throwable) {
                when (throwable) {
                    is IOException -> {
                        status = ErrorStatusCode.IOExceptionError
                        state = ErrorStateCode.NetWork

                        when {
                            // Lowercasing makes the keyword match case-insensitive; a message with
                            // none of the keywords, or a null message, falls through to the
                            // connectivity prompt.
                            throwable.message?.lowercase()?.contains("timeout") == true -> {
                                message = "連線逾時，請聯絡客服專員"
                            }

                            // "timed out" does not contain "timeout", so an SSL handshake timeout
                            // skips the first branch and gets the read-failure message here.
                            throwable.message?.lowercase()?.contains("read error") == true ||
                                    throwable.message?.lowercase()?.contains("ssl handshake timed out") == true -> {
                                message = "讀取失敗，請聯絡客服專員"
                            }

                            else -> {
                                message = "請確認您的網路連線"
                            }
                        }

                        timber.log.Timber.d(
                            "$tag got IOException error: " +
                                    "name $tag, code: ${(throwable.message ?: "").lowercase()}, stack trace is $throwable"
                        )
                    }

                    is HttpException -> {
                        code = throwable.code()
                        state = ErrorStateCode.Http
                        // Only 400, 500 and 700 get their own status; any other code, such as 404,
                        // maps to Unknown.
                        status = when (code) {
                            400 -> ErrorStatusCode.Status400
                            500 -> ErrorStatusCode.Status500
                            700 -> ErrorStatusCode.Status700
                            else -> ErrorStatusCode.Unknown
                        }

                        val errorBody = throwable.response()?.errorBody()?.string()

                        timber.log.Timber.e("$tag got Http exception code: " +
                                "name $tag, code: $code error: $errorBody, " +
                                "stack trace is ${throwable.stackTrace}")

                        // HTTP errors are not retried: the error body goes into a GenericError and
                        // is returned at once, which unwraps to null.
                        return resultProcess<GetDoctorInfoResponse>(
                            ResultWrapper.GenericError(code, errorBody, state, status)
                        )
                    }

                    is SocketTimeoutException -> {
                        code = ErrorCodes.SocketTimeOut.code
                        message = "網路連線逾時"
                        status = ErrorStatusCode.TimeOut
                        state = ErrorStateCode.Socket

                        timber.log.Timber.e("$tag got socket timeout exception code: " +
                                "name $tag, code: $code error: ${throwable.message}, " +
                                "stack trace is ${throwable.stackTrace}")
                    }

                    else -> {
                        // Any other throwable records the unknown-error code and is then retried
                        // in the same way as an I/O failure.
                        code = ErrorCodes.UnknownError.code
                        message = "未知的錯誤"
                        status = ErrorStatusCode.Unknown
                        state = ErrorStateCode.Unknown

                        timber.log.Timber.e("$tag got unknown exception code: $code error: ${throwable.message}")
                        timber.log.Timber.e("safeApiCall: show stack trace is ${throwable.stackTraceToString()}")
                    }
                }
            }

            delay(delayMillis)

            // The Double factor is applied and the result truncated: 100 becomes 200, 200 becomes
            // 400, and coerceAtMost keeps it at 1000 or below.
            delayMillis = (delayMillis * factor).toLong().coerceAtMost(maxDelayMillis)
        }

        // Reached only when every attempt threw a non-HTTP error; the last recorded failure is
        // wrapped here and unwraps to null.
        return resultProcess<GetDoctorInfoResponse>(ResultWrapper.GenericError(code, message, state, status))
    }

    /**
     * result process
     * @return return the wrapped value, or null on error
     * */
    private fun <T> resultProcess(result: ResultWrapper<out T>): T? {
        // Success yields its value and both error variants yield null, so the error details are
        // dropped without logging.
        return when (result) {
            is ResultWrapper.Success -> {
                result.value
            }
            is ResultWrapper.NetworkError -> {
                null
            }
            is ResultWrapper.GenericError -> {
                null
            }
        }
    }
}
