/*
 * Holds the Gson-parsed reply to a cellphone data update, with nullable exception, message and
 * "success_Code" strings.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class UpdateCellphoneDataResponse(
    @SerializedName("exception")
    val exception: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("success_Code")
    val successCode: String?
)
