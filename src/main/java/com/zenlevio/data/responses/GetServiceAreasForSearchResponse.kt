/*
 * Gson maps the JSON reply into nullable exception, message and success_Code strings, plus a list
 * of AreasResult entries.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class GetServiceAreasForSearchResponse(
    @SerializedName("exception")
    val exception: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("result")
    val result: List<AreasResult>?,
    @SerializedName("success_Code")
    val successCode: String?
)
