/*
 * Gson model for one infectious disease charge within a window's extras, giving its dated span,
 * hour count, price and calculation text.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class GetAllOriginRequirementListInfectiousDisease(
    @SerializedName("calculation") val calculation: String,
    @SerializedName("endDatetime") val endDatetime: String,
    @SerializedName("hours") val hours: Int,
    @SerializedName("price") val price: Int,
    @SerializedName("startDatetime") val startDatetime: String,
    @SerializedName("startEndSpan") val startEndSpan: String
)
