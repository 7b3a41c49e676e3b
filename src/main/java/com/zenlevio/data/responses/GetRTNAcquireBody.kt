/*
 * Gson maps the acquire body, which holds only the resource id string.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class GetRTNAcquireBody(
    @SerializedName("resourceId")
    val resourceId: String
)
