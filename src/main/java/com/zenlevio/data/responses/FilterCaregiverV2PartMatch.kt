/*
 * Carries the part-match group, which holds only a caregiver list and has no hours or message.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class FilterCaregiverV2PartMatch(
    @SerializedName("caregivers") val caregivers: List<FilterCaregiverV2Caregiver>
)
