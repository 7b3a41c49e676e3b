/*
 * Match result: matched caregivers, an hour count and a notFoundMessage, each nullable when its
 * key is absent.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class FullMatch(
    @SerializedName("caregivers")
    val caregivers: List<CaregiverResult>?,
    @SerializedName("hours")
    val hours: Int?,
    @SerializedName("notFoundMessage")
    val notFoundMessage: String?
)
