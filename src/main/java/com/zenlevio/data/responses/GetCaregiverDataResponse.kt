/*
 * Gson reads the caregiver reply into this wrapper, and the caregiver's details sit under the
 * result key as a GetCaregiverDataResult.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class GetCaregiverDataResponse(
    @SerializedName("exception")
    val exception: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("result")
    val result: GetCaregiverDataResult?,
    @SerializedName("success_Code")
    val successCode: String?
)
