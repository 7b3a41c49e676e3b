/*
 * Sends a nullable refresh token, which Gson maps to the snake_case key refresh_token.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class AutoLoginRequest(
    @SerializedName(value = "refresh_token") val refreshToken: String?
)
