/*
 * Gson writes the string customer ID under the JSON key "customerId".
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class GetNutritionQuestionListRequest(
    @SerializedName("customerId")
    val customerId: String
)
