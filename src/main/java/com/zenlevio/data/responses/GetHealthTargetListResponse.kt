/*
 * Gson envelope for the health target list request, with every field nullable.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * The "data" payload is exposed under the name getHealthTargetList, and code is a String here.
 */
data class GetHealthTargetListResponse(
    @SerializedName("code")
    val code: String?,
    @SerializedName("data")
    val getHealthTargetList: GetHealthTargetListData?,
    @SerializedName("exception")
    val exception: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("result")
    val result: String?
)
