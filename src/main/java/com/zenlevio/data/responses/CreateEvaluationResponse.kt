/*
 * Gson model of an evaluation-creation response; every field is nullable, so callers must handle
 * any missing key.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class CreateEvaluationResponse(
    @SerializedName("code")
    val code: String?,
    @SerializedName("data")
    val `data`: CreateEvaluationResponseData?,
    @SerializedName("exception")
    val exception: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("result")
    val result: String?,
)
