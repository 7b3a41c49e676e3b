/*
 * Sends a customer id with a start and an end date, all nullable strings.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class GetStageByWeekRequest(
    @SerializedName("customerId") val customerId: String?,
    @SerializedName("endDate") val endDate: String?,
    @SerializedName("startDate") val startDate: String?
)
