/*
 * Outer envelope that Gson builds around the advisory list payload.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * All properties are nullable, with data holding the three order lists and code, result, message
 * and exception kept as strings.
 */
data class GetUserAdvisoryListResponse(
    @SerializedName("code") val code: String?,
    @SerializedName("data") val data: GetUserAdvisoryListData?,
    @SerializedName("exception") val exception: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("result") val result: String?
)
