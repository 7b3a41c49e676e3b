/*
 * Gson envelope for the expert order list: string status fields plus a GetExpertOrderListData
 * payload under "data", every field nullable.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class GetExpertOrderListResponse(
    @SerializedName("code")
    val code: String?,
    @SerializedName("data")
    val data: GetExpertOrderListData?,
    @SerializedName("exception")
    val exception: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("result")
    val result: String?
)
