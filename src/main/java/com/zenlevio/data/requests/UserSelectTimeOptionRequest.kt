/*
 * Carries an order's chosen time option, status and remarks for Gson to serialize.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

/**
 * Only customerRemarks is non-nullable.
 */
data class UserSelectTimeOptionRequest(
    @SerializedName("orderId")
    val orderId: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("timeOption")
    val timeOption: String?,
    @SerializedName("customerRemarks")
    val customerRemarks: String

)
