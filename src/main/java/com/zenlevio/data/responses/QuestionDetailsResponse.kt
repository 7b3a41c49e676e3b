/*
 * Holds a Gson-parsed reply with a code, a result, a message, exception text and a data payload;
 * every field may be null.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class QuestionDetailsResponse(
    @SerializedName("code")
    val code: String?,
    @SerializedName("data")
    val data: AnswerDetail?,
    @SerializedName("exception")
    val exception: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("result")
    val result: String?
)
