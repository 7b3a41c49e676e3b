/*
 * Pairs discussion content with a question ID, and both camelCase keys are written as annotated.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class AddQuestionDiscussionRequest(
    @SerializedName("content") val content: String?,
    @SerializedName("questionId") val questionId: String?
)
