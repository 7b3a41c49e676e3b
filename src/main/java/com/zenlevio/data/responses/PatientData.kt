/*
 * Holds a patient's address, ID, name and relationship from JSON, plus a mutable isChoose flag
 * that defaults to false.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class PatientData(
    @SerializedName("address")
    val address: String,
    @SerializedName("patientID")
    val patientID: String,
    @SerializedName("patientName")
    val patientName: String,
    @SerializedName("relationshipName")
    val relationshipName: String,
    var isChoose: Boolean = false
)
