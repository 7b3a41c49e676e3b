/*
 * Envelope that Gson decodes from a fill-in-order reply, wrapping a nested FillInOrderResult.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * The JSON key success_Code fills successCode, and all four fields may be null.
 */
data class FillInOrderResponse(
    @SerializedName("exception")
    val exception: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("result")
    val result: FillInOrderResult?,
    @SerializedName("success_Code")
    val successCode: String?
)
