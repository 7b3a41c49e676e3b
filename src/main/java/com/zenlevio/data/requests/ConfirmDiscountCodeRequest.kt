/*
 * Pairs a non-null discountCode with an orderId as a JSON request body.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class ConfirmDiscountCodeRequest (
    @SerializedName("discountCode")
    val discountCode: String,
    @SerializedName("orderId")
    val orderId: String
)
