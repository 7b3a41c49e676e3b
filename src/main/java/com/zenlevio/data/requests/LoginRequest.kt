/*
 * Login request body, sent through Gson under snake_case JSON keys.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

/**
 * All four fields are non-null and required, and login_type is written as a JSON number.
 */
data class LoginRequest(
    @SerializedName("account_id")
    val account_id: String,
    @SerializedName("password")
    val password: String,
    @SerializedName("login_type")
    val login_type: Int,
    @SerializedName("access_token")
    val access_token: String
)
