package com.zenlevio.android_med_utils.utils

import com.google.gson.Gson
import timber.log.Timber

object JsonConvertUtil {

    /**
     * convert data class to json string
     * @param dataClass data class want to convert
     * @return json string with dataClass data
     * */
    fun toJson(dataClass: Any?): String {
        // result json string
        var resultString = ""

        // convert to json string
        try {
            val converter = Gson()
            resultString = converter.toJson(dataClass)
            Timber.d("Convert data class to json string is $resultString")
        } catch (e: Exception) {
            Timber.e("Json convert to json string failed.......${e.message}")
        }

        // return result string
        return resultString
    }

    /**
     * convert json string to data class
     * @param T the T is data class
     * @param dataString json string
     * @param dataClass which data class want to convert, k::class.java
     * @return null or the converted data class
     * */
    fun <T> fromJson(dataString: String?, dataClass: Class<T>?): T? {
        var resultData: T? = null

        // convert to data class
        try {
            // Null or empty input skips parsing entirely and yields null, just as a parse error
            // does.
            if (dataString != null && dataString.isNotEmpty()) {
                val converter = Gson()
                // A Gson parse error is caught below, so callers cannot tell bad JSON from null
                // input: both give null.
                resultData = converter.fromJson(dataString, dataClass)
                Timber.d("Convert json to data class is $resultData")
            } else {
                Timber.e("Data convert failed string is null...")
            }
        } catch (e: Exception) {
            Timber.e("Json convert to data class failed.......${e.message}")
        }

        // return result data
        return resultData
    }
}
