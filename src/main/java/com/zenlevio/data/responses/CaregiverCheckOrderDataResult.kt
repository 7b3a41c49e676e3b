/*
 * Maps one order's JSON record onto fixed fields via Gson, where each SerializedName annotation
 * ties a property to an exact JSON key, so renaming a property keeps the mapping but every key
 * string must match the payload's spelling, "specailServices" included. Most values stay as
 * strings, even flag-like ones such as chatEnable and checkinButtonStatus, while requireTimes,
 * situation and priceDetails become typed lists.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * Properties are non-null, yet Gson fills them reflectively without this constructor, so an absent
 * key leaves that property null; specailServices elements arrive untyped, as maps, strings,
 * doubles or booleans.
 */
data class CaregiverCheckOrderDataResult(
    @SerializedName("cardType")
    val cardType: String,
    @SerializedName("careName")
    val careName: String,
    @SerializedName("caregiverName")
    val caregiverName: String,
    @SerializedName("chatEnable")
    val chatEnable: String,
    @SerializedName("caregiverProfileImg")
    val caregiverProfileImg: String,
    @SerializedName("departurePosition")
    val departurePosition: String,
    @SerializedName("doctorName")
    val doctorName: String,
    @SerializedName("emergencyContact")
    val emergencyContact: String,
    @SerializedName("emergencyContactPhone")
    val emergencyContactPhone: String,
    @SerializedName("frontType")
    val frontType: String,
    @SerializedName("hospital")
    val hospital: String,
    @SerializedName("hospitalAddress")
    val hospitalAddress: String,
    @SerializedName("messageToCaregiver")
    val messageToCaregiver: String,
    @SerializedName("messageToDoctor")
    val messageToDoctor: String,
    @SerializedName("orderID")
    val orderID: String,
    @SerializedName("orderTime")
    val orderTime: String,
    @SerializedName("patientDataId")
    val patientDataId: String,
    @SerializedName("patientName")
    val patientName: String,
    @SerializedName("price")
    val price: String,
    @SerializedName("problemToDoctor")
    val problemToDoctor: String,
    @SerializedName("requireTimes")
    val requireTimes: List<RequireTime>,
    @SerializedName("services")
    val services: String,
    @SerializedName("situation")
    val situation: List<Situation>,
    @SerializedName("specailServices")
    val specailServices: List<Any>,
    @SerializedName("transportation")
    val transportation: String,
    @SerializedName("countdownTime")
    val countdownTime: String,
    @SerializedName("checkinButtonStatus")
    val checkinButtonStatus: String,
    @SerializedName("contractUrl")
    val contractUrl: String,
    @SerializedName("serviceAddress")
    val serviceAddress: String,
    @SerializedName("priceDetails")
    val priceDetails: List<PriceDetails>,
)
