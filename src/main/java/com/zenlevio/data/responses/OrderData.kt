/*
 * Gson model for an order, where orderId and totalAmount are both nullable strings.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class OrderData(


    @SerializedName("orderId")
    val orderId: String?,

    @SerializedName("totalAmount")
    val totalAmount: String?
)
