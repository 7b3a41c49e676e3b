/*
 * Gson writes the patient ID string under the JSON key "patientID".
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class GetPatientDataMergeGeneralDataRequest(
    @SerializedName("patientID")
    val patientID: String,
)
