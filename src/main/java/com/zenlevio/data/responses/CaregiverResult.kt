/*
 * Gson-mapped caregiver entry with profile details, match day, hours and status, divisions and a
 * MedActionData payload.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName
import com.zenlevio.data.normal.MedActionData

/**
 * Every field except divisions is nullable, so callers must null-check each one before use;
 * divisions is declared non-null.
 */
data class CaregiverResult(
    @SerializedName("avatar")
    val avatar: String?,
    @SerializedName("caregiverID")
    val caregiverID: Int?,
    @SerializedName("divisions")
    val divisions: List<DivisionResult>,
    @SerializedName("experience")
    val experience: Int?,
    @SerializedName("matchDayCode")
    val matchDayCode: String?,
    @SerializedName("matchHours")
    val matchHours: Int?,
    @SerializedName("matchStatus")
    val matchStatus: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("actionData")
    val actionData: MedActionData?
)
