/*
 * Gson request body that records a customer's medal share on a given date.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class SaveCustomerShareMedalRequest(
    @SerializedName("customerId") val customerId: String,
    @SerializedName("date") val date : String,
)
