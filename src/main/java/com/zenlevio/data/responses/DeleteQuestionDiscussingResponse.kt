/*
 * Models the JSON reply to deleting a question discussing entry.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so absent JSON keys leave null.
 */
data class DeleteQuestionDiscussingResponse(
    @SerializedName("code")
    val code: String?,
    @SerializedName("data")
    val data: DeleteQuestionDiscussingData?,
    @SerializedName("exception")
    val exception: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("result")
    val result: String?
)
