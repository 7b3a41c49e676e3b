/*
 * Gson writes the integer customer ID under the JSON key "customerId".
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class GetNutritionBasicInformationRequest(
    @SerializedName("customerId")
    val customerId: Int
)
