/*
 * Gson maps the question list response, where the same envelope strings surround a QuestionList
 * payload.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * Every property is declared non-nullable and is matched by its SerializedName key.
 */
data class GetNutritionQuestionListResponse(
    @SerializedName("code")
    val code: String,
    @SerializedName("data")
    val data: QuestionList,
    @SerializedName("exception")
    val exception: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("result")
    val result: String
)
