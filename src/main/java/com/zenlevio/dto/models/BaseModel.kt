/*
 * Turns a ResultWrapper into its value, or null for either error variant, and logs each case under
 * a tag built from the reified type's simple name; a second protected helper wraps a String as a
 * text/plain request body.
 */
package com.zenlevio.dto.models

import com.zenlevio.dto.objects.ResultWrapper
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import timber.log.Timber

open class BaseModel {

    /**
     * result process
     * @return return the wrapped value, or null on error
     * */
    protected inline fun <reified T> resultProcess(result: ResultWrapper<out T>): T? {
        // Reified T lets the simple name be read at runtime; simpleName can be null (for example
        // for anonymous types), and the log then shows "null".
        val tag = T::class.simpleName
        return when (result) {
            is ResultWrapper.Success -> {
                Timber.d("BaseModel_${tag}: get code ${result.code}, " +
                        "response is ${result.value}")

                result.value
            }
            is ResultWrapper.NetworkError -> {
                Timber.e("BaseModel_${tag}: " +
                        "get error is ${result.error ?: ""}")

                null
            }
            is ResultWrapper.GenericError -> {
                Timber.e("BaseModel_${tag}: " +
                        "get error code is ${result.code}, error is ${result.error ?: ""}")

                null
            }
        }
    }

    /**
     * convert to request body
     * @return return RequestBody
     * */
    protected fun String.convertToRequestBody(): RequestBody {
        // The media type has no charset, so OkHttp encodes the string as UTF-8.
        return this.toRequestBody("text/plain".toMediaType())
    }
}
