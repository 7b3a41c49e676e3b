/*
 * Pairs an expert with an order, both IDs serialized by Gson.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class UserSelectExpertRequest(
    @SerializedName("expertId")
    val expertId: String,
    @SerializedName("orderId")
    val orderId: String
)
