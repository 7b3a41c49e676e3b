/*
 * Gson writes the string customer ID and the date string under matching JSON keys.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class GetNutritionMainPageInformationRequest(
    @SerializedName("customerId")
    val customerId: String,
    @SerializedName("date")
    val date: String
)
