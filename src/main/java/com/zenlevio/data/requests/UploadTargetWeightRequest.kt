/*
 * Customer's target weight and date, both sent as JSON strings under Gson field names.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class UploadTargetWeightRequest(
    @SerializedName("customerId")
    val customerId: String,
    @SerializedName("targetWeight")
    val targetWeight: String,
    @SerializedName("targetDate")
    val targetDate: String
)
