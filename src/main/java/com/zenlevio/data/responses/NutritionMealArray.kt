/*
 * Holds one meal entry as Gson decodes it from JSON, where @SerializedName maps each key to the
 * property of the same name and the files become a list of FileURLArray objects.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * Calories and food amounts stay Strings, and Gson can leave these non-null properties null when a
 * key is missing.
 */
data class NutritionMealArray(
    @SerializedName("grease")
    val grease: String,
    @SerializedName("mealCalories")
    val mealCalories: String,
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
    @SerializedName("description")
    val description: String,
    @SerializedName("fileURLArray")
    val fileURLArray: List<FileURLArray>,
    @SerializedName("rice")
    val rice: String,
    @SerializedName("vegetables")
    val vegetables: String
)
