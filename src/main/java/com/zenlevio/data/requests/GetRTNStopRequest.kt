/*
 * Forms the stop request body, which joins an empty client request with the channel name and the
 * user ID, and Gson serializes it.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class GetRTNStopRequest(
    @SerializedName("clientRequest")
    val clientRequest: GetRTNStopClientRequest,
    @SerializedName("cname")
    val cname: String,
    @SerializedName("uid")
    val uid: String
)
