/*
 * Gson model for a caregiver-match reply whose payload is a GetMatchCaregiverResult and whose
 * status key is "success_Code".
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a missing payload or status code arrives as null.
 */
data class GetMatchCaregiverDataResponse (
    @SerializedName("exception")
    val exception: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("result")
    val result: GetMatchCaregiverResult?,
    @SerializedName("success_Code")
    val successCode: String?
)
