/*
 * Models the JSON reply to an image deletion, read through Gson.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * All four fields are non-null strings.
 */
data class DeleteImgWithFileIdResponse(
    @SerializedName("code")
    val code: String,
    @SerializedName("exception")
    val exception: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("result")
    val result: String
)
