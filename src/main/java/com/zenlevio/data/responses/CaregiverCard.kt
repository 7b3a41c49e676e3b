/*
 * Carries the strings for one caregiver card, with the date and the time arriving as separate
 * strings.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * All five properties are nullable Strings, so a missing key leaves that field null.
 */
data class CaregiverCard(
    @SerializedName("avatar")
    val avatar: String?,
    @SerializedName("dateString")
    val dateString: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("serviceName")
    val serviceName: String?,
    @SerializedName("timeString")
    val timeString: String?
)
