/*
 * Request body that carries only the id of the order to finish.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class FinishOrderRequest(
        @SerializedName("orderId")
        val orderId: String?
)
