/*
 * Holds a price quote read from JSON, with its start and end times, span, hours and calculation
 * text.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * hours and price are the only Int fields, and both are nullable.
 */
data class Quote (
    @SerializedName("calculation")
    val calculation: String?,
    @SerializedName("endDatetime")
    val endDatetime: String?,
    @SerializedName("hours")
    val hours: Int?,
    @SerializedName("price")
    val price: Int?,
    @SerializedName("startDatetime")
    val startDatetime: String?,
    @SerializedName("startEndSpan")
    val startEndSpan: String?,
)
