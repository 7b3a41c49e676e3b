/*
 * JSON body for a video cloud record request; its "RoomId" key is capitalized, unlike the other
 * keys.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class GetVideoCloudRecordRequest(
    @SerializedName("action")
    val action: String,
    @SerializedName("RoomId")
    val roomId: String,
    @SerializedName("type")
    val type: String
)
