/*
 * Wraps GetAdvisoryListData in an envelope of code, message, exception and result strings; every
 * field is nullable, so data needs a null check before use.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class GetAdvisoryListResponse(
    @SerializedName("code")
    val code: String?,
    @SerializedName("data")
    val `data`: GetAdvisoryListData?,
    @SerializedName("exception")
    val exception: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("result")
    val result: String?
)
