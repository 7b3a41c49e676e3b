/*
 * Pairs a customer id with a code, both nullable, under matching JSON keys.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class EventCodeRequest(
    @SerializedName("customerId")
    val customerId: String?,
    @SerializedName("code")
    val code: String?
)
