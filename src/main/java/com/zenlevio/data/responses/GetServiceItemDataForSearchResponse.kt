/*
 * Unlike the list-based replies, result here is one ServiceItemData object, beside nullable
 * exception, message and success_Code strings.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class GetServiceItemDataForSearchResponse(
    @SerializedName("exception")
    val exception: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("result")
    val result: ServiceItemData?,
    @SerializedName("success_Code")
    val successCode: String?
)
