/*
 * Holds an expert comment upload reply, mirroring UploadCommentResponse field for field, every one
 * nullable.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class UploadExpertCommentResponse(
    @SerializedName("code")
    val code: String?,
    @SerializedName("exception")
    val exception: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("result")
    val result: String?
)
