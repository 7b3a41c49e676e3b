/*
 * Gson envelope that nests GetWaitingRoomListData under "data"; here code arrives as a String, not
 * an Int, so compare it as text.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class GetWaitingRoomListResponse(
    @SerializedName("code")
    val code: String,
    @SerializedName("data")
    val data: GetWaitingRoomListData,
    @SerializedName("exception")
    val exception: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("result")
    val result: String
)
