/*
 * Wraps a list of GetOrderRecordResult entries together with message and exception text, and a
 * code read from the key success_Code.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class GetOrderRecordResponse(

    @SerializedName("exception")
    val exception: String?,

    @SerializedName("message")
    val message: String?,

    @SerializedName("result")
    val result: List<GetOrderRecordResult>?,

    @SerializedName("success_Code")
    val successCode: String?,
)
