/*
 * Request body carrying a single non-null customerId string under the same JSON key.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class NutritionStartUpFlowRequest(
    @SerializedName("customerId")
    val customerId: String
)
