/*
 * Gson body carrying the nullable refresh token under the key refresh_token.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class RefreshTokenRequest(
    @SerializedName("refresh_token") val refreshToken: String?
)
