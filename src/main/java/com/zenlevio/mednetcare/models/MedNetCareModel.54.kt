package com.zenlevio.mednetcare.models

import com.zenlevio.android_med_utils.objects.ErrorStateCode
import com.zenlevio.android_med_utils.objects.ErrorStatusCode
import com.zenlevio.data.requests.GetCaregiverListMethod2Request
import com.zenlevio.data.responses.GetCaregiverListMethod2Response
import com.zenlevio.dto.di.networkComponent
import com.zenlevio.dto.objects.ErrorCodes
import com.zenlevio.dto.objects.ResultWrapper
import kotlinx.coroutines.delay
import retrofit2.HttpException
import timber.log.Timber
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.Locale

class MedNetCareModel(
	private val needRequestDataStoreRepository: MedNetCareDataStoreRepositoryInterface
) : MedNetCareModelInterface {
	// Requests the caregiver list, retrying with exponential back-off.
	// HTTP errors end the retries at once; other failures are retried.
	suspend fun getCareGiverListMethod2(
		accessToken: String?, requirementListId: String
	): GetCaregiverListMethod2Response? {
		val times = 2
		val maxDelay = 1000L
		val factor = 2.0
		val callName = GetCaregiverListMethod2Response::class.java.simpleName
		var currentDelay = 100L
		// Stays 0 for I/O errors, since only the socket-timeout and unknown branches set it.
		var errorCode: Int = 0
		var stException: ErrorStatusCode = ErrorStatusCode.Unknown
		var stateException: ErrorStateCode = ErrorStateCode.Unknown
		var errorMsg: String = ""
		var attemptResult: ResultWrapper<GetCaregiverListMethod2Response>? = null

		for (attempt in 0 until times) {
			Timber.d("Repeat_safeApiCall: repeat times is $attempt")
			try {
				val successCode = ErrorCodes.SuccessCode.getCode()
				val result = networkComponent.medNetCareService().getCaregiverListMethod2(
					accessToken = accessToken,
					getCaregiverListMethod2Request = GetCaregiverListMethod2Request(
						requirementId = requirementListId
					)
				)
				attemptResult = ResultWrapper.Success(successCode, result)
				break
			} catch (throwable: Throwable) {
				when (throwable) {
					is IOException -> {
						stException = ErrorStatusCode.IOExceptionError
						stateException = ErrorStateCode.NetWork
						// Matching uses the ROOT locale so that lowercasing does not depend on the
						// device language. A null message becomes empty, which matches none of the
						// checks.
						val lowered = (throwable.message ?: "").lowercase(Locale.ROOT)
						errorMsg = "\u8b80\u53d6\u5931\u6557\uff0c\u8acb\u806f\u7d61\u5ba2\u670d\u5c08\u54e1"
						// A message containing "timeout" takes priority. "read error" and SSL
						// handshake timeouts keep the default message.
						if (lowered.contains("timeout")) {
							errorMsg = "\u9023\u7dda\u903e\u6642\uff0c\u8acb\u806f\u7d61\u5ba2\u670d\u5c08\u54e1"
						} else if (!lowered.contains("read error") && !lowered.contains("ssl handshake timed out")) {
							errorMsg = "\u8acb\u78ba\u8a8d\u60a8\u7684\u7db2\u8def\u9023\u7dda"
						}
						Timber.d("$callName got IOException error: name $callName, code: $lowered, stack trace is $throwable")
					}

					is HttpException -> {
						val httpCode = throwable.code()
						val httpStatus = when (httpCode) {
							400 -> ErrorStatusCode.Status400
							500 -> ErrorStatusCode.Status500
							700 -> ErrorStatusCode.Status700
							else -> ErrorStatusCode.Unknown
						}
						// The error body can be read only once, so it is kept for both the log and
						// the result.
						val errResponse = throwable.response()?.errorBody()?.string()
						Timber.e("$callName got Http exception code: name $callName, code: $httpCode error: $errResponse, stack trace is ${throwable.stackTrace}")
						attemptResult = ResultWrapper.GenericError(httpCode, errResponse, ErrorStateCode.Http, httpStatus)
						// An HTTP status is taken as final, so it is not retried.
						break
					}

					is SocketTimeoutException -> {
						errorCode = ErrorCodes.SocketTimeOut.getCode()
						stException = ErrorStatusCode.TimeOut
						stateException = ErrorStateCode.Socket
						Timber.e("$callName got socket timeout exception code: name $callName, code: $errorCode error: ${throwable.message}, stack trace is ${throwable.stackTrace}")
						errorMsg = "\u7db2\u8def\u9023\u7dda\u903e\u6642"
					}

					else -> {
						errorCode = ErrorCodes.UnknownError.getCode()
						stException = ErrorStatusCode.Unknown
						stateException = ErrorStateCode.Unknown
						Timber.e("$callName got unknown exception code: $errorCode error: ${throwable.message}")
						Timber.e("safeApiCall: show stack trace is ${throwable.stackTraceToString()}")
						errorMsg = "\u672a\u77e5\u7684\u932f\u8aa4"
					}
				}
			}
			// Reached only after a failed attempt, because success and HTTP errors leave the loop
			// with break. With two attempts the waits are 100 ms, then 200 ms.
			delay(currentDelay)
			// Doubles the wait and caps it at maxDelay, so 100, 200, 400 and 800 are followed by
			// 1000 rather than 1600.
			currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
		}

		// A null attemptResult means every attempt threw a non-HTTP error, so the last recorded
		// code, message and states form the error.
		val response = attemptResult
			?: ResultWrapper.GenericError(errorCode, errorMsg, stateException, stException)

		// Callers get only the body or null, and any error detail is dropped here.
		return when (response) {
			is ResultWrapper.Success -> response.value
			else -> null
		}
	}
}
