/*
 * Gson target for the exchange detail reply; every field is nullable, so absent keys become null
 * and codeDetail needs null checks through data.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class GetExchangeDetailResponse(

    @SerializedName("code")
    val code: String?,

    @SerializedName("data")
    val data: GetExchangeDetail?,

    @SerializedName("exception")
    val exception: String?,

    @SerializedName("message")
    val message: String?,

    @SerializedName("result")
    val result: String?
)
