/*
 * Gson model of an order-lookup reply: code, exception, message and result strings wrapped around
 * an ExpertGetOrderData payload, all nullable.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class ExpertGetOrderResponse(
    @SerializedName("code")
    val code: String?,
    @SerializedName("data")
    val data: ExpertGetOrderData?,
    @SerializedName("exception")
    val exception: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("result")
    val result: String?
)
