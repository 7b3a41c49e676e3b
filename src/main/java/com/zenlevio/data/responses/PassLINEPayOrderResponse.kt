/*
 * Response envelope with string code, result, message and exception; the JSON key data becomes
 * linePayOrderData.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class PassLINEPayOrderResponse(
    @SerializedName("code")
    val code: String,
    @SerializedName("data")
    val linePayOrderData: LINEPayOrderData,
    @SerializedName("exception")
    val exception: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("result")
    val result: String
)
