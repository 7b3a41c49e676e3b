/*
 * Holds a comment upload reply; all four fields are nullable, so missing JSON keys read as null.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class UploadCommentResponse(
    @SerializedName("code")
    val code: String?,
    @SerializedName("exception")
    val exception: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("result")
    val result: String?
)
