/*
 * Holds the reply to uploading a selected daily activity; all four fields are declared non-null
 * strings.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class UploadDailyActivitySelectedResponse(
    @SerializedName("result")
    val result: String,
    @SerializedName("exception")
    val exception: String,
    @SerializedName("code")
    val code: String,
    @SerializedName("message")
    val message: String
)
