/*
 * Same code, result, message and exception envelope as the other replies, but its nullable data
 * payload is typed as Data.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class FixAddFriendResponse(
    @SerializedName("code")
    val code: String?,
    @SerializedName("data")
    val data: Data?,
    @SerializedName("exception")
    val exception: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("result")
    val result: String?
)
