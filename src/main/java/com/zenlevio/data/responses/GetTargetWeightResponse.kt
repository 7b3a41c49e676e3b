/*
 * Wraps GetTargetWeightData under the JSON key data, next to code, exception, message and result.
 * Unlike the card response, its data field is declared non-null.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class GetTargetWeightResponse(
    @SerializedName("result")
    val result: String,
    @SerializedName("exception")
    val exception: String,
    @SerializedName("code")
    val code: String,
    @SerializedName("data")
    val getTargetWeightDataData: GetTargetWeightData,
    @SerializedName("message")
    val message: String
)
