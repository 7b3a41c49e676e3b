/*
 * Wraps a caregivers list that is null when the JSON omits it.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class PartMatch(
    @SerializedName("caregivers")
    val caregivers: List<CaregiverResult>?
)
