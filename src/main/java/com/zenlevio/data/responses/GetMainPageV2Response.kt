/*
 * Gson model for the second main-page reply, whose status arrives as "success_Code" and whose
 * payload is a single MainPageV2Result.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * No parameter has a default, so each is filled only from the JSON.
 */
data class GetMainPageV2Response (
    @SerializedName("exception")
    val exception: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("result")
    val result: MainPageV2Result,
    @SerializedName("success_Code")
    val successCode: String
)
