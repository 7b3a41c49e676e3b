/*
 * Holds one clinic record that Gson reads from JSON, binding each wire key to its property through
 * @SerializedName.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson calls, and
 * keys missing from the JSON keep their empty-string or false values. isLastTwo is the only var
 * and has no annotation, so Gson matches it by its own name.
 */
data class Clinic(
    var isLastTwo: Boolean = false,
    @SerializedName("address")
    val address: String = "",
    @SerializedName("cityGUID")
    val cityGUID: String = "",
    @SerializedName("clinicName")
    val clinicName: String = "",
    @SerializedName("cityName")
    val cityName: String = "",
    @SerializedName("clinicOutpatientPhoto")
    val clinicOutpatientPhoto: String = "",
    @SerializedName("clinicPhoto")
    val clinicPhoto: String = "",
    @SerializedName("divisions")
    val divisions: String = "",
    @SerializedName("id")
    val id: String = "",
    @SerializedName("isEnable")
    val isEnable: String = "",
    @SerializedName("phoneNumber")
    val phoneNumber: String = "",
    @SerializedName("townGUID")
    val townGUID: String = "",
    @SerializedName("divisionIds")
    val divisionIds: String = ""
) {

}
