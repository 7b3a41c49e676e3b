/*
 * Both values are integers, written by Gson under the JSON keys "type" and "customerId".
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class GetNutritionQuestionnaireRequest(
    @SerializedName("type")
    val type: Int,
    @SerializedName("customerId")
    val customerId: Int
)
