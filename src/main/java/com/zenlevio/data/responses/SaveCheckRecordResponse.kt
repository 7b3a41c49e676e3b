/*
 * Holds the reply to saving a check record; every field is a nullable string, so callers must
 * handle missing values.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class SaveCheckRecordResponse(
    @SerializedName("code") val code: String?,
    @SerializedName("exception") val exception: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("result") val result: String?
)
