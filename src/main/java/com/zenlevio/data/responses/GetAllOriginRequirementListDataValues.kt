/*
 * Gson-mapped values of an origin requirement list response: dated spans with their quotes, plus
 * an overall total price and labels.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class GetAllOriginRequirementListDataValues(
    @SerializedName("datetimeSpans") val datetimeSpans: List<GetAllOriginRequirementListDatetimeSpan>,
    @SerializedName("infectiousDiseaseFeeName") val infectiousDiseaseFeeName: String,
    @SerializedName("totalPrice") val totalPrice: Int,
    @SerializedName("totalPriceName") val totalPriceName: String
)
