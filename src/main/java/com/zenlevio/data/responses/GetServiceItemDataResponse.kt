/*
 * Gson maps the reply's result array to a list of GetServiceItemDataResult rows, beside nullable
 * exception, message and success_Code strings.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class GetServiceItemDataResponse(
    @SerializedName("exception")
    val exception: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("result")
    val result: List<GetServiceItemDataResult>?,
    @SerializedName("success_Code")
    val successCode: String?
)
