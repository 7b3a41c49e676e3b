/*
 * Gson-mapped reply with a status code, an optional QuestionDiscussionData payload, and exception,
 * message and result strings.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * All five fields are nullable, so absent keys stay null.
 */
data class AddQuestionDiscussionResponse(
    @SerializedName("code") val code: String?,
    @SerializedName("data") val data: QuestionDiscussionData?,
    @SerializedName("exception") val exception: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("result") val result: String?
)
