/*
 * Maps a save reply whose result, exception, code and message all arrive as strings, with code
 * typed as a string rather than a number.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class RegisterPushTokenSaveResponse(
    @SerializedName("result")
    val result: String,
    @SerializedName("exception")
    val exception: String,
    @SerializedName("code")
    val code: String,
    @SerializedName("message")
    val message: String
)
