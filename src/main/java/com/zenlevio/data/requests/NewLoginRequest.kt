/*
 * Login request body with four nullable fields; Gson maps loginType to the snake_case key
 * login_type and the others to identical keys.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class NewLoginRequest(
    @SerializedName("email")
    val email: String?,
    @SerializedName("login_type")
    val loginType: String?,
    @SerializedName("password")
    val password: String?,
    @SerializedName("thirdpartyToken")
    val thirdpartyToken: String?
)
