/*
 * Holds the nullable markDateList array that Gson parses into MarkDate entries.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class GetStageByWeekData(
    @SerializedName("markDateList")
    val markDateList: List<MarkDate>?
)
