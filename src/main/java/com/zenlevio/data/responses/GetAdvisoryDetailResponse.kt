/*
 * Wraps the advisory detail in a status envelope; every field is nullable, so callers must check
 * data and the others for null.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class GetAdvisoryDetailResponse(
    @SerializedName("code")
    val code: String?,
    @SerializedName("data")
    val data: GetAdvisoryDetailData?,
    @SerializedName("exception")
    val exception: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("result")
    val result: String?
)
