/*
 * Carries one caregiver handover record decoded by Gson: text notes for each care area, plus the
 * finished service items and other images.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so Kotlin gives the class a no-arg constructor that Gson can call.
 * Absent keys therefore keep "" or an empty list, but an explicit JSON null yields null.
 */
data class CaregiverHandoverRecordResult(
    @SerializedName("bodyCleaningCare") var bodyCleaningCare: String? = "",
    @SerializedName("dailyLifeCare") var dailyLifeCare: String? = "",
    @SerializedName("dietDrugCare") var dietDrugCare: String? = "",
    @SerializedName("finishedServiceItems") var finishedServiceItems: List<FinishedServiceItem>? = listOf(),
    @SerializedName("medicationInstructions") var medicationInstructions: String? = "",
    @SerializedName("messageCaregiverToUser") var messageCaregiverToUser: String? = "",
    @SerializedName("messageDoctorToUser") var messageDoctorToUser: String? = "",
    @SerializedName("others") var others: String? = "",
    @SerializedName("othersImages") var othersImages: List<OthersImage>? = listOf(),
    @SerializedName("physiologicalMeasurement") var physiologicalMeasurement: String? = ""
)
