/*
 * Gson envelope for a service-item lookup: status text plus a list of SelectServiceItemResult, and
 * any field may be null.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class GetSelectServiceItemResponse(
    @SerializedName("exception")
    val exception: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("result")
    val result: List<SelectServiceItemResult>?,
    @SerializedName("success_Code")
    val successCode: String?
)
