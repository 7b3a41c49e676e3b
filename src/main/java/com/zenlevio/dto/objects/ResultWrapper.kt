/*
 * Callers branch on the subclass. Success carries a code and a value, GenericError carries a code
 * with an error state and status, and NetworkError carries the same without a code. Both error
 * classes are ResultWrapper<Nothing>, so they fit a result of any T.
 */
package com.zenlevio.dto.objects

import com.zenlevio.android_med_utils.objects.ErrorStateCode
import com.zenlevio.android_med_utils.objects.ErrorStatusCode

/**
 * Outcome of a service call: the value with its code, or the error the models map from a failure.
 */
sealed class ResultWrapper<out T> {
    data class Success<out T>(val code: Int, val value: T) : ResultWrapper<T>()

    data class GenericError(
        val code: Int,
        val error: String?,
        val errorState: ErrorStateCode,
        val errorStatus: ErrorStatusCode
    ) : ResultWrapper<Nothing>()

    data class NetworkError(
        val error: String?,
        val errorState: ErrorStateCode,
        val errorStatus: ErrorStatusCode
    ) : ResultWrapper<Nothing>()
}
