/*
 * The JSON keys here are capitalized, CodeType and CustomerID, unlike the Kotlin property names.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class GetExchangeCodeInfoForAppRequest(
    @SerializedName("CodeType")
    val codeType: List<String>,
    @SerializedName("CustomerID")
    val customerID: String
)
