/*
 * Describes a caregiver profile for display. Its text fields and optional MedActionData are mapped
 * by Gson from JSON keys of the same names, and each may be null.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName
import com.zenlevio.data.normal.MedActionData

data class CaregiverIntroData(
    @SerializedName("actionData")
    val actionData: MedActionData?,
    @SerializedName("avatar")
    val avatar: String?,
    @SerializedName("commentRate")
    val commentRate: String?,
    @SerializedName("experience")
    val experience: String?,
    @SerializedName("introduce")
    val introduce: String?,
    @SerializedName("name")
    val name: String?
)
