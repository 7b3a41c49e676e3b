/*
 * Every field here is nullable. The exception field is typed Any, result holds a list of
 * TransportDataResult, and successCode reads the JSON key success_Code.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class GetTransportationDataResponse(
    @SerializedName("exception") val exception: Any?,
    @SerializedName("message") val message: String?,
    @SerializedName("result") val result: List<TransportDataResult>?,
    @SerializedName("success_Code") val successCode: String?
)
