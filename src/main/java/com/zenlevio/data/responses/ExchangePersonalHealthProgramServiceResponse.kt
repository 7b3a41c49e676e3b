/*
 * Gson maps a response envelope with no data payload, only code, exception, message and result,
 * each a nullable String.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class ExchangePersonalHealthProgramServiceResponse(
    @SerializedName("code")
    val code: String?,
    @SerializedName("exception")
    val exception: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("result")
    val result: String?
)
