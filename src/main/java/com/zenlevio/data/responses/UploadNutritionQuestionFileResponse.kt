/*
 * Holds a nutrition question file upload reply; the JSON data object maps onto the File-typed
 * property file.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class UploadNutritionQuestionFileResponse(
    @SerializedName("code") val code: String,
    @SerializedName("data") val file: File,
    @SerializedName("exception") val exception: String,
    @SerializedName("message") val message: String,
    @SerializedName("result") val result: String
)
