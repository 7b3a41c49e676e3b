/*
 * Gson model of one time slot, held as nullable, mutable start and end strings.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class NewServiceTime(
    @SerializedName("startTime")
    var startTime: String?,
    @SerializedName("endTime")
    var endTime: String?
)
