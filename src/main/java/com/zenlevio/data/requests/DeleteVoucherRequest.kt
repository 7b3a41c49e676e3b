/*
 * Gson writes voucherCode as a JSON string and requirementListID as a JSON number, since it is an
 * Int.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class DeleteVoucherRequest(
    @SerializedName("voucherCode")
    val voucherCode: String,
    @SerializedName("requirementListID")
    val requirementListID: Int,
)
