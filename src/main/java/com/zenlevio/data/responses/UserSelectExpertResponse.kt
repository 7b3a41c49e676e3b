/*
 * Gson model of a reply whose data is typed Any, so Gson fills it with maps, lists, numbers or
 * strings.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class UserSelectExpertResponse(
    @SerializedName("code")
    val code: String,
    @SerializedName("data")
    val `data`: Any,
    @SerializedName("exception")
    val exception: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("result")
    val result: String,
)
