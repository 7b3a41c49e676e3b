/*
 * Gson-mapped response envelope whose string fields are declared non-null, while its
 * NewCheckResponseData payload is nullable.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class NewCheckPrimeResponse(
    @SerializedName("code")
    val code: String,
    @SerializedName("data")
    val `data`: NewCheckResponseData?,
    @SerializedName("exception")
    val exception: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("result")
    val result: String
)
