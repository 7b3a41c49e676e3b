/*
 * Models the JSON reply to deleting a voucher.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * successCode reads the JSON key success_Code.
 */
data class DeleteVoucherResponse(
    @SerializedName("exception")
    val exception: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("success_Code")
    val successCode: String
)
