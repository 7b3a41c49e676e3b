/*
 * Sends cardId, orderId, receiptCode and receiptType under JSON keys of the same names, and none
 * of them may be null.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class CheckOrderByRememberRequest (
    @SerializedName("cardId")
    val cardId: String,
    @SerializedName("orderId")
    val orderId: String,
    @SerializedName("receiptCode")
    val receiptCode: String,
    @SerializedName("receiptType")
    val receiptType: String
)
