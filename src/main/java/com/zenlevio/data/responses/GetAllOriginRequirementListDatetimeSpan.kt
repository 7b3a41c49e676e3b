/*
 * Gson model for one time window, holding its priced quotes and optional extra charges.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so it can be constructed with no arguments.
 */
data class GetAllOriginRequirementListDatetimeSpan (
    @SerializedName("endDatetime") var endDatetime: String = "",
    @SerializedName("others") val others: GetAllOriginRequirementListOthers? = null,
    @SerializedName("quotes") var quotes: List<GetAllOriginRequirementListQuote> = emptyList(),
    @SerializedName("startDatetime") var startDatetime: String = ""
)
