/*
 * Wraps a badge reply: the result, code and message strings, plus the BadgeData read from the
 * "data" key.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class BadgeResponse(
    @SerializedName("result")
    val result: String,

    @SerializedName("code")
    val code: String,

    @SerializedName("message")
    val message: String,

    @SerializedName("data")
    val badgeData: BadgeData
)
