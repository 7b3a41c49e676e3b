/*
 * Gson model of a reply with every field nullable, so missing JSON keys stay null; data maps to
 * the field-less UserSelectTimeOption.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class UserSelectTimeOptionResponse(
    @SerializedName("code")
    val code: String?,
    @SerializedName("data")
    val `data`: UserSelectTimeOption?,
    @SerializedName("exception")
    val exception: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("result")
    val result: String?,
)
