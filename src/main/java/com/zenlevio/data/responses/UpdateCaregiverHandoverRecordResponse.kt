/*
 * Holds the Gson-parsed reply to a caregiver handover record update, with non-null exception,
 * message and "success_Code" strings.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class UpdateCaregiverHandoverRecordResponse(
    @SerializedName("exception")
    val exception: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("success_Code")
    val successCode: String
)
