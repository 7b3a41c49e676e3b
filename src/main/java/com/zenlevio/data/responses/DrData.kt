/*
 * Describes a doctor entry read by Gson, and shares the Action, Experience and ExpertItem types
 * with the detailed profile.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key missing from the JSON reads as null; the JSON key drName is
 * stored in docName.
 */
data class DrData(
    @SerializedName("action")
    val action: Action?,
    @SerializedName("Avatar")
    val avatar: String?,
    @SerializedName("clinicInfo")
    val clinicInfo: ClinicInfo?,
    @SerializedName("divisionName")
    val divisionName: String?,
    @SerializedName("drName")
    val docName: String?,
    @SerializedName("drExpertId")
    val drExpertId: String?,
    @SerializedName("Experience")
    val experience: List<Experience>?,
    @SerializedName("ExpertItem")
    val expertItem: List<ExpertItem>?,
    @SerializedName("isOnline")
    val isOnline: String?,
    @SerializedName("Hospital")
    val hospital: String?
)
