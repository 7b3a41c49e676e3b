/*
 * Gson model holding a patient's address and ID, both nullable strings.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class GetSelfPatientResult(
    @SerializedName("address")
    val address: String?,
    @SerializedName("patientID")
    val patientID: String?
)
