/*
 * Ties one chosen optionId to a customer, with customerId written as a JSON number.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class UploadDailyActivitySelectedRequest(
    @SerializedName("optionId")
    val optionId: String,
    @SerializedName("customerId")
    val customerId: Int
)
