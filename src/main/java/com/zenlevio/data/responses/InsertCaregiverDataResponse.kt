/*
 * Gson maps exception, message and success_Code into nullable strings, so any may be absent.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class InsertCaregiverDataResponse(
    @SerializedName("exception")
    val exception: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("success_Code")
    val successCode: String?
)
