/*
 * Gson envelope for the record-by-date call, with nullable code, result, message and exception
 * strings and a GetRecordByDateData payload read from the "data" key.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class GetRecordByDateResponse(
    @SerializedName("code")
    val code: String?,
    @SerializedName("data")
    val getRecordByData: GetRecordByDateData?,
    @SerializedName("exception")
    val exception: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("result")
    val result: String?
)
