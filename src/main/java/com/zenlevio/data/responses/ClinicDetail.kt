/*
 * Holds one clinic's full record from JSON, including its list of Doctor entries, with Gson
 * binding each key through @SerializedName.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * No parameter has a default, so there is no no-argument constructor. Gson then fills fields
 * directly, and a key missing from the JSON leaves its property null whatever its declared type.
 */
data class ClinicDetail(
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
    val doctors: List<Doctor>,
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
