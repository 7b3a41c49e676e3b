/*
 * Uses the same nullable envelope as the advisory responses, except that the data key is read into
 * getAllData, which holds the customer habit list.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class GetAllHealthHabitResponse(
    @SerializedName("code")
    val code: String?,
    @SerializedName("data")
    val getAllData: GetAllHealthHabitData?,
    @SerializedName("exception")
    val exception: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("result")
    val result: String?
)
