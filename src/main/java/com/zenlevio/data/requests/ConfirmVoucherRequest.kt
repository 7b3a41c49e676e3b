/*
 * Sends voucherCode as a string and requirementListID as a JSON number under that exact key.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class ConfirmVoucherRequest (
    @SerializedName("voucherCode")
    val voucherCode: String,
    @SerializedName("requirementListID")
    val requirementListID: Int
)
