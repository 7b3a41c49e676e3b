/*
 * Models an order status check reply, reading its "data" object into CheckOrderStatusData
 * alongside the code, result, message and exception strings.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class CheckOrderStatusResponse(
    @SerializedName("code")
    val code: String,
    @SerializedName("data")
    val checkOrderStatus: CheckOrderStatusData,
    @SerializedName("exception")
    val exception: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("result")
    val result: String
)
