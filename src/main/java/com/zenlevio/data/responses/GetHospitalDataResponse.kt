/*
 * Gson envelope for hospital data; here the payload sits under "result" and the status under
 * "success_Code".
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class GetHospitalDataResponse(
    @SerializedName("exception")
    val exception: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("result")
    val result: GetHospitalData?,
    @SerializedName("success_Code")
    val successCode: String?
)
