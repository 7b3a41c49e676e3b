/*
 * Sends text content for one answer; unlike the photo request, neither field may be null.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class UploadAskMoreQuestionRequest(
    @SerializedName("answerId") val answerId: String,
    @SerializedName("content") val content: String,
)
