/*
 * Gson model of an account-creation response whose source object carries the tokens from
 * CreateAccountData.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * state_code is read as an Int, unlike the other fields, which are strings.
 */
data class CreateAccountResponse(
    @SerializedName("state_code")
    val state_code: Int,
    @SerializedName("message")
    val message: String,
    @SerializedName("stack_trace")
    val stack_trace: String,
    @SerializedName("source")
    val source: CreateAccountData
)
