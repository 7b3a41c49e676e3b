/*
 * Holds a token request's grant_type, code and redirect_url; Gson writes redirect_url under the
 * JSON key redirect_uri.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class YahooTokenRequest(
    @SerializedName("grant_type")
    val grant_type: String,
    @SerializedName("redirect_uri")
    val redirect_url: String,
    @SerializedName("code")
    val code: String,
)
