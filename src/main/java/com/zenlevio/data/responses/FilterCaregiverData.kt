/*
 * Caregiver filter results: a full match, a partial match and a not-found message, each of which
 * may be null.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class FilterCaregiverData(
    @SerializedName("fullMatch")
    val fullMatch: FullMatch?,
    @SerializedName("notFoundMessage")
    val notFoundMessage: String?,
    @SerializedName("partMatch")
    val partMatch: PartMatch?
)
