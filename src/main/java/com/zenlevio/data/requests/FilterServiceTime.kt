/*
 * Holds a week number with start and end time numbers, all sent as nullable strings rather than
 * integers.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class FilterServiceTime(
        @SerializedName("endTimeNum")
        val endTimeNum: String?,
        @SerializedName("startTimeNum")
        val startTimeNum: String?,
        @SerializedName("weekNum")
        val weekNum: String?
)
