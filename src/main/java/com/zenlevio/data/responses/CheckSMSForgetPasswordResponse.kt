/*
 * Parses an SMS forgot-password check reply; since stateCode has no default, Gson skips the other
 * defaults and absent keys stay null.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class CheckSMSForgetPasswordResponse(
    @SerializedName("state_code")
    val stateCode: Int,
    @SerializedName("message")
    val message: String? = "",
    @SerializedName("source")
    val source: CheckSMSForgetPasswordSource? = CheckSMSForgetPasswordSource()
)
