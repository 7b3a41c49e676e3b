/*
 * Gson request body carrying a single time option string that may be null.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class TimeOption(
    @SerializedName("timeOption")
    val timeOption: String?
)
