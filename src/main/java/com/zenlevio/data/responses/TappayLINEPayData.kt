/*
 * Reads the JSON key tappayFeedback into tappayLINEPayFeedback, alongside the paymentUrl string.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class TappayLINEPayData(
    @SerializedName("tappayFeedback") val tappayLINEPayFeedback: String,
    @SerializedName("paymentUrl") val paymentUrl: String
)
