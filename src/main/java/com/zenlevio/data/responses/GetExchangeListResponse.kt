package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * This data class is used for storing the get Exchange list response.
 */
data class GetExchangeListResponse(
    @SerializedName("code")
    val code: String,
    @SerializedName("data")
    val data: UsableExchangeCodeArrayData,
    @SerializedName("exception")
    val exception: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("result")
    val result: String
)
