/*
 * Gathers six non-null String fields into one JSON request body; remember is typed as a String, so
 * it serializes as a JSON string rather than a boolean.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class CheckPrimeRequest (
    @SerializedName("prime")
    val prime: String,
    @SerializedName("orderId")
    val orderId: String,
    @SerializedName("receiptType")
    val receiptType: String,
    @SerializedName("receiptCode")
    val receiptCode: String,
    @SerializedName("payType")
    val payType: String,
    @SerializedName("remember")
    val remember: String
)
