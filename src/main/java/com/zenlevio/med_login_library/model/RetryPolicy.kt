/*
 * Retries a suspending call with growing waits between tries and returns either its result wrapped
 * as success or the last mapped failure.
 */
package com.zenlevio.med_login_library.model

import com.zenlevio.android_med_utils.objects.ErrorStateCode
import com.zenlevio.dto.objects.ErrorCodes
import com.zenlevio.dto.objects.ResultWrapper
import com.zenlevio.dto.objects.safeApiCallOneShot
import kotlinx.coroutines.delay
import timber.log.Timber

/**
 * How safeNewApiCall retries: repeatCount tries in all, the wait after a failed try starting at
 * initialDelay and growing by factor up to maxDelay.
 */
data class RetryPolicy(
    val repeatCount: Int = 2,
    val initialDelay: Long = 100L,
    val maxDelay: Long = 1000L,
    val factor: Double = 2.0
)

/**
 * Runs apiCall under retryPolicy, a failure mapped as safeApiCallOneShot maps it. An HTTP error is
 * the server's answer and ends the retries at once.
 */
suspend fun <T> safeNewApiCall(retryPolicy: RetryPolicy, apiCall: suspend () -> T): ResultWrapper<T> {
    /**
     * Set by each failed try; repeatCount must be at least 1, since with no tries it is never set
     * and reading it at the end throws.
     */
    lateinit var error: ResultWrapper.GenericError
    var currentDelay = retryPolicy.initialDelay
    /**
     * repeat is inline, so the returns inside the loop leave safeNewApiCall itself.
     */
    repeat(retryPolicy.repeatCount) { time ->
        Timber.d("Repeat_safeApiCall: repeat times is $time")
        try {
            return ResultWrapper.Success(ErrorCodes.SuccessCode.code, apiCall())
        } catch (t: Throwable) {
            error = safeApiCallOneShot<T> { throw t } as ResultWrapper.GenericError
            if (error.errorState == ErrorStateCode.Http) return error
        }
        delay(currentDelay)
        // E.g. with repeatCount 6 the waits run 100, 200, 400, 800, then 1000 twice, since 1600 is
        // capped.
        currentDelay = (currentDelay * retryPolicy.factor).toLong().coerceAtMost(retryPolicy.maxDelay)
    }
    return error
}
