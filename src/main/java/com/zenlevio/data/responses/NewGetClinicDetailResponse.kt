/*
 * Holds a clinic-detail JSON reply that Gson fills by each @SerializedName key; data carries the
 * payload, and the other four fields carry status as text.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class NewGetClinicDetailResponse(
    @SerializedName("code")
    val code: String,
    @SerializedName("data")
    val `data`: NewGetClinicDetail,
    @SerializedName("exception")
    val exception: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("result")
    val result: String
)
