/*
 * Gson model for one priced quote within a time window, with its own start and end strings, hour
 * count, price, price label and calculation text.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class GetAllOriginRequirementListQuote(
    @SerializedName("calculation") val calculation: String,
    @SerializedName("endDatetime") val endDatetime: String,
    @SerializedName("hours") val hours: Int,
    @SerializedName("price") val price: Int,
    @SerializedName("priceName") val priceName: String,
    @SerializedName("startDatetime") val startDatetime: String,
    @SerializedName("startEndSpan") val startEndSpan: String
)
