/*
 * Wraps the reply to editing a question discussion, with the updated entry nested under data.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable; code and result arrive as strings.
 */
data class EditQuestionDiscussingResponse(
    @SerializedName("code")
    val code: String?,
    @SerializedName("data")
    val data: QuestionDiscussingData?,
    @SerializedName("exception")
    val exception: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("result")
    val result: String?
)
