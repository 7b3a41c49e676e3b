/*
 * Inner order status payload; msg and action may be null, while status is declared non-null.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class CheckOrderStatusData(
    @SerializedName("msg")
    val msg: String?,
    @SerializedName("action")
    val checkOrderActionType: CheckOrderActionType?,
    @SerializedName("status")
    val status: String
)
