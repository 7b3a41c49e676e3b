/*
 * Gson reads the JSON envelope's result, code and message keys, and maps its "data" object into
 * drDivisionData.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class GetDivisionDocResponse(
    @SerializedName("result")
    val result: String,
    @SerializedName("code")
    val code: Int,
    @SerializedName("data")
    val drDivisionData: DrDivisionData,
    @SerializedName("message")
    val message: String
)
