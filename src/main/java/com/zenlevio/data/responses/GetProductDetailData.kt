/*
 * Gson maps the product detail payload, which holds the product and a health-product flag sent as
 * a string.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class GetProductDetailData(
    @SerializedName("product")
    val product: Product?,
    @SerializedName("hasPersonalHealthProduct")
    val hasPersonalHealthProduct: String?
)
