/*
 * Bundles prime, orderId, receiptType and receiptCode into one JSON object, and each field is a
 * required non-null String.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class CheckLinepayPrimeRequest (
    @SerializedName("prime")
    val prime: String,
    @SerializedName("orderId")
    val orderId: String,
    @SerializedName("receiptType")
    val receiptType: String,
    @SerializedName("receiptCode")
    val receiptCode: String
)
