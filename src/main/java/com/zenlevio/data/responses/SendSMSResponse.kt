/*
 * Gson model of a status reply: a numeric state_code plus optional message, source and stack_trace
 * strings.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class SendSMSResponse(

        @SerializedName("state_code")
        val state_code: Int,

        @SerializedName("message")
        val message: String?,

        @SerializedName("source")
        val source: String?,

        @SerializedName("stack_trace")
        val stack_trace: String?
)
