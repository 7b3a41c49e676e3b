/*
 * Holds the Gson-parsed reply to a data update after registration, with nullable exception,
 * message and "success_Code" strings.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class UpdateDataAfterRegisterResponse(
    @SerializedName("exception")
    val exception: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("success_Code")
    val successCode: String?
)
