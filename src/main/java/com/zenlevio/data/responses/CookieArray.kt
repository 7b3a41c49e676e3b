/*
 * Holds one key and value pair from a JSON cookieArray list.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class CookieArray(
    @SerializedName("value")
    val value: String,
    @SerializedName("key")
    val key: String
)
