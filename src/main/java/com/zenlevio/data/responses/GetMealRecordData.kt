/*
 * Holds one meal record decoded by Gson, where each @SerializedName binds a JSON key to its
 * property, so Kotlin names may differ from the wire names. It arrives as the data payload of
 * GetMealRecordResponse.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * Every scalar is a String, so numeric values such as mealCalories must be parsed by callers. Gson
 * fills fields by reflection, so a key missing from the JSON can leave a non-null property,
 * including either list, holding null at runtime.
 */
data class GetMealRecordData(
    @SerializedName("grease"              ) val grease          : String,
    @SerializedName("meatVeryHigh"        ) val meatVeryHigh    : String,
    @SerializedName("mealId"              ) val mealId          : String,
    @SerializedName("reportId"            ) val reportId        : String,
    @SerializedName("meatLow"             ) val meatLow         : String,
    @SerializedName("mealTime"            ) val mealTime        : String,
    @SerializedName("nutritionFileArray"  ) val nutritionFileArray : List<GetMealNutritionFileArray>,
    @SerializedName("fruit"               ) val fruit           : String,
    @SerializedName("mealType"            ) val mealType        : String,
    @SerializedName("description"         ) val description     : String,
    @SerializedName("meatMed"             ) val meatMed         : String,
    @SerializedName("rice"                ) val rice            : String,
    @SerializedName("meatHigh"            ) val meatHigh        : String,
    @SerializedName("vegetables"          ) val vegetables      : String,
    @SerializedName("milkLow"             ) val milkLow         : String,
    @SerializedName("mealCalories"        ) val mealCalories    : String,
    @SerializedName("nutritionLabelArray" ) val nutritionLabelArray : List<NutritionLabelArr>,
    @SerializedName("milkFull"            ) val milkFull        : String,
    @SerializedName("milkLoss"            ) val milkLoss        : String
)
