/*
 * A caregiver language option read from JSON; every field is nullable, so a missing key becomes
 * null.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class CaregiverLanguage(
    @SerializedName("chooseType")
    val chooseType: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("type")
    val type: String?
)
