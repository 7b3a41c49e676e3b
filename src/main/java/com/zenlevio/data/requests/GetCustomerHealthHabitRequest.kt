/*
 * Gson request body that pairs a nullable customer id with a nullable date string.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class GetCustomerHealthHabitRequest(
    @SerializedName("customerId")
    val customerId: String?,
    @SerializedName("date")
    val date: String?
)
