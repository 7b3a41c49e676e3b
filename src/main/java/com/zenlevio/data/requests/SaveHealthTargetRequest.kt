/*
 * Gson request body that sets a health target for a customer; the customer and target ids may be
 * null, but the date is required.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class SaveHealthTargetRequest(
    @SerializedName("customerId") val customerId: String?,
    @SerializedName("targetId") val targetId: String?,
    @SerializedName("date") val date: String
)
