/*
 * Request body carrying a nullable customer id, serialized by Gson as customerId.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class GetAllHealthHabitRequest(
    @SerializedName("customerId")
    val customerId: String?,
)
