/*
 * Gson model of one meal: its id and type, food-group amounts as strings, total calories and a
 * nested nutrition breakdown.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * The types are non-null, yet Gson fills fields without Kotlin null checks, so absent keys still
 * yield null.
 */
data class MealArray(
    @SerializedName("grease")
    val grease: String,
    @SerializedName("mealId")
    val mealId: String,
    @SerializedName("fruit")
    val fruit: String,
    @SerializedName("mealType")
    val mealType: String,
    @SerializedName("meat")
    val meat: String,
    @SerializedName("milk")
    val milk: String,
    @SerializedName("totalCalories")
    val totalCalories: String,
    @SerializedName("rice")
    val rice: String,
    @SerializedName("threeNutrition")
    val threeNutrition: ThreeNutrition,
    @SerializedName("vegetables")
    val vegetables: String
)
