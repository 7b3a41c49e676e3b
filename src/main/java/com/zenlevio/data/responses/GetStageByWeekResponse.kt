/*
 * Gson reads the JSON key data into property getStageByWeek; this reply carries code and a string
 * result instead of success_Code.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class GetStageByWeekResponse(
    @SerializedName("code")
    val code: String?,
    @SerializedName("data")
    val getStageByWeek: GetStageByWeekData?,
    @SerializedName("exception")
    val exception: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("result")
    val result: String?
)
