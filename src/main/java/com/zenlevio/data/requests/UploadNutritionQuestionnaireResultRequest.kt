/*
 * Pairs a customer ID with chosen-option objects; Gson writes an empty list as [].
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class UploadNutritionQuestionnaireResultRequest(
    @SerializedName("customerId")
    val customerId: String,
    @SerializedName("resultArray")
    val resultArray: List<UploadNutritionQuestionResultArray>
)
