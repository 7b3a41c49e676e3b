/*
 * Gson-mapped reply to a discussion like click, wrapping a DiscussionLike payload with status
 * fields.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so callers must handle a missing payload or status.
 */
data class ClickDiscussionLikeResponse(
       @SerializedName("code")
       val code : String?,
       @SerializedName("data")
       val data : DiscussionLike?,
       @SerializedName("exception")
       val exception : String?,
       @SerializedName("message")
       val message : String?,
       @SerializedName("result")
       val result : String?
)
