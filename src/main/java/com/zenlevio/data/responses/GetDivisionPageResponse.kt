/*
 * Gson maps this response's "data" object into divisionPageData, alongside its string result,
 * integer code and message.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class GetDivisionPageResponse(
    @SerializedName("result")
    val result: String,
    @SerializedName("code")
    val code: Int,
    @SerializedName("data")
    val divisionPageData: DivisionPageData,
    @SerializedName("message")
    val message: String
)
