/*
 * Holds one caregiver record that Gson fills from JSON by the keys named in @SerializedName,
 * nesting an ActionData and a list of MainPageV2Service entries.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * Every field has a non-null Kotlin type, but Gson sets fields by reflection, so a key missing
 * from the JSON can still leave null here.
 */
data class CaregiverV2(
    @SerializedName("actionData")
    val actionData: ActionData,
    @SerializedName("avatar")
    val avatar: String,
    @SerializedName("caregiverID")
    val caregiverID: Int,
    @SerializedName("countOfRate")
    val countOfRate: Int,
    @SerializedName("divisionName")
    val divisionName: String,
    @SerializedName("experienceName")
    val experienceName: String,
    @SerializedName("locationName")
    val locationName: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("rate")
    val rate: Double,
    @SerializedName("rateName")
    val rateName: String,
    @SerializedName("selfIntroduction")
    val selfIntroduction: String,
    @SerializedName("services")
    val services: List<MainPageV2Service>
)
