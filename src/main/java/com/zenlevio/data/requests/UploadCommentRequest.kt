/*
 * Carries comment text and a rate for an answerId; all three are nullable strings.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class UploadCommentRequest(
    @SerializedName("answerId")
    val answerId: String?,
    @SerializedName("commentContent")
    val commentContent: String?,
    @SerializedName("rate")
    val rate: String?
)
