/*
 * Carries the full-match group: its caregiver list, an hours number and a not-found message of its
 * own.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class FilterCaregiverV2FullMatch(
    @SerializedName("caregivers") val caregivers: List<FilterCaregiverV2Caregiver>,
    @SerializedName("hours") val hours: Int,
    @SerializedName("notFoundMessage") val notFoundMessage: String
)
