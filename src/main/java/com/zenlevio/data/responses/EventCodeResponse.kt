/*
 * Gson maps a response envelope here, keeping every field, data included, as a nullable String so
 * absent keys become null.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class EventCodeResponse(
    @SerializedName("result")
    val result: String?,
    @SerializedName("exception")
    val exception: String?,
    @SerializedName("code")
    val code: String?,
    @SerializedName("data")
    val data: String?,
    @SerializedName("message")
    val message: String?
)
