/*
 * Holds tappayFeedback, payType, last_four and type as strings, each read from the JSON key of the
 * same name.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class TappayFeedbackData(
    @SerializedName("tappayFeedback") val tappayFeedback: String,
    @SerializedName("payType") val payType: String,
    @SerializedName("last_four") val last_four: String,
    @SerializedName("type") val type: String
)
