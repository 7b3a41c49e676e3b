/*
 * Gson-mapped request holding a required customer id and a required exchange type.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class GetExchangeListRequest(
    @SerializedName("customerId")
    val customerId: String,
    @SerializedName("exchangeType")
    val exchangeType: String
)
