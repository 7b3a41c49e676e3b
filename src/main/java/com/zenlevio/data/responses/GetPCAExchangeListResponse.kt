/*
 * Gson model for the outer exchange-list reply, with status fields around a nested data block.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * The data property is written in backticks and maps the "data" key; every property here is
 * nullable.
 */
data class GetPCAExchangeListResponse(
    @SerializedName("code")
    val code: String?,
    @SerializedName("data")
    val `data`: GetPCAExchangeListData?,
    @SerializedName("exception")
    val exception: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("result")
    val result: String?
)
