/*
 * Gson fills four nullable strings from a JSON reply, and any key missing from the reply leaves
 * its field null.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class SaveCustomerHealthHabitResponse(
    @SerializedName("code")
    val code: String?,
    @SerializedName("exception")
    val exception: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("result")
    val result: String?
)
