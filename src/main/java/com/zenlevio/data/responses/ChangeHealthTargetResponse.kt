/*
 * Carries the code, exception, message and result strings that Gson reads for a health target
 * change, each of which may be null.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class ChangeHealthTargetResponse(
    @SerializedName("code")
    val code: String?,
    @SerializedName("exception")
    val exception: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("result")
    val result: String?
)
