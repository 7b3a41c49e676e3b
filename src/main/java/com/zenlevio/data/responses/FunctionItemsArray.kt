/*
 * Pairs a nullable list of FunctionItems with a nullable url string.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class FunctionItemsArray(
    @SerializedName("dataArray")
    val dataArray: List<FunctionItems>?,
    @SerializedName("url")
    val url: String?
)
