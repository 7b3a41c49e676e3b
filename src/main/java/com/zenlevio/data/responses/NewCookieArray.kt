/*
 * One cookie entry: a key and a value, both declared as non-null strings.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class NewCookieArray(
    @SerializedName("value")
    val value: String,
    @SerializedName("key")
    val key: String
)
