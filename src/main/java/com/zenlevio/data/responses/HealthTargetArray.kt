/*
 * Pairs a nullable list of Target entries with the targetType string that Gson reads alongside it.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class HealthTargetArray(
    @SerializedName("targetList")
    val targetList: List<Target>?,
    @SerializedName("targetType")
    val targetType: String?
)
