/*
 * Gson maps a response envelope onto this class. Only the data field, which holds the card
 * details, is declared nullable. The code, exception, message and result fields are declared as
 * non-null Strings.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class GetTappayReturnCardInfoResponse(
    @SerializedName("code")
    val code: String,
    @SerializedName("data")
    val cardInfoData: GetTappayReturnCardInfoData?,
    @SerializedName("exception")
    val exception: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("result")
    val result: String
)
