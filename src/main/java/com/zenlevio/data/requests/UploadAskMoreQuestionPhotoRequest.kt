/*
 * Carries one photo as a base64 string, together with its file type, for the answer named by
 * answerId.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class UploadAskMoreQuestionPhotoRequest(
    @SerializedName("answerId") val answerId: String?,
    @SerializedName("base64Photo") val base64Photo: String?,
    @SerializedName("fileType") val fileType: String?,
)
