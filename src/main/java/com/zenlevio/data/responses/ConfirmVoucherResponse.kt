/*
 * Holds the parsed reply to confirming a voucher, using the same three JSON keys as
 * ConfirmDiscountCodeResponse.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class ConfirmVoucherResponse(
    @SerializedName("exception")
    val exception: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("success_Code")
    val successCode: String
)
