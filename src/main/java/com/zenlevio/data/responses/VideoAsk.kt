/*
 * Gson model pairing an optional Action with two price strings, one read from the priceUSD key.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class VideoAsk(
    @SerializedName("action")
    val action: Action?,
    @SerializedName("price")
    val price: String?,
    @SerializedName("priceUSD")
    val priceUSD: String?
)
