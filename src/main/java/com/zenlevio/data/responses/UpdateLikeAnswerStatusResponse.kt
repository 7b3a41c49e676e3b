/*
 * Holds the Gson-parsed reply to a like answer status update: nullable code, result, exception and
 * message strings, plus the "data" object read into LikeStatus.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class UpdateLikeAnswerStatusResponse(
    @SerializedName("code")
    val code: String?,
    @SerializedName("data")
    val `data`: LikeStatus?,
    @SerializedName("exception")
    val exception: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("result")
    val result: String?
)
