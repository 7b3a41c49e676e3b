/*
 * Gson fills these four strings from the JSON keys named in each @SerializedName annotation; there
 * is no data payload.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class UploadNutritionQuestionnaireResultResponse (

    @SerializedName("result")
    val result: String,

    @SerializedName("exception")
    val exception: String,

    @SerializedName("code")
    val code: String,

    @SerializedName("message")
    val message: String
)
