/*
 * Holds the parsed reply of a remember-order check as four raw strings, with no nested data
 * object.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class CheckOrderByRememberResponse(
    @SerializedName("code")
    val code: String,
    @SerializedName("exception")
    val exception: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("result")
    val result: String
)
