/*
 * Pairs a discussion id with replacement content, serialized under matching JSON keys.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class EditQuestionDiscussingRequest(
    @SerializedName("discussionId") val discussionId: String?,
    @SerializedName("updateContent") val updateContent: String?
)
