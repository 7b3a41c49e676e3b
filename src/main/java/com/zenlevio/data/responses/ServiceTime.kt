/*
 * Holds one Gson-parsed entry with chooseStatus, time and timeRange; only chooseStatus is
 * reassignable.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class ServiceTime(
    @SerializedName("chooseStatus")
    var chooseStatus: String?,
    @SerializedName("time")
    val time: String?,
    @SerializedName("timeRange")
    val timeRange: String?
)
