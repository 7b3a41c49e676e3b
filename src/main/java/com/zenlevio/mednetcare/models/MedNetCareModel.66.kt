package com.zenlevio.mednetcare.models

import com.zenlevio.android_med_utils.objects.ErrorStateCode
import com.zenlevio.android_med_utils.objects.ErrorStatusCode
import com.zenlevio.data.requests.DeletedNoteRequest
import com.zenlevio.data.responses.DeletedNoteResponse
import com.zenlevio.dto.di.getNetworkComponent
import com.zenlevio.dto.objects.ErrorCodes
import com.zenlevio.dto.objects.ResultWrapper
import kotlinx.coroutines.delay
import retrofit2.HttpException
import timber.log.Timber
import java.io.IOException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.util.Locale

/**
 * Calls the note-deletion service and turns failures into a null result instead of throwing.
 */
class MedNetCareModel {

    /**
     * Deletes a note, retrying with a growing delay after errors other than HTTP errors.
     *
     * @param accessToken
     * @param request
     * @return DeletedNoteResponse, or null if the call failed
     */
    suspend fun deleteNote(
        accessToken: String?,
        request: DeletedNoteRequest?
    ): DeletedNoteResponse? {
        // Total attempts, counting the first call. With 2 attempts the waits are 100 ms after the
        // first failure and 200 ms after the second, before giving up.
        val maxTimes = 2
        var mInitialDelay = 100L
        var mMaxDelay = 1000L
        var mFactor = 2.0

        val clazz = DeletedNoteResponse::class
        val simpleName = clazz.java.simpleName

        // These hold only the latest failure's details, so the final error wrapper describes the
        // last attempt.
        var errorStatusCode = ErrorStatusCode.Unknown
        var errorStateCode = ErrorStateCode.Unknown

        var specifiedErrorCode = 0
        var specifiedErrorMsg = ""
        for (index in 0 until maxTimes) {
            Timber.d("""Repeat_safeApiCall: repeat times is $index""")
            try {
                val successCode = ErrorCodes.SuccessCode.code

                val response = getNetworkComponent().medNetCareService().deletedNote(
                    accessToken,
                    request,
                )
                // The first successful response returns at once and ends the retry loop.
                return ResultWrapper.Success(successCode, response).value
            } catch (ex: Throwable) {
                val specifiedException = ex

                var specifiedErrorCodeInside: String? = ""

                when (ex) {
                    is IOException -> {

                        errorStatusCode = ErrorStatusCode.IOExceptionError
                        errorStateCode = ErrorStateCode.NetWork

                        val netWorkError = specifiedException.message

                        // Lowercasing with Locale.ROOT keeps the keyword matching below
                        // independent of the device language. A null message becomes an empty
                        // string and falls through to the generic connectivity message.
                        specifiedErrorCodeInside = (netWorkError ?: "").lowercase(Locale.ROOT);

                        // Branches are checked in order and the first matching keyword wins.
                        when {
                            specifiedErrorCodeInside?.contains("timeout") == true -> {
                                specifiedErrorMsg = "連線逾時，請聯絡客服專員"

                            }

                            specifiedErrorCodeInside?.contains("read error") == true -> {
                                specifiedErrorMsg = "讀取失敗，請聯絡客服專員"

                            }

                            specifiedErrorCodeInside?.contains("ssl handshake timed out") == true -> {
                                specifiedErrorMsg = "讀取失敗，請聯絡客服專員"

                            }

                            else -> {
                                specifiedErrorMsg = "請確認您的網路連線"

                            }
                        }

                        Timber.d("""$simpleName got IOException error: name $simpleName, code: ${specifiedErrorCodeInside}, stack trace is $specifiedException""")

                    }

                    is HttpException -> {

                        // An HTTP error gets an answer from the server, so it returns immediately
                        // without retrying.
                        val exceptionCode = ex.code()

                        errorStateCode = ErrorStateCode.Http

                        val specifiedMsg: String? =
                            ex.response()?.errorBody()?.string()

                        // Only 400, 500 and 700 get their own status. Every other code maps to
                        // Unknown.
                        errorStatusCode = when (exceptionCode) {
                            HttpURLConnection.HTTP_BAD_REQUEST -> ErrorStatusCode.Status400
                            HttpURLConnection.HTTP_INTERNAL_ERROR -> ErrorStatusCode.Status500
                            700 -> ErrorStatusCode.Status700
                            else -> ErrorStatusCode.Unknown
                        }

                        Timber.e("""$simpleName got Http exception code: name $simpleName, code: $exceptionCode error: $specifiedMsg, stack trace is ${ex.stackTrace}""")
                        val httpErrorWrapper: ResultWrapper<DeletedNoteResponse> = ResultWrapper.GenericError(
                            exceptionCode,
                            specifiedMsg,
                            errorStateCode,
                            errorStatusCode,
                        )
                        // The wrapper is always a GenericError, so this branch returns null.
                        return if (httpErrorWrapper is ResultWrapper.Success) httpErrorWrapper.value else null
                    }

                    is SocketTimeoutException -> {
                        specifiedErrorCode = ErrorCodes.SocketTimeOut.code
                        errorStatusCode = ErrorStatusCode.TimeOut
                        errorStateCode = ErrorStateCode.Socket
                        val errorMsg: String? = specifiedException.message
                        Timber.e("""$simpleName got socket timeout exception code: name $simpleName, code: $specifiedErrorCode error: $errorMsg, stack trace is ${specifiedException.stackTrace}""")
                        specifiedErrorMsg = "網路連線逾時"
                    }

                    else -> {
                        specifiedErrorCode = ErrorCodes.UnknownError.code
                        errorStatusCode = ErrorStatusCode.Unknown
                        errorStateCode = ErrorStateCode.Unknown
                        val errorMsg: String? = specifiedException.message
                        Timber.e("""$simpleName got unknown exception code: $specifiedErrorCode error: $errorMsg""")

                        Timber.e("""safeApiCall: show stack trace is ${ex.stackTraceToString()}""")
                        specifiedErrorMsg = "未知的錯誤"
                    }
                }
            }
            // The wait also runs after the last failed attempt, before the method returns.
            delay(mInitialDelay)
            // The delay doubles each round, for example 100 to 200, truncated to a whole number of
            // milliseconds.
            mInitialDelay = mInitialDelay.times(mFactor).toLong()
            // The wait never exceeds mMaxDelay (1000 ms), however many attempts are configured.
            mInitialDelay = mInitialDelay.coerceAtMost(mMaxDelay)
        }

        // This is reached only after every attempt failed with a non-HTTP error.
        val errorWrapper: ResultWrapper<DeletedNoteResponse> = ResultWrapper.GenericError(
            specifiedErrorCode,
            specifiedErrorMsg,
            errorStateCode,
            errorStatusCode,
        )
        // The wrapper is a GenericError, so the caller always receives null here.
        return if (errorWrapper is ResultWrapper.Success) errorWrapper.value else null
    }

}
