/*
 * Holds a Gson-decoded reply with a numeric code and text describing the outcome.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class GetVideoCloudRecordResponse(
    @SerializedName("code") val code: Int,
    @SerializedName("description") val description: String,
    @SerializedName("message") val message: String,
    @SerializedName("messageList") val messageList: Any?,
    @SerializedName("parameter") val parameter: String,
    @SerializedName("stackTrace") val stackTrace: String
)
