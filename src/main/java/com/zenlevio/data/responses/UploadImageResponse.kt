/*
 * Holds an image upload reply; Gson reads the nested data object into an UploadImageData beside
 * four status strings.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class UploadImageResponse(
    @SerializedName("code") val code: String,
    @SerializedName("data") val `data`: UploadImageData,
    @SerializedName("exception") val exception: String,
    @SerializedName("message") val message: String,
    @SerializedName("result") val result: String
)
