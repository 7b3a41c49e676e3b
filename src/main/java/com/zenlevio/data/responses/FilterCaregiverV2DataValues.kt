/*
 * Holds the body of the filter response: a full-match group, a part-match group, icons and a
 * not-found message string.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class FilterCaregiverV2DataValues(
    @SerializedName("fullMatch") val fullMatch: FilterCaregiverV2FullMatch,
    @SerializedName("icons") val icons: Icons,
    @SerializedName("notFoundMessage") val notFoundMessage: String,
    @SerializedName("partMatch") val partMatch: FilterCaregiverV2PartMatch
)
