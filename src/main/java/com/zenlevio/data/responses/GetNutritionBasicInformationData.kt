/*
 * Holds a basic nutrition profile that Gson reads from one JSON object.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * Birthday, weight and height stay plain strings, so any parsing or unit handling happens
 * elsewhere.
 */
data class GetNutritionBasicInformationData(
    @SerializedName("birthday")
    val birthday: String,
    @SerializedName("gender")
    val gender: String,
    @SerializedName("weight")
    val weight: String,
    @SerializedName("height")
    val height: String
)
