/*
 * Carries an access token and a refresh token, either of which may be null.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class RefreshTokenData(
    @SerializedName("access_token")
    val access_token: String?,
    @SerializedName("refresh_token")
    val refresh_token: String?
)
