/*
 * Gson model of this reply: code, exception, message and result stay non-null Strings, while data
 * may be null as TapPayData.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class UserRegisteredOutpatientResponse(
    @SerializedName("code")
    val code: String,
    @SerializedName("exception")
    val exception: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("result")
    val result: String,
    @SerializedName("data")
    val data: TapPayData?,
)
