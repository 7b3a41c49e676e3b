/*
 * Carries a possibly null customerId as the JSON body of a request.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class CheckCustomerHealthHabitRequest (
    @SerializedName("customerId")
    val customerId: String?
)
