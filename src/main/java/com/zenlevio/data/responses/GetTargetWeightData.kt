/*
 * Gson reads targetWeight as a nullable String and targetAchieveDate as a String declared
 * non-null.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class GetTargetWeightData(
    @SerializedName("targetWeight")
    val targetWeight: String?,
    @SerializedName("targetAchieveDate")
    val targetAchieveDate: String
)
