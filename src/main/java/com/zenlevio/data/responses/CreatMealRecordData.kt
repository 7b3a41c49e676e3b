/*
 * Holds the reportId and mealId strings that Gson reads from a meal record response.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class CreatMealRecordData(
    @SerializedName("reportId")
    val reportId: String,
    @SerializedName("mealId")
    val mealId: String
)
