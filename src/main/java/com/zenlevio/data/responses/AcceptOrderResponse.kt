/*
 * Holds an accept-order reply that Gson fills from JSON; every field is nullable, so any absent
 * key leaves null.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class AcceptOrderResponse(
    @SerializedName("exception") val exception: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("result") val result: String?,
    @SerializedName("success_Code") val successCode: String?
)
