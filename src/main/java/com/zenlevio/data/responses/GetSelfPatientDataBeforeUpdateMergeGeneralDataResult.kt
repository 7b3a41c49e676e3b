/*
 * Gson model of one patient profile: names, phone and emergency contacts, birthday, gender, body
 * measures, skin condition and a list of GeneralData entries.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * Every value, even height, weight and birthday, is a String, so the caller does any number or
 * date parsing; Gson does not enforce the non-null types.
 */
data class GetSelfPatientDataBeforeUpdateMergeGeneralDataResult(
    @SerializedName("address")
    val address: String,
    @SerializedName("birthday")
    val birthday: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("emergencyContact")
    val emergencyContact: String,
    @SerializedName("emergencyContactPhone")
    val emergencyContactPhone: String,
    @SerializedName("firstName")
    val firstName: String,
    @SerializedName("gender")
    val gender: String,
    @SerializedName("generalData")
    val generalData: List<GeneralData>,
    @SerializedName("height")
    val height: String,
    @SerializedName("lastName")
    val lastName: String,
    @SerializedName("patientID")
    val patientID: String,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("relationship")
    val relationship: String,
    @SerializedName("skinCondition")
    val skinCondition: String,
    @SerializedName("telPhone")
    val telPhone: String,
    @SerializedName("weight")
    val weight: String
)
