/*
 * Request body gathering the data one order form submits: caregiver and patient ids, addresses,
 * hospital, messages, requested times, service lists, transportation and purchaser details, plus
 * an infectious-disease flag. Gson uses each annotation to pick the JSON key.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

/**
 * Only isInfectiousDisease is non-nullable, so every caller must supply it. All other properties
 * may be null. fillInType is a plain Int with no range defined here. The caregiverID key keeps its
 * uppercase ID in the JSON.
 */
data class FillInOrderRequest(
    @SerializedName("fillInType")
    val fillInType: Int?,
    @SerializedName("caregiverID")
    val caregiverID: String?,
    @SerializedName("serviceAddress")
    val serviceAddress: String?,
    @SerializedName("departurePosition")
    val departurePosition: String?,
    @SerializedName("hospital")
    val hospital: Hospital?,
    @SerializedName("messageToCaregiver")
    val messageToCaregiver: String?,
    @SerializedName("messageToDoctor")
    val messageToDoctor: String?,
    @SerializedName("patientDataId")
    val patientDataId: String?,
    @SerializedName("problemToDoctor")
    val problemToDoctor: String?,
    @SerializedName("requireTimes")
    val requireTimes: List<RequireTime>?,
    @SerializedName("services")
    val services: List<Service>?,
    @SerializedName("specialServices")
    val specialServices: List<SpecialService>?,
    @SerializedName("transportation")
    val transportation: String?,
    @SerializedName("purchaser")
    val purchaser: String?,
    @SerializedName("purchaserPhone")
    val purchaserPhone: String?,
    @SerializedName("purchaserIdNumber")
    val purchaserIdNumber: String?,
    @SerializedName("purchaserAddress")
    val purchaserAddress: String?,
    @SerializedName("isInfectiousDisease")
    val isInfectiousDisease: Boolean
)
