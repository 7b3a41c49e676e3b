/*
 * Request body for one meal record: identifiers, date and time, meal type and description, food
 * fields such as fruit and rice, and two nested lists.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName
import com.zenlevio.data.responses.NutritionLabelArr

/**
 * Every food field is a String rather than a number, so Gson writes each as a JSON string; both
 * lists become JSON arrays of objects, and NutritionFileArr resolves from this same package
 * without an import.
 */
data class CreatMealRecordRequest (

    @SerializedName("customerId") val customerId:String,
    @SerializedName("date") val date: String,
    @SerializedName("mealTime") val mealTime: String,
    @SerializedName("mealId") val mealId: String,
    @SerializedName("mealType") val mealType: String,
    @SerializedName("description") val description: String,
    @SerializedName("fruit") val fruit: String,
    @SerializedName("meatLow") val meatLow: String,
    @SerializedName("meatMed") val meatMed: String,
    @SerializedName("meatHigh") val meatHigh: String,
    @SerializedName("meatVeryHigh") val meatVeryHigh: String,
    @SerializedName("rice") val rice: String,
    @SerializedName("vegetables") val vegetables: String,
    @SerializedName("milkLoss") val milkLoss: String,
    @SerializedName("milkLow") val milkLow: String,
    @SerializedName("milkFull") val milkFull: String,
    @SerializedName("grease") val grease : String,
    @SerializedName("nutritionLabelArray") val nutritionLabelArray: List<NutritionLabelArr>,
    @SerializedName("nutritionFileArray") val nutritionFileArray: List<NutritionFileArr>


)
