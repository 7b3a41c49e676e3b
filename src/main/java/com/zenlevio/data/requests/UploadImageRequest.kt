/*
 * Bundles base64 content, its fileType and an outpatientId as three non-null strings for Gson.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class UploadImageRequest(
    @SerializedName("base64")
    val base64: String,
    @SerializedName("fileType")
    val fileType: String,
    @SerializedName("outpatientId")
    val outpatientId: String
)
