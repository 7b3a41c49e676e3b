/*
 * Bundles a nested client request with a channel name and a user ID into one request body that
 * Gson serializes.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class GetRTNStartVideoRecordRequest(
    @SerializedName("clientRequest")
    val clientRequest: GetRTNStartClientRequest,
    @SerializedName("cname") // Channel name
    val cname: String,
    @SerializedName("uid") // User ID
    val uid: String
)
