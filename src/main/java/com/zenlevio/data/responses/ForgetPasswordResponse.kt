/*
 * Error-style reply with snake_case keys and an Int state_code; only stack_trace is declared
 * nullable.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class ForgetPasswordResponse(
    @SerializedName("state_code")
    val state_code: Int,
    @SerializedName("message")
    val message: String,
    @SerializedName("source")
    val source: String,
    @SerializedName("stack_trace")
    val stack_trace: String?

)
