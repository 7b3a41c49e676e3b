/*
 * Holds the resourceId and sid that a start reply carries in its Body.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class GetRTNStartBody(
    @SerializedName("resourceId") val resourceId: String,
    @SerializedName("sid") val sid: String
)
