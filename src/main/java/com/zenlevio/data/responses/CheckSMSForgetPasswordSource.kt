/*
 * Holds the token pair; every property has a default, so Gson applies those defaults for absent
 * keys.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class CheckSMSForgetPasswordSource(
    @SerializedName("access_token")
    val accessToken: String? = "",
    @SerializedName("refresh_token")
    val refreshToken: String? = ""
)
