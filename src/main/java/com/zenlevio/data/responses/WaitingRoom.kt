/*
 * Gson fills this waiting-room record from snake_case and camelCase JSON keys; every property is
 * declared non-null, yet Gson sets fields by reflection, so a missing key can still leave null in
 * one.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * Queue counters such as waitNum and the consultation numbers stay Strings, and drData holds the
 * Doctor list nested in the same record.
 */
data class WaitingRoom(
    @SerializedName("card_image")
    val cardImage: String,
    @SerializedName("clinic_id")
    val clinicId: String,
    @SerializedName("consultation_number")
    val consultationNumber: String,
    @SerializedName("create_date")
    val createDate: String,
    @SerializedName("drData")
    val drData: List<Doctor>,
    @SerializedName("drId")
    val drId: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("outpatient_id")
    val outpatientId: String,
    @SerializedName("pass_consultation_number")
    val passConsultationNumber: String,
    @SerializedName("patient_id")
    val patientId: String,
    @SerializedName("question")
    val question: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("user_birthday")
    val userBirthday: String,
    @SerializedName("user_name")
    val userName: String,
    @SerializedName("user_phone")
    val userPhone: String,
    @SerializedName("waitNum")
    val waitNum: String
)
