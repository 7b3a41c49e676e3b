/*
 * Gson model for a price entry keyed by time and fee type, all strings.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class PriceDetails(
    @SerializedName("time")
    val time: String,
    @SerializedName("feeType")
    val feeType: String,
    @SerializedName("price")
    val price: String
)
