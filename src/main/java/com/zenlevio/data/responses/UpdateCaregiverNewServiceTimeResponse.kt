/*
 * Holds the Gson-parsed reply to a caregiver new service time update; its exception, message and
 * "success_Code" strings are all nullable.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class UpdateCaregiverNewServiceTimeResponse(
    @SerializedName("exception")
    val exception: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("success_Code")
    val successCode: String?
)
