/*
 * Holds one order's details as decoded from JSON by Gson, with each property bound to its key by
 * SerializedName, so renaming a property leaves the wire key unchanged. Nested lists carry
 * RequireTime and SpecialService entries, and prices are kept as text while discount is an
 * integer.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields without calling this constructor, so the non-null types on
 * infectiousDisease, discount and tappayOrderID are not enforced: an absent key leaves discount at
 * 0 and the other two null.
 */
data class GetOrderDataResult(

    @SerializedName("cardType")
    val cardType: String?,

    @SerializedName("caregiverName")
    val caregiverName: String?,

    @SerializedName("departurePosition")
    val departurePosition: String?,

    @SerializedName("caregiverImgURL")
    val caregiverImgURL: String?,

    @SerializedName("hospital")
    val hospital: String?,

    @SerializedName("hospitalAddress")
    val hospitalAddress: String?,

    @SerializedName("messageToCaregiver")
    val messageToCaregiver: String?,

    @SerializedName("messageToDoctor")
    val messageToDoctor: String?,

    @SerializedName("patientDataId")
    val patientDataId: String?,

    @SerializedName("patientName")
    val patientName: String?,

    @SerializedName("problemToDoctor")
    val problemToDoctor: String?,

    @SerializedName("requireTimes")
    val requireTimes: List<RequireTime>?,

    @SerializedName("infectiousDisease")
    val infectiousDisease: InfectiousDisease,

    @SerializedName("discount")
    val discount: Int,

    @SerializedName("services")
    val services: String?,

    @SerializedName("specialServices")
    val specialServices: List<SpecialService>?,

    @SerializedName("tappayOrderID")
    val tappayOrderID: String,

    @SerializedName("totalPrice")
    val totalPrice: String?,

    @SerializedName("totalPriceAfterDiscount")
    val totalPriceAfterDiscount: String?,

    @SerializedName("transportation")
    val transportation: String?,

    @SerializedName("contractUrl")
    val contractUrl: String?,

    @SerializedName("serviceAddress")
    val serviceAddress: String?
)
