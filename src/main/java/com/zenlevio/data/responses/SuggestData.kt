/*
 * An end time plus a PeriodData list, each defaulting to an empty value.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class SuggestData(
    @SerializedName("endTime")
    val endTime: String? = "",
    @SerializedName("periodList")
    val periodList: List<PeriodData>? = listOf(),
)
