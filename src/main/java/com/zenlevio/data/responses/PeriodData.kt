/*
 * Gson model for a period with its Suggest list; absent JSON keys fall back to these defaults.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class PeriodData(
    @SerializedName("period")
    val period: String? = "",
    @SerializedName("suggestList")
    val suggestList: List<Suggest>? = emptyList()
)
