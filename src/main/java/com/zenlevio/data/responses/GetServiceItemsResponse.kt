/*
 * Wraps a single ItemsResult object under result, with nullable exception, message and
 * success_Code strings like its sibling replies.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class GetServiceItemsResponse(
    @SerializedName("exception")
    val exception: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("result")
    val result: ItemsResult?,
    @SerializedName("success_Code")
    val successCode: String?
)
