/*
 * Gson writes "type" as a string, and the field falls back to its default when a caller omits it.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class GetOrderRecordsRequest(
    @SerializedName("type")
    val type: String = ""
)
