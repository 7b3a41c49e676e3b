/*
 * Gson envelope for the report-discussion call, with the same five keys as the other envelopes and
 * the "data" key parsed into the Data type.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class GetReportDiscussionResponse(
    @SerializedName("code")
    val code: String?,
    @SerializedName("data")
    val data: Data?,
    @SerializedName("exception")
    val exception: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("result")
    val result: String?
)
