/*
 * Gson model of one nutrition label, with each nutrient and alcohol value held as text.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * Each serialized name must match its JSON key exactly, so "portein" keeps that spelling here.
 */
data class NutritionLabelArr(
    @SerializedName("labelId")
    val labelId: String,
    @SerializedName("nutritionLabelName")
    val nutritionLabelName: String,
    @SerializedName("carbohydrates")
    val carbohydrates: String,
    @SerializedName("portein")
    val portein: String,
    @SerializedName("fat")
    val fat: String,
    @SerializedName("alcoholCapacity")
    val alcoholCapacity: String,
    @SerializedName("alcoholConcentration")
    val alcoholConcentration: String
)
