/*
 * Same three nullable fields as the service-areas reply: exception, message, and success_Code read
 * into successCode.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class UpdateServiceItemsResponse(
    @SerializedName("exception") val exception: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("success_Code") val successCode: String?
)
