/*
 * Pairs a report's id and date with its MealArray list, read from JSON keys of matching names.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class DailyDate(
    @SerializedName("reportId")
    val reportId: String,
    @SerializedName("reportDate")
    val reportDate: String,
    @SerializedName("mealArray")
    val mealArray: List<MealArray>,
)
