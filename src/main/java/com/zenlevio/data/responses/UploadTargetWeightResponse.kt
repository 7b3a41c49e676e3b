/*
 * Gson maps the reply's JSON keys onto these fields, reading the data object into an
 * UploadTargetWeightData with its two calorie strings.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class UploadTargetWeightResponse (

    @SerializedName("result")
    val result: String,

    @SerializedName("exception")
    val exception: String,

    @SerializedName("code")
    val code: String,

    @SerializedName("data")
    val uploadTargetWeightData: UploadTargetWeightData,

    @SerializedName("message")
    val message: String
)
