/*
 * Gson model for one price line with a combined date-and-description text.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class PriceDetail(
    @SerializedName("dateAndDescription")
    val dateAndDescription: String?,
    @SerializedName("price")
    val price: String?
)
