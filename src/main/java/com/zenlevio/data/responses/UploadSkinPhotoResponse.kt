/*
 * Gson fills these five fields from the JSON reply, and turns the nested data object into an
 * UploadSkinPhotoData holding its resultId.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class UploadSkinPhotoResponse(

    @SerializedName("code")
    val code: String,

    @SerializedName("data")
    val data: UploadSkinPhotoData,

    @SerializedName("exception")
    val exception: String,

    @SerializedName("message")
    val message: String,

    @SerializedName("result")
    val result: String
)
