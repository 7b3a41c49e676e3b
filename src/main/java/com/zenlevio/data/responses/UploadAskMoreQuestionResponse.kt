/*
 * Same nullable strings as the photo reply, plus an optional AnswerId read from the JSON key data.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class UploadAskMoreQuestionResponse(
    @SerializedName("code") val code: String?,
    @SerializedName("data") val data: AnswerId?,
    @SerializedName("exception") val exception: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("result") val result: String?
)
