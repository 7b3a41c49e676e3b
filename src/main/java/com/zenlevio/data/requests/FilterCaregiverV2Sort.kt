/*
 * One sort criterion for the V2 search, a name paired with an integer order.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class FilterCaregiverV2Sort(
        @SerializedName("name")
        val name: String,
        @SerializedName("order")
        val order: Int
)
