/*
 * Gson-parsed reply carrying code, exception, message and result as strings, each of which may be
 * null.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class UploadAskMoreQuestionPhotoResponse(
    @SerializedName("code") val code: String?,
    @SerializedName("exception") val exception: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("result") val result: String?
)
