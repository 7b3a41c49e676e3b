/*
 * Gson fills a nullable FunctionItems list from dataArray, next to a nullable url string.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class RecommendFunctionItems(
    @SerializedName("dataArray")
    val dataArray: List<FunctionItems>?,
    @SerializedName("url")
    val url: String?
)
