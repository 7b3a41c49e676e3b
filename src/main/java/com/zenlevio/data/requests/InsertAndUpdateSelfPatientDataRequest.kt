/*
 * Holds the request body for inserting or updating self-patient data; Gson serializes each
 * property under the same-named JSON key, including a nested list of GeneralData entries.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName
import com.zenlevio.data.responses.GeneralData

/**
 * All properties are non-null Kotlin types, and height, weight and isMyself are Strings, so
 * callers turn those values into text before building the request.
 */
data class InsertAndUpdateSelfPatientDataRequest(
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
    @SerializedName("height")
    val height: String,
    @SerializedName("isMyself")
    val isMyself: String,
    @SerializedName("lastName")
    val lastName: String,
    @SerializedName("generalData")
    val generalData: List<GeneralData>,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("telPhone")
    val telPhone: String,
    @SerializedName("weight")
    val weight: String
)
