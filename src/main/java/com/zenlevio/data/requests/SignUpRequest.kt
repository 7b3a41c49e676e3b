/*
 * Gathers sign-up credentials: cellphone, email and password, each nullable and sent under a JSON
 * key with the same name.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class SignUpRequest(
    @SerializedName("cellphone")
    val cellphone: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("password")
    val password: String?
)
