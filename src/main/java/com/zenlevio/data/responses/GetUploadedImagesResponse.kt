/*
 * Gson maps a response envelope onto this class. Its data field is declared non-null and holds
 * GetUploadedImagesData, next to String fields code, exception, message and result.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class GetUploadedImagesResponse(
    @SerializedName("code") val code: String,
    @SerializedName("data") val data: GetUploadedImagesData,
    @SerializedName("exception") val exception: String,
    @SerializedName("message") val message: String,
    @SerializedName("result") val result: String
)
