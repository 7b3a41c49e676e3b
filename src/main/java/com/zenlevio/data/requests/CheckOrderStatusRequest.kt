/*
 * Pairs a payItem and an orderId, both non-null Strings, for JSON serialization.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class CheckOrderStatusRequest (
    @SerializedName("payItem")
    val payItem: String,
    @SerializedName("orderId")
    val orderId: String
)
