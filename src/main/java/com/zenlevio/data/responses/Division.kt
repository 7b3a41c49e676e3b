/*
 * Gson model that pairs a division's name with an optional nested action.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class Division(
    @SerializedName("action")
    val action: DivisionAction?,
    @SerializedName("divisionName")
    val divisionName: String?
)
