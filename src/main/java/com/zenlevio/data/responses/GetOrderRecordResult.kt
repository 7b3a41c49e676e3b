/*
 * Gson model for one order record, mapping each JSON key to a property, with all server fields
 * nullable so missing keys read as null.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * Every property except isExpand carries a SerializedName key; isExpand is the only var and
 * defaults to false, so it can be changed after parsing.
 */
data class GetOrderRecordResult(
    @SerializedName("orderDate")
    val orderDate: String?,
    @SerializedName("orderID")
    val orderID: String?,
    @SerializedName("priceDetails")
    val priceDetails: List<PriceDetail>?,
    @SerializedName("refundPrice")
    val refundPrice: String?,
    @SerializedName("remittancePrice")
    val remittancePrice: String?,
    @SerializedName("serviceType")
    val serviceType: String?,
    @SerializedName("swipePrice")
    val swipePrice: String?,
    @SerializedName("totalPrice")
    val totalPrice: String?,
    var isExpand: Boolean = false,
)
