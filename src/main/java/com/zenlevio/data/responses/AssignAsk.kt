/*
 * Gson model of an assigned ask: an optional action plus price and priceUSD, both kept as strings.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class AssignAsk(
    @SerializedName("action")
    val action: Action?,
    @SerializedName("price")
    val price: String?,
    @SerializedName("priceUSD")
    val priceUSD: String?
)
