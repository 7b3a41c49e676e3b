/*
 * Carries a photo as a Base64 string together with its file type label.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class UploadSkinPhotoRequest(
    @SerializedName("base64Photo")
    val base64Photo: String,
    @SerializedName("fileType")
    val fileType: String
)
