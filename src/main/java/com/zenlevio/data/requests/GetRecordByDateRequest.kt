/*
 * Forms a request body that pairs a customer ID with a date, and either one may be null.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class GetRecordByDateRequest(
    @SerializedName("customerId") val customerId: String?,
    @SerializedName("date") val date: String?
)
