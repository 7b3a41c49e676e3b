/*
 * Wraps a query reply; Gson reads it from the capitalized Body and Code keys.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class GetRTNQueryResponse(
    @SerializedName("Body") val body: GetRTNQueryBody,
    @SerializedName("Code") val code: Int
)
