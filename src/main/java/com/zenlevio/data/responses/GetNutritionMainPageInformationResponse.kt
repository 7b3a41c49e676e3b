/*
 * Gson maps the main-page nutrition response: the same envelope strings plus a
 * MainPageInformationData payload.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * The JSON key data is read into mainPageData, not a property named data.
 */
data class GetNutritionMainPageInformationResponse(
    @SerializedName("result")
    val result: String,
    @SerializedName("exception")
    val exception: String,
    @SerializedName("code")
    val code: String,
    @SerializedName("data")
    val mainPageData: MainPageInformationData,
    @SerializedName("message")
    val message: String
)
