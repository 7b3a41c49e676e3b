/*
 * Gson maps a response that pairs the shared result, exception, code and message strings with the
 * basic profile payload.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * Only the payload property is renamed: JSON key data fills nutritionData.
 */
data class GetNutritionBasicInformationResponse(
    @SerializedName("result")
    val result: String,
    @SerializedName("exception")
    val exception: String,
    @SerializedName("code")
    val code: String,
    @SerializedName("data")
    val nutritionData: GetNutritionBasicInformationData,
    @SerializedName("message")
    val message: String
)
