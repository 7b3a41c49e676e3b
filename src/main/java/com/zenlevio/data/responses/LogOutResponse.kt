/*
 * Gson maps the JSON keys state_code, message and source onto this logout reply.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class LogOutResponse(
    @SerializedName("state_code")
    val stateCode: Int,
    @SerializedName("message")
    val message: String,
    @SerializedName("source")
    val source: String
)
