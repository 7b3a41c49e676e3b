/*
 * Holds the Gson-parsed reply to a patient data update, with non-null exception, message and
 * "success_Code" strings.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class UpdatePatientDataResponse(
    @SerializedName("exception")
    val exception: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("success_Code")
    val successCode: String
)
