/*
 * JSON body pairing a customer id with start and end times, all sent as plain strings.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class GetWeeklyReportRequest(
    @SerializedName("endTime")
    val endTime: String,
    @SerializedName("customerId")
    val customerId: String,
    @SerializedName("startTime")
    val startTime: String
)
