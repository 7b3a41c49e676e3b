/*
 * Gson-mapped response envelope: code, exception, message and result strings, plus an
 * ExpertSelectTimeOption under "data".
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and has no default.
 */
data class ExpertSelectTimeOptionResponse(
    @SerializedName("code") val code: String?,
    @SerializedName("data") val `data`: ExpertSelectTimeOption?,
    @SerializedName("exception") val exception: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("result") val result: String?
)
