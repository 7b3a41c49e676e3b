/*
 * Gson maps the reply from a third-party exchange code check into this object.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * Both price totals stay as strings, and nothing here parses them into numbers.
 */
data class CheckThirdPartyExchangeCodeResponse(
       @SerializedName("code")
       val code : String,
       @SerializedName("message")
       val message : String,
       @SerializedName("result")
       val result : String,
       @SerializedName("totalPrice")
       val totalPrice : String,
       @SerializedName("totalUsPrice")
       val totalUsPrice : String
)
