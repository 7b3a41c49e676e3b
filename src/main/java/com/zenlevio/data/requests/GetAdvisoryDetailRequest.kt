/*
 * Request body carrying a nullable order id, serialized by Gson as orderId.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class GetAdvisoryDetailRequest(
    @SerializedName("orderId")
    val orderId: String?,
)
