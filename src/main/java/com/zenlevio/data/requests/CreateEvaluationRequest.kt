/*
 * Holds an order evaluation that Gson turns into JSON. Each @SerializedName fixes the JSON key, so
 * renaming a property does not change the output.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

/**
 * star is a String, so a numeric rating must be converted to text first.
 */
data class CreateEvaluationRequest(
    @SerializedName("evaluationContent")
    val evaluationContent: String,
    @SerializedName("orderId")
    val orderId: String,
    @SerializedName("star")
    val star: String,
    @SerializedName("profession")
    val profession: String,
    @SerializedName("converse")
    val converse: String,
    @SerializedName("reservation")
    val reservation: String
)
