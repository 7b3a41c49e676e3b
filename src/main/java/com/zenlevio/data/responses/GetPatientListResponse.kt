/*
 * Gson fills this envelope by the annotated keys, including the mixed-case success_Code; result is
 * a list of PatientData.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class GetPatientListResponse(
    @SerializedName("exception")
    val exception: String,

    @SerializedName("message")
    val message: String,

    @SerializedName("result")
    val result: List<PatientData>,

    @SerializedName("success_Code")
    val successCode: String
)
