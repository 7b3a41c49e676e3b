/*
 * Holds one JSON key and value pair, both non-null strings.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class LocalStorageArray(
    @SerializedName("value")
    val value: String,
    @SerializedName("key")
    val key: String

)
