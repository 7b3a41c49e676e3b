/*
 * Gson model of a header's action: an integer type and a target string.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class NutritionMainHeaderActionData(
    @SerializedName("actionType")
    val actionType: Int,
    @SerializedName("actionTarget")
    val actionTarget: String,
)
