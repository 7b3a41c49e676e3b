/*
 * Carries a meal-record update as a Gson-serialisable body, with every scalar value, including
 * date, meal time and the food quantities, held as a String so it is written out as a JSON string
 * rather than a number.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName
import com.zenlevio.data.responses.NutritionLabelArr

data class UpdateMealRecordRequest(
    @SerializedName("grease") val grease: String,
    @SerializedName("vegetables") val vegetables: String,
    @SerializedName("meatVeryHigh") val meatVeryHigh: String,
    @SerializedName("milkFull") val milkFull: String,
    @SerializedName("customerId") val customerId: String,
    @SerializedName("meatMed") val meatMed: String,
    @SerializedName("milkLoss") val milkLoss: String,
    @SerializedName("fruit") val fruit: String,
    @SerializedName("nutritionLabelArray") val nutritionLabelArray: List<NutritionLabelArr>,
    @SerializedName("meatLow") val meatLow: String,
    @SerializedName("nutritionFileArray") val nutritionFileArray: List<NutritionFileArr>,
    @SerializedName("date") val date: String,
    @SerializedName("mealTime") val mealTime: String,
    @SerializedName("rice") val rice: String,
    @SerializedName("mealId") val mealId: String,
    @SerializedName("reportId") val reportId: String,
    @SerializedName("meatHigh") val meatHigh: String,
    @SerializedName("milkLow") val milkLow: String,
    @SerializedName("mealType") val mealType: String,
    @SerializedName("description") val description: String,
) {
}
