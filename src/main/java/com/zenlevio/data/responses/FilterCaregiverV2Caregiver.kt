/*
 * Describes one caregiver entry as Gson reads it from JSON, filling each property from the key
 * named in its SerializedName annotation, including a nested ActionData and a list of
 * MainPageV2Service objects.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * Both the full-match and part-match caregiver lists use this type, so a property added here
 * appears in both groups.
 */
data class FilterCaregiverV2Caregiver(
    @SerializedName("actionData") val actionData: ActionData,
    @SerializedName("avatar") val avatar: String,
    @SerializedName("caregiverID") val caregiverID: Int,
    @SerializedName("countOfRate") val countOfRate: Int,
    @SerializedName("divisionName") val divisionName: String,
    @SerializedName("experience") val experience: Int,
    @SerializedName("experienceName") val experienceName: String,
    @SerializedName("locationName") val locationName: String,
    @SerializedName("matchDayCode") val matchDayCode: String,
    @SerializedName("matchHours") val matchHours: Int,
    @SerializedName("matchStatus") val matchStatus: Int,
    @SerializedName("name") val name: String,
    @SerializedName("rate") val rate: Double,
    @SerializedName("rateName") val rateName: String,
    @SerializedName("selfIntroduction") val selfIntroduction: String,
    @SerializedName("services") val services: List<MainPageV2Service>
)
