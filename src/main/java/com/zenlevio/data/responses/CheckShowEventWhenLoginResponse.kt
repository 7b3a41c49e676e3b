/*
 * Models the login event check reply; all five fields are nullable, so any key missing from the
 * JSON simply parses as null.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class CheckShowEventWhenLoginResponse(
    @SerializedName("code")
    val code: String?,
    @SerializedName("data")
    val data: EventLogin?,
    @SerializedName("exception")
    val exception: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("result")
    val result: String?
)
