/*
 * Account creation body; Gson writes login_type as a JSON number and the other three fields as
 * strings.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class CreateAccountRequest (
    @SerializedName("login_type") val login_type: Int,
    @SerializedName("account_id") val account_id: String,
    @SerializedName("password") val password: String,
    @SerializedName("access_token") val access_token:String
)
