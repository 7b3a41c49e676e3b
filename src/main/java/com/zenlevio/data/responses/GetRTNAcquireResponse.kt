/*
 * Gson maps an acquire reply whose capitalized "Body" and "Code" keys become lowercase properties.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class GetRTNAcquireResponse(
    @SerializedName("Body")
    val body: GetRTNAcquireBody,
    @SerializedName("Code")
    val code: Int
)
