/*
 * Carries Gson-decoded counts for one through four points, each a nullable String that stays null
 * when its JSON key is absent.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class NutritionPointCountDetail(

    @SerializedName("twoPointCount")
    val twoPointCount: String?,
    @SerializedName("fourPointCount")
    val fourPointCount: String?,
    @SerializedName("threePointCount")
    val threePointCount: String?,
    @SerializedName("onePointCount")
    val onePointCount: String?
)
