/*
 * Holds the meal and report ids carried in a meal record update reply.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class UpdateMealData(
    @SerializedName("mealId")
    val mealId: String,
    @SerializedName("reportId")
    val reportId: String
)
