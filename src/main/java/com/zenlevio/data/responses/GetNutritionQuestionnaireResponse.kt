/*
 * Wraps a nutrition questionnaire reply: status strings around a NutritionQuestionnaireData
 * payload.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * The JSON key data is read into nutritionData.
 */
data class GetNutritionQuestionnaireResponse(

    @SerializedName("result")
    val result: String,

    @SerializedName("exception")
    val exception: String,

    @SerializedName("code")
    val code: String,

    @SerializedName("data")
    val nutritionData: NutritionQuestionnaireData,

    @SerializedName("message")
    val message: String
)
