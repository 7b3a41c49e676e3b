/*
 * Wraps a token pair, read from the JSON key source into sourceData, alongside a numeric
 * state_code, a message and a stack_trace.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class RefreshTokenResponse(
    @SerializedName("state_code")
    val state_code: Int,
    @SerializedName("message")
    val message: String,
    @SerializedName("source")
    val sourceData: RefreshTokenData,
    @SerializedName("stack_trace")
    val stack_trace: String
)
