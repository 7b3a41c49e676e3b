/*
 * Gson request body pairing an order ID with a payment type string.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class StartUseCodeRequest(
    @SerializedName("orderId")
    val orderId: String,
    @SerializedName("payType")
    val payType: String
)
