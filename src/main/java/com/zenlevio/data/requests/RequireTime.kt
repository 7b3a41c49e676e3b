/*
 * Gson holder for a start time and an end time, both nullable strings.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class RequireTime(
    @SerializedName("endTime") val endTime: String?,
    @SerializedName("startTime") val startTime: String?
)
