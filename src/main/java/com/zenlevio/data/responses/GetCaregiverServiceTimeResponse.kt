/*
 * Has the same nullable shape as GetCaregiverNewServiceTimeResponse, but result holds
 * ServiceTimeResult entries instead of CaregiverTimeData.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class GetCaregiverServiceTimeResponse(
    @SerializedName("exception") val exception: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("result") val result: List<ServiceTimeResult>?,
    @SerializedName("success_Code") val successCode: String?
)
