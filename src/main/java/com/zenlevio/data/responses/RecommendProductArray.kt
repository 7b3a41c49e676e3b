/*
 * Gson reads the JSON dataArray key into recommendProductArray, a nullable RecommendProductData
 * list.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class RecommendProductArray(
    @SerializedName("dataArray")
    val recommendProductArray: List<RecommendProductData>?
)
