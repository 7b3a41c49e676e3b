/*
 * Gson maps a response with code, message and result strings and a list of GetLongCovidSymptomData
 * items.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class GetLongCovidSymptomResponse(
    @SerializedName("code")
    val code: String,
    @SerializedName("data")
    val data: List<GetLongCovidSymptomData>,
    @SerializedName("message")
    val message: String,
    @SerializedName("result")
    val result: String
)
