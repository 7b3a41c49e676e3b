/*
 * Wraps a caregiver service-time reply; every field is nullable, so an absent result list or
 * success code parses as null.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class NewGetCaregiverServiceTimeResponse(
    @SerializedName("exception")
    val exception: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("result")
    val result: List<NewServiceTimeResult>?,
    @SerializedName("success_Code")
    val successCode: String?
)
