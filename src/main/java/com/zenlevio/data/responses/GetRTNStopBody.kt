/*
 * Holds a stop reply's body: the resourceId and sid, plus a nested server response object.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class GetRTNStopBody(
    @SerializedName("resourceId") val resourceId: String,
    @SerializedName("serverResponse") val serverResponse: GetRTNStopServerResponse,
    @SerializedName("sid") val sid: String
)
