/*
 * Pairs a time option string with an isExpired flag that is held as a string, not a Boolean.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class TimeOption(
    @SerializedName("timeOption")
    val timeOption: String,
    @SerializedName("isExpired")
    val isExpired: String
)
