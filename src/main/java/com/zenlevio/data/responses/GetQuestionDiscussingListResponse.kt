/*
 * Gson fills this envelope from a discussion list reply, with code, result, message and exception
 * beside the list data.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key missing from the JSON becomes null instead of failing to
 * parse.
 */
data class GetQuestionDiscussingListResponse(
    @SerializedName("code")
    val code: String?,
    @SerializedName("data")
    val data: DiscussingListData?,
    @SerializedName("exception")
    val exception: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("result")
    val result: String?
)
