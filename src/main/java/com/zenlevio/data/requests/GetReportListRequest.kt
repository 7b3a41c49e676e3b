/*
 * Forms a request body that asks for a customer's report list between startDate and endDate, all
 * as non-null strings.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class GetReportListRequest(
    @SerializedName("customerId") val customerId: String,
    @SerializedName("startDate") val startDate: String,
    @SerializedName("endDate") val endDate: String
)
