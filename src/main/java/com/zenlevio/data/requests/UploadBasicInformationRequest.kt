/*
 * Holds a customer's birthday, gender, weight and height, plus two update flags, which Gson writes
 * out under keys identical to the property names.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

/**
 * Every value except customerId is a String, so the flags and body measurements are sent as JSON
 * strings.
 */
data class UploadBasicInformationRequest(
    @SerializedName("customerId")
    val customerId: Int,
    @SerializedName("birthday")
    val birthday: String,
    @SerializedName("gender")
    val gender: String,
    @SerializedName("needUpdateBodyInfo")
    val needUpdateBodyInfo: String,
    @SerializedName("needUpdateBasicInfo")
    val needUpdateBasicInfo: String,
    @SerializedName("weight")
    val weight: String,
    @SerializedName("height")
    val height: String
)
