/*
 * Holds one clinic's details as parsed from JSON by Gson. Each property is bound to its JSON key
 * through @SerializedName, and the doctors key holds a nested list of NewWaitingRoom entries.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * Only townName and cityName are declared nullable. isEnable is read as a String, not a Boolean.
 */
data class NewClinicDetail(
    @SerializedName("address")
    val address: String,
    @SerializedName("cityGUID")
    val cityGUID: String,
    @SerializedName("clinicName")
    val clinicName: String,
    @SerializedName("clinicOutpatientPhoto")
    val clinicOutpatientPhoto: String,
    @SerializedName("clinicPhoto")
    val clinicPhoto: String,
    @SerializedName("divisions")
    val divisions: String,
    @SerializedName("doctors")
    val doctors: List<NewWaitingRoom>,
    @SerializedName("id")
    val id: String,
    @SerializedName("isEnable")
    val isEnable: String,
    @SerializedName("phoneNumber")
    val phoneNumber: String,
    @SerializedName("townGUID")
    val townGUID: String,
    @SerializedName("townName")
    val townName: String?,
    @SerializedName("cityName")
    val cityName: String?
)
