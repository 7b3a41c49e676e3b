/*
 * Gson model for an order-records reply that holds order items in three separate nullable lists
 * next to status fields.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * The commentItems, nonCommentItems and orderItems lists all hold OrderItem; successCode reads the
 * "success_Code" key.
 */
data class GetOrderRecordsResponse(
    @SerializedName("commentItems")
    val commentItems: List<OrderItem>?,
    @SerializedName("exception")
    val exception: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("nonCommentItems")
    val nonCommentItems: List<OrderItem>?,
    @SerializedName("orderItems")
    val orderItems: List<OrderItem>?,
    @SerializedName("success_Code")
    val successCode: String?
)
