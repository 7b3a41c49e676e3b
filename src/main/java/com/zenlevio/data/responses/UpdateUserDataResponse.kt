/*
 * Gson-parsed reply with exception, message and success_Code, declared non-null here, unlike the
 * two service replies.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class UpdateUserDataResponse(
    @SerializedName("exception") val exception: String,
    @SerializedName("message") val message: String,
    @SerializedName("success_Code") val successCode: String
)
