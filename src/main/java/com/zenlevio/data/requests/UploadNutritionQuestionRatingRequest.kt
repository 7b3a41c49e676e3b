/*
 * Gson-serialized rating that one customer gives one question; all three values are JSON strings.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class UploadNutritionQuestionRatingRequest(
    @SerializedName("customerId")
    val customerId: String,
    @SerializedName("questionId")
    val questionId: String,
    @SerializedName("rating")
    val rating: String
)
