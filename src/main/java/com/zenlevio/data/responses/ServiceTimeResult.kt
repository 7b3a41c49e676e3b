/*
 * Gson-mapped list of ServiceTime entries plus a week string; isChoose has no SerializedName
 * annotation.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class ServiceTimeResult(
    @SerializedName("serviceTimes")
    var serviceTimes: MutableList<ServiceTime>?,
    @SerializedName("week")
    val week: String?,
    var isChoose: Boolean = false
)
