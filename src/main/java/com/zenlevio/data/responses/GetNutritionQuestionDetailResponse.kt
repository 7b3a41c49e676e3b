/*
 * Gson maps the question detail response, pairing the envelope's status strings with a Detail
 * payload.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * Fields are in a different order from the other envelopes, which does not matter because Gson
 * matches by key.
 */
data class GetNutritionQuestionDetailResponse(
    @SerializedName("code")
    val code: String,
    @SerializedName("data")
    val data: Detail,
    @SerializedName("exception")
    val exception: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("result")
    val result: String
)
