/*
 * Service time slot read by Gson, with day, month, year, start and end times and week repeat, all
 * as nullable strings.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * serviceTimeId is an empty string when built in code without that argument.
 */
data class CaregiverTimeData(
    @SerializedName("day")
    val day: String?,
    @SerializedName("endTime")
    val endTime: String?,
    @SerializedName("month")
    val month: String?,
    @SerializedName("startTime")
    val startTime: String?,
    @SerializedName("weekRepeat")
    val weekRepeat: String?,
    @SerializedName("year")
    val year: String?,
    @SerializedName("serviceTimeId")
    val serviceTimeId: String? = ""
)
