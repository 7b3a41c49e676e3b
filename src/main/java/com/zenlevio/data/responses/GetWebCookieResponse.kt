/*
 * Gson envelope for the web cookie call; the JSON "data" object lands in the property named
 * cookieData, not data.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class GetWebCookieResponse(
    @SerializedName("result")
    val result: String,
    @SerializedName("exception")
    val exception: String,
    @SerializedName("code")
    val code: String,
    @SerializedName("data")
    val cookieData: CookieData,
    @SerializedName("message")
    val message: String
)
