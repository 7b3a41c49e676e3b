/*
 * Holds the fields of a payment check request (item, amount, prime, order, card, receipt, pay type
 * and remember flag), sent as a JSON body through Gson.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

/**
 * Gson uses each SerializedName as the JSON key, so TotalAmount and CardId stay capitalised;
 * CardId is the only numeric field.
 */
data class NewCheckPrimeRequest(
    @SerializedName("payItem")
    val payItem: String,
    @SerializedName("TotalAmount")
    val totalAmount: String,
    @SerializedName("prime")
    val prime: String,
    @SerializedName("orderId")
    val orderId: String,
    @SerializedName("CardId")
    val CardId: Int,
    @SerializedName("receiptType")
    val receiptType: String,
    @SerializedName("receiptCode")
    val receiptCode: String,
    @SerializedName("payType")
    val payType: String,
    @SerializedName("remember")
    val remember: String
)
