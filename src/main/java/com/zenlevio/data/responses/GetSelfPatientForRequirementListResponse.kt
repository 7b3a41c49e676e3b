/*
 * Gson envelope pairing status text with a GetSelfPatientResult; every field is nullable, so check
 * result before use.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class GetSelfPatientForRequirementListResponse(
    @SerializedName("exception")
    val exception: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("result")
    val result: GetSelfPatientResult?,
    @SerializedName("success_Code")
    val successCode: String?
)
