/*
 * Gson maps this envelope by key; the JSON data object lands in the property pData, typed
 * GetPhoneAdvisoryValueData, beside four non-null status strings.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class GetPhoneAdvisoryValueResponse(
    @SerializedName("code")
    val code: String,

    @SerializedName("data")
    val pData: GetPhoneAdvisoryValueData,

    @SerializedName("exception")
    val exception: String,

    @SerializedName("message")
    val message: String,

    @SerializedName("result")
    val result: String
)
