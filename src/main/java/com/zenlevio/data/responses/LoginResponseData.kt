/*
 * Token pair nested in a login reply; either token may be null.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class LoginResponseData(
    @SerializedName("access_token")
    val access_token: String?,
    @SerializedName("refresh_token")
    val refresh_token: String?
)
