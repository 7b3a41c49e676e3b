/*
 * Finish-order reply envelope: code, result, message and exception are nullable strings, and the
 * data payload keeps no fields.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class FinishOrderResponse(
    @SerializedName("code")
    val code: String?,
    @SerializedName("data")
    val data: FinishOrderData?,
    @SerializedName("exception")
    val exception: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("result")
    val result: String?
)
