/*
 * Carries one hospital record through Gson, mapping each property to the same-named JSON key.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable String, so absent keys deserialize as null rather than failing.
 */
data class Hospital(
    @SerializedName("cityGuid")
    val cityGuid: String?,
    @SerializedName("hospitalGuid")
    val hospitalGuid: String?,
    @SerializedName("hospitalName")
    val hospitalName: String?,
    @SerializedName("townGuid")
    val townGuid: String?,
    @SerializedName("division")
    val division: String?,
    @SerializedName("roomNumber")
    val roomNumber: String?,
    @SerializedName("doctor")
    val doctor: String?,
    @SerializedName("newMergeData")
    val newMergeData: String?
)
