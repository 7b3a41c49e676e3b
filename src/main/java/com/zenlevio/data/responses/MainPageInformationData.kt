/*
 * Holds the server's main-page response as Gson deserializes it, with each property mapped by
 * @SerializedName to a JSON key of the same spelling. Nearly every value, including weights,
 * calories and counts, stays a String, so callers must parse any number themselves. The meal
 * entries arrive as a list of NutritionMealArray and the health data as one nested
 * NutritionMainHealthPaper.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these properties by reflection rather than through this constructor, so a key missing
 * from the JSON leaves its property null even though its Kotlin type is non-null.
 */
data class MainPageInformationData(
    @SerializedName("maxMeat")
    val maxMeat: String,
    @SerializedName("totalDailyCarbohydrate")
    val totalDailyCarbohydrate: String,
    @SerializedName("totalVegetables")
    val totalVegetables: String,
    @SerializedName("suggestCalories")
    val suggestCalories: String,
    @SerializedName("totalDailyProtein")
    val totalDailyProtein: String,
    @SerializedName("totalDailyCalories")
    val totalDailyCalories: String,
    @SerializedName("maxRice")
    val maxRice: String,
    @SerializedName("maxMilk")
    val maxMilk: String,
    @SerializedName("nutritionMealArray")
    val nutritionMealArray: List<NutritionMealArray>,
    @SerializedName("healthLight")
    val healthLight: String,
    @SerializedName("remainingDate")
    val remainingDate: String,
    @SerializedName("maxFruit")
    val maxFruit: String,
    @SerializedName("maxGrease")
    val maxGrease: String,
    @SerializedName("totalFruit")
    val totalFruit: String,
    @SerializedName("maxVegetables")
    val maxVegetables: String,
    @SerializedName("activityPoint")
    val activityPoint: String,
    @SerializedName("targetWeight")
    val targetWeight: String,
    @SerializedName("nowWeight")
    val nowWeight: String,
    @SerializedName("totalRice")
    val totalRice: String,
    @SerializedName("totalMilk")
    val totalMilk: String,
    @SerializedName("totalGrease")
    val totalGrease: String,
    @SerializedName("caloriesIllegal")
    val caloriesIllegal: String,
    @SerializedName("totalMeat")
    val totalMeat: String,
    @SerializedName("totalDailyLipid")
    val totalDailyLipid: String,
    @SerializedName("healthPaper")
    val healthPaper: NutritionMainHealthPaper,
)
