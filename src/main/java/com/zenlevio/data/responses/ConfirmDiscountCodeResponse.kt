/*
 * Holds the parsed reply to confirming a discount code. The JSON key success_Code fills
 * successCode.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class ConfirmDiscountCodeResponse(
    @SerializedName("exception")
    val exception: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("success_Code")
    val successCode: String
)
