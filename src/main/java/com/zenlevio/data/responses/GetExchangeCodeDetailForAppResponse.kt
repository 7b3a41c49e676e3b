package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * This data class is used for storing the get Exchange Code Detail response.
 */
data class GetExchangeCodeDetailForAppResponse(
    @SerializedName("Code")
    val code: String,
    @SerializedName("Content")
    val content: String,
    @SerializedName("Description")
    val description: String,
    @SerializedName("EndDate")
    val endDate: String,
    @SerializedName("From")
    val from: String,
    @SerializedName("Title")
    val title: String
)
