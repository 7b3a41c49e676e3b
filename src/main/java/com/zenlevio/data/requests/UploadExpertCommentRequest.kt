/*
 * Sends comment text for an answerId with no rate; both fields are nullable strings.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class UploadExpertCommentRequest(
    @SerializedName("answerId")
    val answerId: String?,
    @SerializedName("commentContent")
    val commentContent: String?
)
