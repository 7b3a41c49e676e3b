/*
 * Gson fills one handover record from JSON: fourteen nullable strings covering the people, order
 * time, care notes and messages, plus a nullable list of OthersImage entries.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a response that omits any key still deserializes and callers must
 * handle null field by field; each SerializedName repeats its property name, which keeps the JSON
 * key fixed if the property is renamed.
 */
data class HandoverRecordResult(
    @SerializedName("bodyCleaningCare")
    val bodyCleaningCare: String?,
    @SerializedName("caregiver")
    val caregiver: String?,
    @SerializedName("caregiverAvater")
    val caregiverAvater: String?,
    @SerializedName("dailyLifeCare")
    val dailyLifeCare: String?,
    @SerializedName("dietDrugCare")
    val dietDrugCare: String?,
    @SerializedName("hospital")
    val hospital: String?,
    @SerializedName("medicationInstructions")
    val medicationInstructions: String?,
    @SerializedName("messageCaregiverToUser")
    val messageCaregiverToUser: String?,
    @SerializedName("messageDoctorToUser")
    val messageDoctorToUser: String?,
    @SerializedName("orderTime")
    val orderTime: String?,
    @SerializedName("others")
    val others: String?,
    @SerializedName("othersImages")
    val othersImages: List<OthersImage>?,
    @SerializedName("patient")
    val patient: String?,
    @SerializedName("physiologicalMeasurement")
    val physiologicalMeasurement: String?,
    @SerializedName("serviceItems")
    val serviceItems: String?
)
