/*
 * Gson model for a main-questions reply, holding a MainQuestionsData payload with string code,
 * exception, message and result fields.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so callers must handle any absent key, including a missing data
 * payload.
 */
data class GetMainQuestionsResponse (
    @SerializedName("code")
    val code: String?,
    @SerializedName("data")
    val data: MainQuestionsData?,
    @SerializedName("exception")
    val exception: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("result")
    val result: String?
)
