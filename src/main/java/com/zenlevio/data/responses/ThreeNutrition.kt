/*
 * Carries three non-null string values read from the JSON keys egg, candy and fat.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class ThreeNutrition(
    @SerializedName("egg")
    val egg: String,
    @SerializedName("candy")
    val candy: String,
    @SerializedName("fat")
    val fat: String
)
