/*
 * Gson envelope whose "result" key carries a list of LanguageResult entries, with a "success_Code"
 * status string, all fields nullable.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class GetLanguageDataResponse(
    @SerializedName("exception")
    val exception: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("result")
    val result: List<LanguageResult>?,
    @SerializedName("success_Code")
    val successCode: String?
)
