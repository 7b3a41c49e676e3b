/*
 * Models a LINE Pay prime check reply in which the JSON key data is read into tappayLINEPayData.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * These fields have non-null types, unlike the nullable ones in the health replies, yet Gson can
 * still leave them null.
 */
data class CheckLinepayPrimeResponse(
    @SerializedName("code")
    val code: String,
    @SerializedName("data")
    val tappayLINEPayData: TappayLINEPayData,
    @SerializedName("exception")
    val exception: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("result")
    val result: String
)
