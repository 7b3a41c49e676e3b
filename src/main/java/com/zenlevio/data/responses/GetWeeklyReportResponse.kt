/*
 * Gson maps a response envelope onto this class: result, code, message and exception strings
 * around a single GetWeeklyReportData payload read from the data key.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class GetWeeklyReportResponse(
    @SerializedName("result")
    val result: String,
    @SerializedName("exception")
    val exception: String,
    @SerializedName("code")
    val code: String,
    @SerializedName("data")
    val getWeeklyReportData: GetWeeklyReportData,
    @SerializedName("message")
    val message: String,
)
