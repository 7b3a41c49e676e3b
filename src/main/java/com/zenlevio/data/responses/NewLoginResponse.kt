/*
 * Gson model of a login reply; every field is nullable, so callers must handle any key the JSON
 * omits.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class NewLoginResponse(
    @SerializedName("code")
    val code: String?,
    @SerializedName("data")
    val data: LoginData?,
    @SerializedName("exception")
    val exception: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("result")
    val result: String?
)
