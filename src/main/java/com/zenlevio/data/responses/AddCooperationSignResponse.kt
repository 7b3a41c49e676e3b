/*
 * Gson-mapped reply holding a status code and an optional message.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class AddCooperationSignResponse(
    @SerializedName("code") val code: String,
    @SerializedName("message") val message: String?,
)
