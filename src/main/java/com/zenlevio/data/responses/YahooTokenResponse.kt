/*
 * Maps a token JSON reply through Gson; only accessToken is renamed from its key, and expires_in
 * stays a String.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class YahooTokenResponse(
    @SerializedName("access_token")
    val accessToken: String,
    @SerializedName("token_type")
    val token_type: String,
    @SerializedName("expires_in")
    val expires_in: String,
    @SerializedName("refresh_token")
    val refresh_token: String,
    @SerializedName("xoauth_yahoo_guid")
    val xoauth_yahoo_guid: String
)
