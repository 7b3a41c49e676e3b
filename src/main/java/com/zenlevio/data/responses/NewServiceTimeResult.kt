/*
 * Gson model that groups NewServiceTime slots under a week label and a week number, both kept as
 * strings.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * isChoose carries no SerializedName and defaults to false.
 */
data class NewServiceTimeResult(
    @SerializedName("serviceTimes")
    var serviceTimes: List<NewServiceTime>?,
    @SerializedName("week")
    val week: String?,
    @SerializedName("weekNumber")
    val weekNumber: String?,
    var isChoose: Boolean = false
)
