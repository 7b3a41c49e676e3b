/*
 * Models a prime check reply, reading its "data" object into TappayFeedbackData alongside the
 * code, result, message and exception strings.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class CheckPrimeResponse(
    @SerializedName("code")
    val code: String,
    @SerializedName("data")
    val tappayFeedbackDara: TappayFeedbackData,
    @SerializedName("exception")
    val exception: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("result")
    val result: String
)
