/*
 * Describes a reply with an integer code and several text fields; only messageList is nullable,
 * and it is typed as a single string rather than a list.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class ReportQAResponse(
    @SerializedName("code")
    val code: Int,
    @SerializedName("description")
    val description: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("messageList")
    val messageList: String?,
    @SerializedName("parameter")
    val parameter: String,
    @SerializedName("stackTrace")
    val stackTrace: String
)
