/*
 * Gson writes the string customer and question IDs under the JSON keys "customerId" and
 * "questionId".
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class GetNutritionQuestionDetailRequest(
    @SerializedName("customerId")
    val customerId: String,
    @SerializedName("questionId")
    val questionId: String
)
