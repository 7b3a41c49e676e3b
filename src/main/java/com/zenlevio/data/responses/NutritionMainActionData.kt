/*
 * Gson model pairing an integer action type with its target string.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class NutritionMainActionData(
    @SerializedName("actionType")
    val actionType: Int,
    @SerializedName("actionTarget")
    val actionTarget: String,
)
