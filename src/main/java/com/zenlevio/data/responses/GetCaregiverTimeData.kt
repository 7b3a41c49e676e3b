/*
 * Pairs an endDate string with a list of BrandNewServiceTime entries; both are null when missing
 * from the JSON.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class GetCaregiverTimeData(
    @SerializedName("endDate") val endDate: String?,
    @SerializedName("serviceTimes") val serviceTimes: List<BrandNewServiceTime>?
)
