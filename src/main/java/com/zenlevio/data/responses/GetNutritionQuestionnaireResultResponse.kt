/*
 * Wraps a nutrition questionnaire result reply, carrying a GetNutritionQuestionnaireData payload
 * beside the status strings.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * The JSON key data is read into getData.
 */
data class GetNutritionQuestionnaireResultResponse(

    @SerializedName("result")
    val result: String,

    @SerializedName("exception")
    val exception: String,

    @SerializedName("code")
    val code: String,

    @SerializedName("data")
    val getData: GetNutritionQuestionnaireData,

    @SerializedName("message")
    val message: String
)
