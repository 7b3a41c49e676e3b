/*
 * Gson maps a response envelope into non-null properties, placing the JSON data payload in
 * uploadImageId as a QuestionId.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class ExchangeNutritionQuestionResponse(
    @SerializedName("code")
    val code: String,
    @SerializedName("data")
    val uploadImageId: QuestionId,
    @SerializedName("exception")
    val exception: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("result")
    val result: String
)
