/*
 * Request body carrying only an order id, which may be null.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class ExpertGetOrderRequest(
    @SerializedName("orderId")
    val orderId: String?
)
