/*
 * On the first call that completes, returns Success with code 200. If every try fails, or a try
 * fails with an HTTP error, it returns the last GenericError from the mapping.
 */
package com.zenlevio.dto.models

import com.zenlevio.android_med_utils.objects.ErrorStateCode
import com.zenlevio.dto.objects.ErrorCodes
import com.zenlevio.dto.objects.ResultWrapper
import com.zenlevio.dto.objects.safeApiCallOneShot
import kotlinx.coroutines.delay
import timber.log.Timber

/**
 * Runs apiCall at most twice, waiting 100 ms after a failure, and wraps the outcome as
 * safeApiCallOneShot maps it. An HTTP error ends the retries at once.
 */
suspend fun <T> safeApiCall(apiCall: suspend () -> T): ResultWrapper<T> {
    lateinit var error: ResultWrapper.GenericError
    // Doubles after each wait, so the waits are 100 ms and then 200 ms.
    var delayMillis = 100L
    for (i in 0 until 2) {
        Timber.d("Repeat_safeApiCall: repeat times is $i")
        try {
            return ResultWrapper.Success(ErrorCodes.SuccessCode.code, apiCall())
        } catch (t: Throwable) {
            // Rethrowing inside safeApiCallOneShot reuses its mapping of the exception to an
            // error.
            error = safeApiCallOneShot<T> { throw t } as ResultWrapper.GenericError
            if (error.errorState == ErrorStateCode.Http) break
        }
        delay(delayMillis)
        delayMillis *= 2
    }
    // Reached only after a failure, so error has always been set here.
    return error
}
