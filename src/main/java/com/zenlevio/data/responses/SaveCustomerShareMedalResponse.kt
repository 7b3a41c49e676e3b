/*
 * Gson reads this JSON reply and parses its data key into SaveCustomerShareMedalData; every field
 * here is declared non-null.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class SaveCustomerShareMedalResponse(
    @SerializedName("code")
    val code: String,
    @SerializedName("data")
    val data: SaveCustomerShareMedalData,
    @SerializedName("exception")
    val exception: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("result")
    val result: String
)
