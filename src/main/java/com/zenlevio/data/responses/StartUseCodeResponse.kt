/*
 * Gson-decoded reply with a numeric code, a message and needPay, which is kept as a string rather
 * than a boolean.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class StartUseCodeResponse(
    @SerializedName("code")
    val code: Int,
    @SerializedName("message")
    val message: String,
    @SerializedName("needPay")
    val needPay: String

)
