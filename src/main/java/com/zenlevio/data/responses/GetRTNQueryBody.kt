/*
 * Gson maps a query body holding the resource id, a nested server response and a sid string.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * The fields are declared non-null, but Gson leaves null when a key is missing.
 */
data class GetRTNQueryBody(
    @SerializedName("resourceId")
    val resourceId: String,
    @SerializedName("serverResponse")
    val serverResponse: GetRTNQueryServerResponse,
    @SerializedName("sid")
    val sid: String
)
