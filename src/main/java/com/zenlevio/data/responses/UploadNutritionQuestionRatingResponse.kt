/*
 * Holds a nutrition question rating upload reply: four non-null status strings with no data
 * payload.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class UploadNutritionQuestionRatingResponse(
    @SerializedName("code") val code: String,
    @SerializedName("exception") val exception: String,
    @SerializedName("message") val message: String,
    @SerializedName("result") val result: String
)
