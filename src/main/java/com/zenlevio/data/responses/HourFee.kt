/*
 * Gson-mapped hourly pricing row: the hour and its label, the fee and its label, and nested
 * OptionXXX choices.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * fee and feeName are var, so they can be reassigned after parsing.
 */
data class HourFee(
    @SerializedName("fee")
    var fee: Int,
    @SerializedName("feeName")
    var feeName: String,
    @SerializedName("hour")
    val hour: Int,
    @SerializedName("hourName")
    val hourName: String,
    @SerializedName("options")
    val options: List<OptionXXX>
)
