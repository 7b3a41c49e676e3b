/*
 * Gson-mapped response envelope carrying result, code, exception and message strings plus a
 * SuggestData payload; every property is nullable and defaulted.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class MedicalSuggestResponse(
    @SerializedName("result")
    val result: String? = "",
    @SerializedName("exception")
    val exception: String? = "",
    @SerializedName("code")
    val code: String? = "",
    @SerializedName("data")
    val suggestData: SuggestData? = SuggestData(),
    @SerializedName("message")
    val message: String? = "",
)
